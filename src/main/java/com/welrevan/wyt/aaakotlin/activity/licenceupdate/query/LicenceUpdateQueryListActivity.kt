/*
 * Shows a Compose screen that lists licence-update records for customers. At the top are a
 * date-range row, a customer-name search box and a query button, with a scrolling list below. The
 * activity owns one LicenceUpdateQueryListViewModel and reads its dateType, keyword, items,
 * loadState and canLoad while composing. Typing writes into vm.keyword, and the query button calls
 * vm.refresh(). Composing the last row calls vm.loadNextItems() to fetch further pages. Tapping
 * the date row opens a date chooser page, and tapping a record opens a detail page keyed by its
 * recordId.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.query

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.lxj.xpopup.util.KeyboardUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.flow.items.TitleContentText
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class LicenceUpdateQueryListActivity : BaseComposableActivity() {

    /**
     * Obtained through viewModels, so one instance is kept for the activity across configuration
     * changes and shared by every composable method in this class.
     */
    private val vm by viewModels<LicenceUpdateQueryListViewModel>()

    @Composable
    override fun ComposeContent() {
        // The first-load flag is read once here to drive the scaffold's loading overlay. The list
        // footer reads it again for its own display.
        val isFirstLoading = vm.isFirstLoading()
        FantasyScaffold(title = "更新记录", isLoading = isFirstLoading) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                //头部
                HeaderView()
                //内容
                ContentView()
            }
        }
    }

    //region 筛选头部视图
    @Composable
    fun HeaderView() {
        getCurrentActivity()
        // The view is captured during composition because the click lambda below runs outside it.
        // KeyboardUtils.hideSoftInput needs a view to find the window whose keyboard to close.
        val view = LocalView.current
        Column(
            modifier = Modifier
                .background(CustomColors.bg)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            val dateType = vm.dateType
            // The current date filter formats its own title with a two-digit year, month and day
            // separated by dots.
            val formatTitle = dateType.titleWithFormat(format = "yy.MM.dd")
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // Opens the date chooser page with this month's type as its default, plus
                        // a sharedFlowBusKey string and a page title as extras.
                        routeToPage("/activity/DateChoose") {
                            withInt("defaultType", DateFilterType.ThisMonth.value)
                            withString(
                                "sharedFlowBusKey",
                                "/activity/CustApproveQuery"
                            )
                            withString("title", "选择时间")
                        }
                    }
                    .background(CustomColors.fc3.copy(alpha = 0.1f))
                    .padding(horizontal = 8.dp)
                    .height(30.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the range text all the width beside the arrow icon, and a long
                // range is cut to one line ending in an ellipsis.
                Text(
                    modifier = Modifier.weight(1f),
                    text = formatTitle,
                    color = CustomColors.fc3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(R.drawable.sv_down)
            }

            Row(
                modifier = Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val keyword = vm.keyword
                val textStyle = TextStyle(color = CustomColors.fc1, fontSize = 12.sp)
                val hintTextStyle = TextStyle(color = CustomColors.fc3, fontSize = 12.sp)
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each keystroke is written to vm.keyword by the change callback, so the field
                    // always shows the view-model's value. The query button beside it is what
                    // calls vm.refresh().
                    FantasyBaseTextField(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        value = keyword,
                        onValueChange = { vm.keyword = it },
                        textStyle = textStyle,
                        placeholderStyle = hintTextStyle,
                        placeholder = "输入客户名称",
                        leftView = { Icon(R.drawable.sv_search) }
                    )
                }

                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            // The keyboard is closed first so it does not cover the list. Then
                            // vm.refresh() is asked to reload the results.
                            KeyboardUtils.hideSoftInput(view)
                            vm.refresh()
                        }
                        .background(CustomColors.main.copy(alpha = 0.1f))
                        .fillMaxHeight()
                        .wrapContentHeight()
                        .padding(horizontal = 6.dp),
                    text = "查询",
                    color = CustomColors.main,
                    fontSize = 12.sp
                )
            }
        }
    }
    //endregion

    //region 内容
    @Composable
    fun ContentView() {
        // The list state is remembered across recompositions so the scroll position is kept.
        // Whenever a recomposition happens while a scroll is in progress, the keyboard is hidden.
        // The controller may be null, hence the safe call.
        val lazyListState = rememberLazyListState()
        if (lazyListState.isScrollInProgress) {
            LocalSoftwareKeyboardController.current?.hide()
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The empty placeholder appears only when there are no items and no load is running.
            // An empty list during a fetch takes the else branch instead, which shows just the
            // loading footer.
            if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
                item(content = ComposableSingletonsLicenceUpdateQueryListActivityKt.emptyItem)
            } else {
                // Composing the last row triggers preloading if vm.canLoad is true. For example,
                // with 20 items, composing index 19 (size - 1) calls vm.loadNextItems() for the
                // next page.
                itemsIndexed(items = vm.items) { index, item ->
                    if (index >= vm.items.size - 1 && vm.canLoad) {
                        //预加载
                        vm.loadNextItems()
                    }
                    // Each record is drawn as its own clickable card.
                    QueryCell(item = item)
                }
                item {
                    // The footer after the rows reflects loadState and whether this is the first
                    // load.
                    FantasyNormalRefreshFooter(vm.loadState, vm.isFirstLoading())
                }
            }
        }
    }

    //更新记录 item
    @Composable
    fun QueryCell(item: LicenceRectorItemModel) {
        // Tapping a card opens the detail page, passing the record's recordId and a pageType int
        // of 1 as extras.
        Column(
            modifier = Modifier
                .fantasyClick {
                    routeToPage("/activity/CustApproveDetail") {
                        withString("recordId", item.recordId)
                        withInt("pageType", 1)
                    }
                }
                .background(Color.White)
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A missing customer name or status name falls back to an empty string, so each
                // Text always receives a non-null value. The name takes the remaining width,
                // leaving the status at the right edge.
                val custName = item.custName ?: ""
                Text(
                    modifier = Modifier.weight(1f),
                    text = custName,
                    color = CustomColors.fc1,
                    fontSize = 16.sp
                )

                val authStatusName = item.authStatusName ?: ""
                // The status text is coloured by the record's status, so each state is told apart
                // by colour as well as by wording.
                Text(
                    text = authStatusName,
                    color = item.status.color,
                    fontSize = 15.sp
                )
            }
            // Licence type names are joined with single spaces, so a list of A and B reads "A B".
            // A null list or an empty list both give an empty string.
            val licenceTypeNameStr =
                item.licenceTypeNameList?.joinToString(separator = " ") ?: ""
            TitleContentText(
                title = "更新资质：",
                content = licenceTypeNameStr,
                titleColor = CustomColors.fc3,
                contentColor = CustomColors.fc3,
                fontSize = 15
            )
            // The rejection-reason row is added only when failReason has text. Records without a
            // reason therefore have one row fewer.
            if (!item.failReason.isNullOrEmpty()) {
                TitleContentText(
                    title = "驳回理由：",
                    content = item.failReason,
                    titleColor = CustomColors.fc3,
                    contentColor = CustomColors.fc3,
                    fontSize = 15
                )
            }

            // The creation time is shown as the model's raw string, or as empty when it is
            // missing.
            val createDate = item.createDate ?: ""
            TitleContentText(
                title = "创建时间：",
                content = createDate,
                titleColor = CustomColors.fc3,
                contentColor = CustomColors.fc3,
                fontSize = 15
            )
        }
    }
    //endregion
}
