/*
 * Builds the Compose UI for a customer approval query screen, all of it driven by a
 * CustApproveWQueryViewModel. The header reads and writes the view model's startTime, endTime,
 * status and keyword through picker dialogs and a text field. Only the search button calls
 * vm.refresh(), so edits to the filters take effect on the next search, not as they are made. The
 * content view draws vm.items as a paged list, asks for the next page when the last row is
 * composed, and shows a footer driven by vm.loadState. Tapping a row opens a detail route carrying
 * that row's custId.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.flow.items.ChooseDataView
import com.welrevan.wyt.aaakotlin.data.FelectronRZInfoModel
import com.welrevan.wyt.utils.DialogUtils

import org.joda.time.DateTime

/**
 * Header with a date range, a status picker, a keyword field and a search button; each picker
 * hides the soft keyboard before opening its dialog.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CustApproveQueryHeaderView(vm: CustApproveWQueryViewModel) {
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            Text("日期", fontSize = 13.sp, color = CustomColors.fc2)

            ChooseDataView(
                title = "选择起始日期",
                text = vm.startTime?.toString(vm.dateFormat) ?: ""
            ) {
                keyboard?.hide()
                // Passes the current start, null as the third argument, and the chosen end (or
                // now) as the fourth; the end picker below passes the start as its third. The
                // callback builds a DateTime from the picked value's time in millis.
                DialogUtils.showTime(
                    context,
                    vm.startTime,
                    null,
                    vm.endTime ?: DateTime.now()
                ) { date, v ->
                    vm.startTime = DateTime(date.time)
                }
            }

            // Small dash drawn between the start and end date fields.
            Box(Modifier.size(7.dp, 2.dp).background(CustomColors.fc444444))

            ChooseDataView(
                title = "选择截止日期",
                text = vm.endTime?.toString(vm.dateFormat) ?: ""
            ) {
                keyboard?.hide()
                DialogUtils.showTime(
                    context,
                    vm.endTime,
                    vm.startTime,
                    DateTime.now()
                ) { date, v ->
                    vm.endTime = DateTime(date.time)
                }
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            Text("状态", fontSize = 13.sp, color = CustomColors.fc2)

            ChooseDataView(
                title = "选择认证状态",
                text = vm.status?.name ?: ""
            ) {
                keyboard?.hide()
                // The labels are vm.authStatusList mapped to names in the same order, so the
                // selected index options picks the matching entry, e.g. index 2 selects
                // authStatusList[2].
                DialogUtils.showSelections(
                    context,
                    OnOptionsSelectListener { options, _, _, _ ->
                        vm.status = vm.authStatusList[options]
                    },
                    vm.statusChooseIndex,
                    vm.authStatusList.map { it.name },
                    "选择认证状态"
                )
            }

            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .weight(1f)
                    .background(CustomColors.back2)
                    .padding(horizontal = 8.dp)
                    .height(30.dp)
            ) {
                // Each keystroke only stores the text in vm.keyword; no query runs until the
                // search button is pressed.
                FantasyBaseTextField(
                    value = vm.keyword,
                    onValueChange = {
                        vm.keyword = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    true,
                    placeholder = "输入客户名称",
                    textStyle = TextStyle(fontSize = 13.sp, color = CustomColors.fc3),
                    textAttributes = TextStyle(
                        fontSize = 13.sp, color = CustomColors.fc1
                    ),
                    cursorBrush = SolidColor(CustomColors.main),
                )
            }
            FantasyButtonNormal(
                {
                    keyboard?.hide()
                    // Hides the keyboard, then reloads from the first page using whatever filters
                    // are set at that moment.
                    vm.refresh()
                },
                Modifier.size(58.dp, 30.dp),
                shape = RectangleShape
            ) {
                Text("搜索", fontSize = 12.sp, color = Color.White)
            }
        }
    }
}

/**
 * Shows the result list, or an empty placeholder when there is nothing to show.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CustApproveQueryContentView(vm: CustApproveWQueryViewModel) {

    // The empty view appears only when no load is running. While the first page is loading with no
    // items, the list below is still composed, with the footer hidden by isFirstLoading. The early
    // return skips all list setup.
    if(vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading){
        FantasyEmptyView(R.drawable.empty_default)
        return
    }

    val listState = rememberLazyListState()
    // isScrollInProgress is read during composition, so this recomposes when a scroll starts and
    // hides the keyboard while the user drags the list.
    if (listState.isScrollInProgress){
        val keyboard = LocalSoftwareKeyboardController.current
        keyboard?.hide()
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        itemsIndexed(vm.items) { index, item ->
            // Reaching the last item triggers loading of the next page
            if(index >= vm.items.size - 1 && vm.canLoad){
                // With 20 items, only index 19 passes the check. Because this lambda runs again
                // whenever that row recomposes, the call can repeat for as long as vm.canLoad
                // stays true.
                vm.loadNextItems()
            }
            CustApproveQueryCell(item)
        }

        item {
            // Leaves the footer slot empty during the first load; afterwards
            // FantasyNormalRefreshFooter reflects vm.loadState.
            if(vm.isFirstLoading){
                return@item
            }
            FantasyNormalRefreshFooter(vm.loadState)
        }
    }
}

@Composable
fun CustApproveQueryCell(item: FelectronRZInfoModel){
    Column (
        Modifier
            .fantasyClick {
                // Routes to the detail screen with a custId extra, sending "-" when the model's
                // custId is null so the extra is always set.
                ARouter.getInstance().build("/activity/CustApproveDetail")
                    .withString("custId", item.custId ?: "-")
                    .navigation()
            }
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ){

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ){
            Text(
                item.custName ?: "",
                Modifier.weight(1f),
                fontSize = 16.sp,
                color = CustomColors.fc1
            )
            // The status label takes its text from authStatusName but its color from
            // item.status.color, so both come from the same item.
            Text(
                item.authStatusName ?: "",
                fontSize = 15.sp,
                color = item.status.color
            )
        }

        // Shows the address on its own line, or an empty string when it is null.
        Text(
            item.address ?: "",
            fontSize = 14.sp,
            color = CustomColors.fc2
        )

    }
}
