/*
 * Builds a Compose screen for querying account-opening records: a header with date, type and
 * keyword filters sits above a paged list backed by OnlineOpenQueryViewModel. The activity's view
 * model is passed explicitly to the header and list composables, so both read and write the same
 * filter and paging state. The content waits until vm.isFetchErpBranching turns false. If
 * ConfigStore.shared.huanqingrenBranchList is non-empty, it then adds a second pager page for
 * OnlineOpenQueryErpView. Tapping a record opens a detail route chosen by the record's
 * onlineOpenType.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyHorizontalPager
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.DialogUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.tools.currentActivity

class OnlineOpenQueryActivity : BaseComposableActivity() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes; filters and loaded pages survive rotation.
     */
    private val vm: OnlineOpenQueryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ndLog("OnlineOpenQueryActivity onCreate")
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            isLoading = vm.isFetchErpBranching,
            title = "开户记录查询",
        ) {
            // While the branching fetch runs, only the outer scaffold's loading indicator is shown
            // and no page is built.
            if (!vm.isFetchErpBranching) {
                // With an empty branch list the screen has a single page. Otherwise the pager
                // holds two tabs, and the record list moves to the second one (index 1).
                if (ConfigStore.shared.huanqingrenBranchList.isEmpty()) {
                    normalContent()
                } else {
                    FantasyHorizontalPager(listOf("照片资质记录","认证资质记录")) { index ->
                        when (index) {
                            0 -> OnlineOpenQueryErpView()
                            1 -> normalContent()
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun normalContent() {
        // This scaffold is nested inside the outer one and passes an empty topBar. Its loading
        // flag is on during either the first-page load or a loading state the view model raises on
        // demand.
        FantasyScaffold(
            topBar = {},
            isLoading = vm.isFirstLoading || vm.isShowLoading,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                OnlineOpenQueryHeaderView(vm)
                OnlineOpenQueryContentView(vm)
            }
        }
    }

    @Composable
    fun OnlineOpenQueryHeaderView(vm: OnlineOpenQueryViewModel) {
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .background(CustomColors.bg)
                .padding(10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.height(30.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The clip comes before fantasyClick and background, so the press area and fill
                // follow the rounded corners. weight(1f) splits the row evenly with the type chip;
                // for example, a 300dp row minus 10dp spacing gives each chip 145dp.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            // Opens the date chooser with ThisMonth as its default, a title, and
                            // this screen's route string as the shared-flow bus key. The label
                            // below only reflects whatever vm.dateType currently holds.
                            routeToPage("/activity/DateChoose") {
                                withInt("defaultType", DateFilterType.ThisMonth.value)
                                withString("sharedFlowBusKey", "/activity/OnlineOpenQuery")
                                withString("title", "选择时间")
                            }
                        }
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = vm.dateType.titleWithFormat("yy.MM.dd"),
                        color = CustomColors.fc3, fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                    Icon(com.welrevan.wyt.R.drawable.sv_down)
                }

                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            hiddenKeyboard()
                            // 选择类型
                            val options1Items = vm.custOpenTypeList.map{ it.title }
                            val listener = OnOptionsSelectListener { options1, _, _, _ ->
                                vm.custOpenType = vm.custOpenTypeList[options1]
                            }
                            DialogUtils.showSelections(context, listener, 0, options1Items, "选择类型")
                        }
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = vm.custOpenType?.title ?: "选择认证类型",
                        color = CustomColors.fc3, fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                    Icon(com.welrevan.wyt.R.drawable.sv_down)
                }
            }

            Row(
                modifier = Modifier.height(30.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // keyword is updated on every keystroke, but this handler starts no query;
                    // results change only when the 查询 button calls refresh.
                    FantasyBaseTextField(
                        value = vm.keyword,
                        onValueChange = { vm.keyword = it },
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        placeholder = "输入客户名称",
                        textStyle = TextStyle(
                            color = CustomColors.fc1,
                            fontSize = 12.sp,
                        ),
                        placeholderStyle = TextStyle(
                            color = CustomColors.fc3,
                            fontSize = 12.sp,
                        ),
                        leftView = {},
                    )
                }
                // fillMaxHeight stretches the button to the 30dp row, then wrapContentHeight sizes
                // the text to its own height and centers it vertically within that space.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            // The keyboard is hidden first so it does not stay open over the
                            // refreshed results.
                            hiddenKeyboard()
                            vm.refresh()
                        }
                        .background(CustomColors.main.copy(alpha = 0.1f))
                        .fillMaxHeight()
                        .wrapContentHeight()
                        .padding(horizontal = 6.dp),
                    text = "查询",
                    color = CustomColors.main,
                    fontSize = 12.sp,
                )
            }
        }
    }
}


