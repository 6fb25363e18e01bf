/*
 * Renders a query screen for online account-opening submissions: a header with a date-range label
 * and a customer-name search box, a red notice banner, and a lazy list of submission cells. The
 * screen, header and each cell all take OnlineOpenQueryErpViewModel through viewModel(), so inside
 * one ViewModelStoreOwner they share one instance and its state. Typing only writes vm.keyword,
 * and a new query starts only when the query button calls vm.refresh(). The list draws vm.items.
 * Each cell opens a detail page for its record or calls vm.resubmit with the current activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenItemModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OnlineOpenQueryErpView(vm: OnlineOpenQueryErpViewModel = viewModel()) {
    FantasyScaffold(
        topBar = {},
        isLoading = vm.isFirstLoading || vm.isShowLoading,
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxSize()) {
            headerView()
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(CustomColors.main.copy(0.1f))
                    .padding(horizontal = 10.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(id = R.drawable.sv_tip_fill, tint = CustomColors.danger)
                Text(
                    text = "资质提交至商业公司需校验内容是否符合要求，状态为提交中，若不合规或其他异常导致失败可重新提交",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.danger,
                    fontSize = 12.sp
                )
            }
            // The empty placeholder needs both no items and a load that is not in progress. While
            // the first page loads with zero items, the else branch shows an empty LazyColumn
            // instead, so the empty picture does not flash before data arrives.
            if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
                FantasyEmptyView(R.drawable.empty_default)
            } else {
                // This state lives only inside the else branch; if the list empties and the
                // placeholder replaces it, the scroll position is dropped and starts from the top
                // next time.
                val state = rememberLazyListState()
                // Hide the keyboard while the list is being scrolled
                if (state.isScrollInProgress) {
                    // Reading isScrollInProgress during composition makes this block recompose
                    // when scrolling starts and stops, so hide() runs on those recompositions
                    // rather than once per frame.
                    LocalSoftwareKeyboardController.current?.hide()
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    contentPadding = PaddingValues(bottom = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Rows are identified by position, not by a key. Each cell gets the same view
                    // model instance, so its resubmit acts on the shared state.
                    items(vm.items) { item ->
                        OnlineOpenErpQueryCell(item, vm)
                    }
                }
            }
        }
    }
}

@Composable
private fun headerView(vm: OnlineOpenQueryErpViewModel = viewModel()) {
    // The host view is captured here because KeyboardUtils.hideSoftInput needs a View to find the
    // window token.
    val view = LocalView.current
    Column(
        modifier = Modifier.background(CustomColors.bg).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick { }
                .background(CustomColors.fc3.copy(0.1f))
                .padding(vertical = 0.dp, horizontal = 8.dp) .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is formatted with the pattern "yy.MM.dd", kept to one ellipsized line.
            // weight(1f) lets it take the free width and keeps the arrow icon pinned at the right
            // edge.
            Text(
                text = vm.dateType.titleWithFormat("yy.MM.dd"),
                modifier = Modifier.weight(1f),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(id = R.drawable.sv_down)
        }
        Row(modifier = Modifier.height(30.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .weight(1f)
                    .background(CustomColors.fc3.copy(0.1f)).padding(horizontal = 8.dp).fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two-way binding: every keystroke writes straight into vm.keyword, which is the
                // only copy of the text. Changing it does not start a query by itself.
                FantasyBaseTextField(
                    value = vm.keyword,
                    onValueChange = { vm.keyword = it },
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    placeholder = "输入客户名称",
                    leftView = {},
                    textStyle = TextStyle(color = CustomColors.fc1, fontSize = 12.sp),
                    placeholderStyle = TextStyle(color = CustomColors.fc3, fontSize = 12.sp),
                )
            }
            // The query button is the only place in this header that triggers vm.refresh().
            Text(
                text = "查询",
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick{
                        // The keyboard is hidden before refreshing so the reloaded list is not
                        // partly covered by the input method.
                        KeyboardUtils.hideSoftInput(view)
                        vm.refresh()
                    }
                    .background(CustomColors.main.copy(0.1f))
                    .fillMaxHeight()
                    .wrapContentHeight()
                    .padding(horizontal = 6.dp),
                color = CustomColors.main,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * 在线开户查询
 */
@Composable
fun OnlineOpenErpQueryCell(item: ErpBranchOpenItemModel, vm: OnlineOpenQueryErpViewModel = viewModel()) {
    // The current activity is looked up on each composition and used both as the dialog host and
    // as the context handed to vm.resubmit.
    var activity = getCurrentActivity()

    Column(
        modifier = Modifier
            .fantasyClick {
                // Tapping anywhere on the card routes to the detail page. The record's recordId is
                // passed under the key "applyId", which is the name the detail page reads.
                routeToPage("/activity/OnlineOpenErpDetail") {
                    withString("applyId", item.recordId)
                }
            }
            .background(Color.White)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "开户/补充资质商业公司：示例商业单位",
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 20.dp, bottomEnd = 20.dp, bottomStart = 0.dp))
                .background(CustomColors.main.copy(0.1f))
                .padding(5.dp),
            color = CustomColors.main,
            fontSize = 12.sp
        )
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                // Each nullable field falls back to an empty string, so a missing value leaves a
                // blank line instead of the text "null".
                Text(
                    text = item.custName?: "",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp
                )
                // The status text takes its color from the item itself via getStatusColor(), so
                // the cell has no status-to-color mapping of its own.
                Text(
                    text = item.submitStatusName?:"",
                    color = item.getStatusColor(),
                    fontSize = 15.sp,
                )
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(text = "提交资质：", color = CustomColors.fc3, fontSize = 15.sp)
                Text(text = item.licenceNames?:"", color = CustomColors.fc3, fontSize = 15.sp)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(text = "提交时间：", color = CustomColors.fc3, fontSize = 15.sp)
                Text(text = item.createTime?:"", color = CustomColors.fc3, fontSize = 15.sp)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(text = "代  理  人：", color = CustomColors.fc3,fontSize = 15.sp )
                Text(text = item.employeeName?:"", color = CustomColors.fc3, fontSize = 15.sp)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Only custStatusNew equal to 4 shows "是". Any other value shows "否", for
                    // example 3 or a value the server has not yet synced.
                    Text(
                        text = "是否建档：${if (item.custStatusNew == 4) "是" else "否"}",
                        color = CustomColors.fc1,
                        fontSize = 15.sp,
                    )
                    // The tip icon appears only in the "否" case. Its dialog passes negative =
                    // null, so it shows only a confirm button whose click does nothing beyond
                    // closing it.
                    if (item.custStatusNew != 4) {
                        Icon(
                            id = R.drawable.sv_tip_fill,
                            modifier = Modifier.fantasyClick {
                                KTDialogTool.openNormal(
                                    activity,
                                    "是否建档信息由商业公司系统同步，存在延迟，若长时间建档为“否”，可能该客户信息质管未审核通过或平台未审核通过。",
                                    negative = null,
                                    clickPositive = {}
                                )
                            },
                        )
                    }
                }
                // The weighted spacer absorbs the remaining width, pushing the resubmit button to
                // the right end whatever the length of the filing text.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "重新提交",
                    modifier = Modifier
                        .fantasyClick{
                            // Resubmission goes through the view model with this row's item and
                            // the activity. The button is drawn for every item, whatever its
                            // submit status.
                            vm.resubmit(item, activity)
                        }
                        .border(1.dp, CustomColors.main, RoundedCornerShape(4.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = CustomColors.main,
                    fontSize = 14.sp
                )
            }
        }
    }
}
