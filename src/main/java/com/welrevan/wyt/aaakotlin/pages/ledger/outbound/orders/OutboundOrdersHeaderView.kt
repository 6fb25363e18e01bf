/*
 * Renders the filter header of the outbound orders list: a date-range row with two pickers, and a
 * customer row with a keyword field and a search button. Every input writes straight into the
 * shared OutboundOrdersViewModel (startTime, endTime, keyword) and reads its value back from it,
 * so the view keeps no filter state of its own. Picking dates or typing does not search; only the
 * button calls vm.refresh().
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.outbound.orders

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.flow.items.ChooseDataView
import com.welrevan.wyt.utils.DialogUtils
import org.joda.time.DateTime

@Composable
fun OutboundOrdersHeaderView(vm: OutboundOrdersViewModel) {

    // Remembered so the same requester survives recomposition; it is attached to the customer
    // field below and released by the search button; the pickers clear focus instead.
    val requester = remember { FocusRequester() }
    // These composition locals are read here because the click lambdas below run outside
    // composition and cannot read them.
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Needed by DialogUtils.showTime to open the pickers.
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("日期", color = CustomColors.fc2, fontSize = 13.sp)
            // An unset start time maps to an empty string; otherwise it is formatted with
            // vm.dateFormat.
            ChooseDataView(text = vm.startTime?.toString(vm.dateFormat)?:"", placeholder = "选择起始日期") {
                // The keyboard is hidden and focus cleared before the dialog opens, so the
                // customer field does not hold the keyboard up behind the picker.
                controller?.hide()
                focusManager.clearFocus()
                // The start picker gets no date in the second slot and, in the third, the end
                // time, or now when the end is unset; the end picker below gets the start time and
                // now. The picked value replaces vm.startTime as a Joda DateTime rebuilt from
                // date.time.
                DialogUtils.showTime(context, vm.startTime, null, vm.endTime ?: DateTime.now()) { date, view ->
                    vm.startTime = DateTime(date.time)
                }
            }

            // A short 7 by 2 dp bar drawn between the two pickers as a range separator.
            Box(modifier = Modifier
                .size(7.dp, 2.dp)
                .background(CustomColors.fc444444))

            ChooseDataView(text = vm.endTime?.toString(vm.dateFormat)?:"", placeholder = "选择截止日期") {
                controller?.hide()
                focusManager.clearFocus()
                // The picked date overwrites vm.endTime in the same way.
                DialogUtils.showTime(context, vm.endTime, vm.startTime, DateTime.now()) { date, view ->
                    vm.endTime = DateTime(date.time)
                }
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("客户", color = CustomColors.fc2, fontSize = 13.sp)

            // weight(1f) lets the field box take all the width left after the label and the fixed
            // 58 dp button.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(CustomColors.back2)
                    .padding(horizontal = 8.dp)
                    .height(30.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                FantasyBaseTextField(vm.keyword,
                    onValueChange = remember(vm) {{ it: String -> vm.keyword = it }},
                    modifier = Modifier
                        .focusRequester(requester)
                        .fillMaxWidth(),
                    singleLine = true,
                    placeholder = "输入客户名称",
                    placeholderStyle = TextStyle(
                        color = CustomColors.fc3,
                        fontSize = 13.sp
                        ),
                    textStyle = TextStyle(
                        color = CustomColors.fc1,
                        fontSize = 13.sp
                    ),
                    cursorBrush = SolidColor(CustomColors.main))
            }

            FantasyButtonNormal(
                remember(controller, requester, vm) {{
                    controller?.hide()
                    requester.freeFocus()
                    // refresh runs last, after the keyboard is hidden and focus is released.
                    vm.refresh()}
                },
                Modifier.size(58.dp, 30.dp),
                shape = RectangleShape) {
                Image(painter = painterResource(R.mipmap.icon_head_search), contentDescription = "")
            }

        }
    }
}

@Preview()
@Composable
fun OutboundOrdersHeaderViewPreview() {
    // The preview builds the view model with its no-argument constructor, so the header shows that
    // model's default values.
    val vm = OutboundOrdersViewModel()
    OutboundOrdersHeaderView(vm)
}