@Composable
fun OnlineOpenQueryContentView(vm: OnlineOpenQueryViewModel) {
    // The empty view appears only when there are no items and no page is loading. During a load an
    // empty list is still shown, so the footer can display progress.
    if (vm.items.isEmpty() && vm.loadState != FantasyPaginationState.Loading) {
        FantasyEmptyView(R.drawable.empty_default)
    } else {
        val listStates = rememberLazyListState()
        // Reading isScrollInProgress during composition makes this recompose when a scroll starts,
        // which hides the keyboard as soon as the user drags the list.
        if (listStates.isScrollInProgress) {
            LocalSoftwareKeyboardController.current?.hide()
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listStates,
            contentPadding = PaddingValues(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The index test is true only for the final item; for example, with 20 items,
            // composing index 19 requests the next page. canLoad is the only guard against asking
            // again while that item stays on screen.
            itemsIndexed(vm.items) { index, item ->
                // Reaching the last item triggers loading of the next page
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }
                OnlineOpenQueryCell(item = item)
            }
            item {
                // The footer is withheld during the first load, since the scaffold's loading
                // indicator already covers that case.
                if (!vm.isFirstLoading) {
                    FantasyNormalRefreshFooter(vm.loadState)
                }
            }
        }
    }
}

@Composable
fun OnlineOpenQueryCell(item: CustOpenAccountInfoModel) {
    getCurrentActivity()
    Column(
        modifier = Modifier
            .fantasyClick {
                // Record types other than the two handled here make the cell ignore taps. Each
                // route receives item.id under a different key: erpCustId for 平台开户注册, or
                // sendCompanyId for 商业公司建档.
                when (item.onlineOpenType) {
                    CustOpenType.平台开户注册 -> {
                        routeToPage("/activity/CustLicenceDetail") {
                            withString("erpCustId", item.id)
                        }
                    }

                    CustOpenType.商业公司建档 -> {
                        routeToPage("/activity/LicenceSendDetail") {
                            withString("sendCompanyId", item.id)
                            withString("recordId", null)
                            withString("branchId", null)
                        }
                    }

                    else -> {}
                }
            }
            .background(Color.White)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Records of type 全部 get no type badge. Every other type shows its title in a tag rounded
        // only on the right side.
        if (item.onlineOpenType != CustOpenType.全部) {
            Text(
                text = item.onlineOpenType.title,
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 20.dp,
                            bottomEnd = 20.dp,
                            bottomStart = 0.dp,
                        )
                    )
                    .background(CustomColors.main.copy(0.1f))
                    .padding(5.dp),
                color = CustomColors.main,
                fontSize = 12.sp,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets a long customer name wrap within the remaining width while the
                // status text keeps its natural size on the right.
                Text(
                    text = item.custName ?: "",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                )
                Text(
                    text = item.applyStatusDesc ?: "",
                    color = item.getStatusColor(),
                    fontSize = 15.sp,
                )
            }
            Text(
                text = item.address ?: "",
                color = CustomColors.fc3,
                fontSize = 15.sp,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "联系电话：",
                    color = CustomColors.fc3,
                    fontSize = 15.sp,
                )
                Text(
                    text = item.linkPhone ?: "",
                    color = CustomColors.fc3,
                    fontSize = 15.sp,
                )
            }
            // The whole 开户企业 row is dropped when companyName is null or empty, instead of showing
            // the label with a blank value.
            if (!item.companyName.isNullOrEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "开户企业：",
                        color = CustomColors.fc3,
                        fontSize = 15.sp,
                    )
                    Text(
                        text = item.companyName,
                        color = CustomColors.fc3,
                        fontSize = 15.sp,
                    )
                }
            }
            // A null createDate still prints the 创建时间 label followed by nothing.
            Text(
                text = "创建时间：${item.createDate ?: ""}",
                color = CustomColors.fc3,
                fontSize = 15.sp,
            )
        }
    }
}
