/*
 * Shows a points ledger as one pager tab per status, with a filter row for the date range and the
 * team above the tabs. The activity seeds the shared JiFenListWrapViewModel with the date type
 * from its intent before the content is built. It publishes the status of the visible tab on the
 * "JiFenStates" SharedFlowBus channel. Each tab builds its own JiFenListViewModel from the
 * parent's date type and team at the time the tab is first created. The tab then draws a totals
 * card, then a paged list of record cells that open a detail page when tapped.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import com.zalrelin.components.widget.FantasyEmptyView
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.DialogUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.IntegralItem
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

@Route(path = "/activity/JiFenList")
class JiFenListActivity: BaseComposableActivity() {

    /**
     * Activity-scoped wrap view model, shared by the header, the pager and every tab through
     * viewModel() calls that resolve to the same store.
     */
    private val acvm: JiFenListWrapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent extra defaults to 0, and a null result from build falls back to All. This
        // runs before super.onCreate so the date type is already set when the content composes and
        // the tabs copy it.
        acvm.dateType = DateFilterType.build(intent.getIntExtra("dateType", 0)) ?: DateFilterType.All
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        // No key is given and the activity is the store owner, so this returns the same instance
        // as acvm.
        val model = viewModel<JiFenListWrapViewModel>()
        FantasyScaffold(topBar = { JiFenDetailBar() }) {
            Column() {
                filterHeader()
                val pagerState = rememberPagerState(initialPage = 0)
                // Keyed on the current page, so the effect restarts on every page change and emits
                // the newly visible status. A swipe from page 0 to 1 cancels the old run and emits
                // types[1].
                LaunchedEffect(pagerState.currentPage){
                    ndLog("LaunchedEffect pagerState.currentPag ${pagerState.currentPage}")
                    // The index is always in range because the pager titles come from the same
                    // types list.
                    SharedFlowBus.with<Any>("JiFenStates").emit(model.types[pagerState.currentPage])
                }
                FantasyHorizontalPager(
                    titles = model.types.map{it.name},
                    pagerState = pagerState,
                    tabBackgroundColor = CustomColors.bg) {
                    // The pager lambda receives the page index, and each page gets the status at
                    // that index.
                    JiFenListView(model.types[it])
                }
            }
        }
    }

    @Composable
    fun filterHeader(model: JiFenListWrapViewModel = viewModel()) {
        Row(modifier = Modifier
            .padding(10.dp)
            .height(30.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            Row(modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {
                    // Opens the date chooser with ThisMonth as its default selection. This page's
                    // route path is passed as the sharedFlowBusKey extra.
                    routeToPage("/activity/DateChoose") {
                        withInt("defaultType", DateFilterType.ThisMonth.value)
                        withString("sharedFlowBusKey", "/activity/JiFenList")
                        withString("title", "选择时间")
                    }
                }
                .weight(1f)
                .background(CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,){
                // The label comes from the current date type, formatted with the two-digit year
                // pattern.
                Text(
                    model.dateType.titleWithFormat("yy.MM.dd"),
                    modifier = Modifier
                        .weight(1f),
                    color = CustomColors.fc3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    id = R.drawable.sv_down
                )
            }
            Row(modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {
                    // Entry 0 is always the mock "all" team, followed by the user's supplier list.
                    // When userInfo or its list is null, only the mock entry remains.
                    val models =
                        listOf(TeamModel.mockAll()) + (LocalUserManager.shared.userInfo?.supplierList
                            ?: emptyList())
                    // The picker lists models in the same order, so options1 indexes straight into
                    // models. The other two option indexes are ignored.
                    val listen = OnOptionsSelectListener { options1, option2, options3, v ->
                        model.changeTeam(models[options1])
                    }
                    // The initial selection is 0, which is the mock "all" team, whatever team is
                    // currently chosen.
                    DialogUtils.showSelections(
                        this@JiFenListActivity,
                        listen,
                        0,
                        models.map { it.supplierName },
                        "选择团队"
                    )
                }
                .weight(1f)
                .background(CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,){
                Text(
                    model.team.supplierName ?: "",
                    modifier = Modifier
                        .weight(1f),
                    color = CustomColors.fc3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    id = R.drawable.sv_down
                )
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun preview(){
        ComposeContent()
    }
}


/**
 * Each status gets its own view model, because the key is the status name. The factory runs only
 * when no view model with that key exists yet, so the tab copies parentVM's date type and team
 * once. Later changes to them do not reach an existing tab through these parameters.
 */
@Composable
fun JiFenListView(
    status: JiFenStatus,
    parentVM: JiFenListWrapViewModel = viewModel(),
    vm: JiFenListViewModel = viewModel(key = status.name) { JiFenListViewModel(status, parentVM.dateType, parentVM.team) },
) {
    FantasyScaffold(topBar = {}, isLoading = vm.requestState.isLoading()) {
        val isPreview = LocalInspectionMode.current
        // Setting refreshing before calling refresh makes the header show its indicator at once.
        FantasyHeaderRefresh(refreshing = vm.refreshing, onRefresh = { vm.refreshing = true; vm.refresh() },
            contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The totals card is always the first row. The pending-entry amount is shown only on
            // the 全部 tab.
            item { jiFenDashBoard(vm.myIntegral, status == JiFenStatus.全部) }
            // The empty view is added below the card, while the footer still follows it.
            if (vm.requestState.isEmpty()) item { FantasyEmptyView() }
            // With 20 items, only index 19 passes the size check, and canLoad must also be true
            // for the next page to be requested.
            itemsIndexed(vm.items) { i, item ->
                // Load the next page once the last item is shown
                if (i >= vm.items.size - 1 && vm.canLoad) vm.loadNextItems()
                cell(item)
            }
            // In inspection mode, five rows built from default IntegralItem values fill the list
            // so the layout is visible without data.
            if (isPreview) items(5) { cell(IntegralItem()) }
            item { FantasyNormalRefreshFooter(vm.loadState) }
        }
    }
}

/**
 * Gradient card showing the total points. A null model shows "0", and a null pending amount shows
 * 0.
 */
@Composable
private fun jiFenDashBoard(mod: MyIntegralModel?, isShowDaiRuZhang: Boolean = false) {
    Box(
        Modifier
            .background(Brush.horizontalGradient(CustomColors.mainLinearColors), RoundedCornerShape(10.dp))
            .padding(10.dp)
            .fillMaxWidth()) {
        // The image is placed before the Column, so the Box draws the text over it. It is anchored
        // bottom-end, then shifted 10dp left and 5dp down.
        Image(
            R.drawable.jifen_list_icon,
            modifier = Modifier
                .offset((-10).dp, 5.dp)
                .align(Alignment.BottomEnd))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("积分", color = CustomColors.white, fontSize = 16.sp)
            Row(verticalAlignment = Alignment.Bottom) {
                Text(mod?.totalIntegral ?: "0", color = CustomColors.white, fontSize = 28.sp, fontWeight = FontWeight.Medium)
                if (isShowDaiRuZhang) {
                    Text(
                        "（待入账：${mod?.totalUnEntryIntegral ?: 0}）",
                        color = CustomColors.white.copy(0.8f),
                        fontSize = 14.sp,
                        modifier = Modifier.offset(y = -4.dp),
                    )
                }
            }
        }
    }
}

/**
 * operationType "4" switches the whole card: the detail route, the time field, the person label
 * and the bottom-right text. Type "3" only changes the color of integralDes to danger. Any other
 * type uses the order fields and the main color.
 */
@Composable
internal fun cell(item: IntegralItem) {
    Column(
        Modifier
            .fantasyClick {
                // Type "4" records open the exchange detail page, and all others open the regular
                // detail page. Both pages receive integralRecordId as "id".
                if (item.operationType == "4") routeToPage("/activity/JiFenExchangeDetail") {
                    withString("id", item.integralRecordId)
                } else routeToPage("/activity/JiFenDetail") { withString("id", item.integralRecordId) }
            }
            .addCard()
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.operationTypeName ?: "", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // Type "4" shows settlementTime and other types show orderTime. A null value shows
                // an empty line.
                Text(if (item.operationType == "4") item.settlementTime ?: "" else item.orderTime ?: "", color = CustomColors.fc3, fontSize = 12.sp)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(item.integral ?: "", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Row(
                    Modifier,
                    Arrangement.spacedBy(10.dp),
                    Alignment.Top,
                ) {
                    // The tappable "异常" tag appears only when isException is exactly "1". Tapping
                    // it opens a dialog with exceptionMsg, or an empty message when that is null.
                    if (item.isException == "1") {
                        // The activity is read during composition and captured by the click lambda
                        // below.
                        val activity = getCurrentActivity()
                        Row(Modifier.fantasyClick {
                            KTDialogTool.openNormal(activity!!, item.exceptionMsg ?: "")
                        }, Arrangement.spacedBy(2.dp), Alignment.CenterVertically) {
                            Text("异常", color = CustomColors.fc3, fontSize = 14.sp)
                            Icon(R.drawable.error_tip, Modifier.size(14.dp))
                        }
                    }
                    Text(
                        item.integralDes ?: "",
                        color = if (item.operationType == "3") CustomColors.danger else CustomColors.main,
                        fontSize = 14.sp
                    )
                }
            }
        }
        NDLine()
        Row(
            Modifier,
            Arrangement.spacedBy(10.dp),
            Alignment.Top,
        ) {
            Text(
                if (item.operationType == "4") "操作人：${item.createMan ?: ""}" else "下单人：${item.orderMan ?: ""}",
                color = CustomColors.fc3,
                fontSize = 14.sp
            )
            // Weight 1 gives this text the width left after the person label, so long names are
            // cut with an ellipsis at the right-aligned end.
            Text(if (item.operationType == "4") item.settlementTypeName ?: "" else item.supplierName ?: "",
                Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = XMFont.f14.f3c.alignEnd)
        }
    }
}

/**
 * Renders the 全部 tab with default view models for a quick look at one list page.
 */
@Composable
private fun _preview() {
    JiFenListView(JiFenStatus.全部)
}
