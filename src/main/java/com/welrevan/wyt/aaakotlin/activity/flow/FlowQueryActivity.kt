/*
 * Builds the flow query screen in Jetpack Compose from a header of filter pickers with a keyword
 * field, a scrolling result list and a bottom action bar, all reading and writing one
 * FlowQueryViewModel. The activity asks the view model to load in onCreate, then stacks header,
 * list and bar inside a scaffold whose loading overlay follows vm.isShowLoading. Each picker tap
 * hides the keyboard and clears focus before opening its dialog, and the choice is assigned
 * straight onto a view model field. The search button then calls vm.refresh() to load with
 * whatever the fields hold.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import android.os.Bundle
import androidx.activity.viewModels
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.flow.items.ChooseDataView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Bottom bar with the reset button and, when there are results, the export button.
 */
@Composable
fun FlowQueryBottomToolView(vm: FlowQueryViewModel) {
    val activity = getCurrentActivity()
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = 12.dp,
                vertical = 10.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The reset button has a white fill with a main-colour border and text.
        FantasyButtonNormal(
            onClick = {
            },
            modifier = Modifier
                .height(40.dp)
                .weight(1f),
            border = BorderStroke(1.dp, CustomColors.main),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = CustomColors.main
            )
        ) {
            Text(
                text = "重置",
                color = CustomColors.main,
                fontSize = 15.sp
            )
        }
        // Export is shown only when vm.items has rows. Both buttons use weight(1f), so with export
        // hidden the reset button takes the whole row width.
        if (vm.items.isNotEmpty()) {
            FantasyButtonNormal(
                onClick = {
                    vm.clickSendExcel(activity!!)
                },
                modifier = Modifier
                    .height(40.dp)
                    .weight(1f),
            ) {
                Text(text = "导出Excel", fontSize = 15.sp)
            }
        }

    }
}

