/*
 * Renders the filter header of a ledger page, with a start and end date picker on one row and a
 * customer keyword field plus a search button on the next. All filter state lives on the
 * MyLedgerViewModel: startTime, endTime and keyword are read during composition and written back
 * from the date dialogs or the text field. None of these edits calls vm.refresh() here; only the
 * search button does, after the filters have been set.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.welrevan.wyt.aaakotlin.activity.flow.items.ChooseDataView
import com.welrevan.wyt.aaakotlin.pages.ledger.MyLedgerViewModel
import com.welrevan.wyt.utils.DialogUtils

import org.joda.time.DateTime

@Composable
fun LedgerFilterHeaderView(vm: MyLedgerViewModel) {
    // Remembered so the text field and the search button share one requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Read once per composition and captured by the click lambdas below, since composition locals
    // cannot be read inside those callbacks.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val mContext = LocalContext.current

    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp)
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ){
        Row(Modifier, horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("日期", color = CustomColors.fc2, fontSize = 13.sp)
            // A null startTime is shown as empty text; otherwise it is formatted with
            // vm.dateFormat.
            ChooseDataView(
                text = vm.startTime?.toString(vm.dateFormat) ?: "",
                placeholder = "选择起始日期"
            ) {
                // Hiding the keyboard and clearing focus first keeps the customer field from
                // holding the keyboard open while the date dialog is up.
                keyboardController?.hide()
                focusManager.clearFocus()
                // Each picker hands the opposite bound to showTime: the start dialog gets
                // vm.endTime in the last slot, and the end dialog gets vm.startTime in the third
                // slot. The chosen value is rebuilt as a Joda DateTime from d.time.
                DialogUtils.showTime(mContext, vm.startTime, null, vm.endTime) { d, _ ->
                    vm.startTime = DateTime(d.time)
                }
            }
            // A 7×2 dp bar drawn as the dash between the two date fields.
            Box(Modifier
                .size(7.dp, 2.dp)
                .background(CustomColors.fc444444))
            ChooseDataView(
                text = vm.endTime?.toString(vm.dateFormat) ?: "",
                placeholder = "选择截止日期"
            ) {
                keyboardController?.hide()
                focusManager.clearFocus()
                DialogUtils.showTime(mContext, vm.endTime, vm.startTime, null) { d, _ ->
                    vm.endTime = DateTime(d.time)
                }
            }
        }

        Row(Modifier, horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("客户", color = CustomColors.fc2, fontSize = 13.sp)
            // weight(1f) gives the field all the row width left after the label and the fixed 58
            // dp button.
            Box(Modifier
                .weight(1f)
                .background(CustomColors.back2)
                .padding(horizontal = 8.dp)
                .height(30.dp), contentAlignment = Alignment.CenterStart) {
                FantasyBaseTextField(
                    value = vm.keyword,
                    onValueChange = remember(vm) { { it: String -> vm.keyword = it } },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth(),
                    singleLine = true,
                    textStyle = TextStyle(CustomColors.fc1, fontSize = 13.sp),
                    placeholderStyle = TextStyle(CustomColors.fc3, fontSize = 13.sp),
                    placeholder = "输入客户名称",
                    cursorBrush = SolidColor(CustomColors.main)
                )
            }
            FantasyButtonNormal(
                modifier = Modifier.size(58.dp, 30.dp),
                shape = RectangleShape,
                onClick = remember(keyboardController, focusRequester, vm) { {
                    keyboardController?.hide()
                    focusRequester.freeFocus()
                    vm.refresh()
                } }) {
                Text(text = "搜索")
            }
        }
    }
}

@Preview
@Composable
fun LedgerFilterHeaderViewPreview() {
    // Builds a standalone view model through its no-argument constructor, so the preview shows
    // that model's default filter values.
    LedgerFilterHeaderView(MyLedgerViewModel())
}