/**
 * Declared on ColumnScope so it can use weight(1f) and fill the height left between the header and
 * the bottom bar.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.FlowQueryContentView(vm: FlowQueryViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The empty view is chosen only when there are no items and no load is running. With zero
        // items during Loading, the list branch is composed instead, holding just the blank item
        // and the footer.
        if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
            FantasyEmptyView(image = R.drawable.empty_default)
        } else {
            // listState is remembered inside this branch, so switching to the empty view and back
            // creates a new state and the list starts again at the top.
            val listState = rememberLazyListState()
            // Hide the keyboard while the list is being scrolled
            if (listState.isScrollInProgress) {
                // Reading isScrollInProgress during composition makes this scope recompose when a
                // scroll starts, which is when the hide call runs.
                LocalSoftwareKeyboardController.current?.hide()
            }
            // imeNestedScroll links the list's nested scrolling to the keyboard inset, which is
            // why ExperimentalLayoutApi is opted in.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .imeNestedScroll(),
                state = listState,
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The blank leading item adds one more spacedBy gap above the first row, so the
                // top gap is 10dp of padding plus 10dp of spacing, 20dp in all.
                item { }
                // Each row is built from its index by FlowQueryItemContent, which is given the
                // whole list and the view model.
                itemsIndexed(vm.items) { index, item ->
                    with(FlowQueryItemContent(vm.items, vm)) { invoke(index) }
                }
                // The footer is always the last entry, after every item row.
                item {
                    with(FlowQueryFooterItem(vm)) { invoke() }
                }
            }
        }
    }
}

/**
 * Lays out four rows of filters: the date range, then shipper and bill type, then customer type
 * and flow state, then team, keyword and the search button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowQueryHeaderView(vm: FlowQueryViewModel) {
    // Remembered so the same requester survives recomposition; it is attached to the keyword field
    // and used by the search button.
    val focusRequester = remember { FocusRequester() }
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Coroutines launched from this scope are cancelled when the header leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = "日期",
                color = CustomColors.fc2,
                fontSize = 13.sp
            )
            // Start date field. A null startTime is shown as an empty string; a set one is
            // formatted with vm.dateFormat.
            ChooseDataView(
                placeholder = "选择起始日期",
                text = vm.startTime?.toString(vm.dateFormat) ?: "",
            ) {
                controller?.hide()
                focusManager.clearFocus()
                // The start picker gets vm.startTime, null, and vm.endTime, falling back to
                // DateTime.now() when no end date is set. The end picker below gets vm.startTime
                // in that middle slot instead, so each picker is paired with the other chosen
                // date.
                DialogUtils.showTime(
                    context,
                    vm.startTime,
                    null,
                    vm.endTime ?: DateTime.now(),
                ) { date, _ ->
                    vm.startTime = DateTime(date.time)
                }
            }
            // A 7dp by 2dp dash between the two date fields.
            Box(
                modifier = Modifier
                    .size(width = 7.dp, height = 2.dp)
                    .background(CustomColors.fc444444)
            )
            ChooseDataView(
                placeholder = "选择截止日期",
                text = vm.endTime?.toString(vm.dateFormat) ?: "",
            ) {
                controller?.hide()
                focusManager.clearFocus()
                DialogUtils.showTime(
                    context,
                    vm.endTime,
                    vm.startTime,
                    DateTime.now(),
                ) { date, _ ->
                    vm.endTime = DateTime(date.time)
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "发货方",
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                ChooseDataView(
                    placeholder = "选择发货方",
                    text = vm.store?.storeName,
                ) {
                    controller?.hide()
                    focusManager.clearFocus()
                    // The store picker runs inside scope.launch, so it is tied to the header's
                    // composition.
                    scope.launch {
                        showStoreSelection(vm, context)
                    }
                }
            }
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "单据",
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                ChooseDataView(
                    placeholder = "选择单据类型",
                    text = vm.bill?.billTypeName,
                ) {
                    controller?.hide()
                    focusManager.clearFocus()
                    scope.launch {
                        showBillTypeSelection(vm, context)
                    }
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "客户",
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                ChooseDataView(
                    placeholder = "选择客户类型",
                    text = vm.customerType?.title ?: "",
                ) {
                    controller?.hide()
                    focusManager.clearFocus()
                    // The titles list is mapped from vm.allCustomerType in the same order, so the
                    // options1 index returned by the listener picks the matching entry. The
                    // preselected position comes from getCustomerTypeChooseIndex.
                    DialogUtils.showSelections(
                        context,
                        OnOptionsSelectListener { options1, _, _, _ ->
                            vm.customerType = vm.allCustomerType[options1]
                        },
                        vm.getCustomerTypeChooseIndex(),
                        vm.allCustomerType.map { it.title },
                        "请选择客户类型",
                    )
                }
            }
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "状态",
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                ChooseDataView(
                    placeholder = "选择流向状态",
                    text = vm.flowQueryType?.title ?: "",
                ) {
                    controller?.hide()
                    focusManager.clearFocus()
                    // The same index mapping applies to vm.allFlowQueryType, with the preselected
                    // position from getFlowQueryTypeChooseIndex.
                    DialogUtils.showSelections(
                        context,
                        OnOptionsSelectListener { options1, _, _, _ ->
                            vm.flowQueryType = vm.allFlowQueryType[options1]
                        },
                        vm.getFlowQueryTypeChooseIndex(),
                        vm.allFlowQueryType.map { it.title },
                        "请选择流向状态",
                    )
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Read from the local user info on each recomposition of this row. When it is true,
            // the team picker is left out, and the keyword row becomes the only weighted child. It
            // then takes all the width left beside the 58dp search button.
            val isFactory = UserInfoForCgiUtils.getLocalUserInfo().isFactory()
            if (!isFactory) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = "团队",
                        color = CustomColors.fc2,
                        fontSize = 13.sp
                    )
                    ChooseDataView(
                        placeholder = "选择团队",
                        text = vm.team?.supplierName?.let { it.ifEmpty { "全部团队" } }
                            ?: "",
                    ) {
                        controller?.hide()
                        focusManager.clearFocus()
                        scope.launch {
                            showTeamSelection(vm, context)
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "药品",
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(CustomColors.back2)
                        .padding(horizontal = 8.dp)
                        .height(30.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The shared focusRequester is attached here; the picker handlers clear
                    // focus from this field through the focus manager.
                    FantasyBaseTextField(
                        value = vm.keyword,
                        onValueChange = {
                            vm.keyword = it
                        },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .fillMaxWidth()
                            .imeNestedScroll(),
                        singleLine = true,
                        textStyle = TextStyle(
                            color = CustomColors.fc1,
                            fontSize = 13.sp,
                        ),
                        placeholder = "请输入",
                        placeholderStyle = TextStyle(
                            color = CustomColors.fc3,
                            fontSize = 13.sp,
                        ),
                        cursorBrush = SolidColor(CustomColors.main),
                    )
                }
            }
            // The picker callbacks in this header only assign fields; the reload is requested
            // here. The button hides the keyboard and calls freeFocus on the keyword field's
            // requester before vm.refresh() runs with the current filters and keyword.
            FantasyButtonNormal(
                onClick = {
                    controller?.hide()
                    focusRequester.freeFocus()
                    vm.refresh()
                },
                shape = RectangleShape,
                modifier = Modifier.size(width = 58.dp, height = 30.dp),
            ) {
                Text(text = "搜索", fontSize = 13.sp)
            }
        }
    }
}

/**
 * Composes only the result area, inside a full-size Column that supplies the ColumnScope the
 * content view needs. The view model comes from viewModel(), resolved from the composition's
 * ViewModelStoreOwner.
 */
@Composable
fun ChooseDataViewPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FlowQueryContentView(vm = viewModel())
    }
}

/**
 * Flow query: the goods' flows filtered by store, team, bill type, customer type, flow type,
 * dates and keyword, with the export of the result.
 */
class FlowQueryActivity : BaseComposableActivity() {

    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes; the same
     * instance is passed to all three parts of the screen.
     */
    val vm by viewModels<FlowQueryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, so a rotation
        // starts another load even though the view model and its items are kept.
        vm.refresh()
    }

    @Composable
    override fun ComposeContent() {
        // The scaffold's loading overlay follows vm.isShowLoading.
        FantasyScaffold(title = "流向查询", isLoading = vm.isShowLoading) {
            // The header keeps its natural height, the content view takes the remaining space
            // through its weight, and the bottom bar sits at the bottom.
            Column {
                FlowQueryHeaderView(vm)
                FlowQueryContentView(vm)
                FlowQueryBottomToolView(vm)
            }
        }
    }
}
