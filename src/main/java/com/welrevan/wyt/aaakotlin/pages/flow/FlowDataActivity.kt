/*
 * Shows a two-tab flow-data screen, where the index in a nav bar view model chooses between a
 * native data list and a web page at a configured URL. The activity refetches the unread flow
 * count through FlowDataViewModel each time it resumes. FlowDataView reads that view model: when
 * isBindingErp is true it shows a pull-to-refresh list of tip, warning, filter, dashboard and
 * three data cards, each fed by a sub-model of the main model. Otherwise it shows a spinner, an
 * empty view, or a guide image with a contact button, depending on dashboard and requestState.
 */
package com.welrevan.wyt.aaakotlin.pages.flow

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDDoubleTitleNavBar
import com.welrevan.wyt.aaakotlin.components.NDIndexTitleNavBarViewModel
import com.welrevan.wyt.aaakotlin.pages.components.NDWebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.AreaSingleChooseView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCardStyle
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDataDashBoardCard
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDataTipView
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowDateFilterView
import com.welrevan.wyt.aaakotlin.pages.flow.items.FlowWarningView
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils

class FlowDataActivity : BaseComposableActivity() {

    /**
     * Activity-scoped model whose fetchFlowUnread is called from onResume.
     */
    private val vm by viewModels<FlowDataViewModel>()
    /**
     * Only currentIndex is read here. Values 0 and 1 pick the content, and any other value leaves
     * the content slot empty.
     */
    private val navBarVm by viewModels<NDIndexTitleNavBarViewModel>()

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on creation, so the unread count is reloaded
        // whenever the user comes back to this screen.
        vm.fetchFlowUnread()
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = {
                NDDoubleTitleNavBar(titles = listOf("流向", "分析"))
            },
            content = {
                when (navBarVm.currentIndex) {
                    // Native tab rendered from FlowDataViewModel.
                    0 -> FlowDataView()
                    // Second tab loads the page from ProjectConfig.flowQueryFxUrl instead of
                    // native views.
                    1 -> NDWebView(url = ProjectConfig.flowQueryFxUrl)
                }
            }
        )
    }
}


@Composable
fun FlowDataView(model: FlowDataViewModel = viewModel()) {
    // The Unit key makes the tracking call run once each time this view enters composition, not on
    // every recomposition. Switching tabs away and back fires it again.
    LaunchedEffect(Unit) {
        TrackTool.track(TrackEvent.业绩参谋流向数据)
    }

    // One style is shared by all three cards so their headers match. The first card's total text
    // also uses its headTextColor.
    val style = DataCardStyle.FlowData
    // Captured during composition because the button's click handler needs it later for the call
    // dialog.
    val activity = getCurrentActivity()

    if (model.isBindingErp) {
        Column(modifier = Modifier.fillMaxSize()) {
            FlowDataTipView()

            // The indicator follows requestState.isLoading(). onRefresh sets the state to loading
            // before calling refresh, so the indicator appears at once. The weight lets the list
            // fill the space below the tip view.
            FantasyHeaderRefresh(
                refreshing = model.requestState.isLoading(),
                onRefresh = { model.requestState = RequestState.loading; model.refresh() },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                contentPadding = PaddingValues(10.dp)
            ) {
                item {
                    FlowWarningView()
                }
                item {
                    FlowDateFilterView()
                }
                item {
                    FlowDataDashBoardCard()
                }
                item {
                    // Each card shows at most the first five rows. For example, 12 items render as
                    // 5, and the rest are reached through lookMore, which passes this card's type
                    // to clickLookMore. With a null result, orEmpty makes the header text empty.
                    DataCard(
                        style = style,
                        dxCardType = DxCardType.FlowPingGui,
                        result = model.dxPingGuivm.result,
                        items = model.dxPingGuivm.items.take(5),
                        state = model.dxPingGuivm.getContentState(),
                        headRightView = {
                            val data = model.dxPingGuivm.result

                            Text(
                                text = data?.totalString.orEmpty(),
                                fontSize = 16.sp,
                                color = style.headTextColor,
                            )
                        },
                        lookMore = { model.clickLookMore(DxCardType.FlowPingGui) }
                    )
                }
                item {
                    // The header holds an area picker fed by areaType and areas. A pick goes to
                    // chooseArea on the same sub-model that supplies this card's rows.
                    DataCard(
                        style = style,
                        dxCardType = DxCardType.FlowQuYu,
                        result = model.dxQuyYuVm.result,
                        items = model.dxQuyYuVm.items.take(5),
                        state = model.dxQuyYuVm.getContentState(),
                        headRightView = {
                            AreaSingleChooseView(
                                style,
                                type = model.dxQuyYuVm.areaType,
                                types = model.dxQuyYuVm.areas,
                                onClickType = { model.dxQuyYuVm.chooseArea(it) }
                            )
                        },
                        lookMore = { model.clickLookMore(DxCardType.FlowQuYu) }
                    )
                }
                item {
                    // Unlike the other cards, the header here is a fixed note rather than data
                    // from the model.
                    DataCard(
                        style = style,
                        dxCardType = DxCardType.FlowGongSi,
                        result = model.dxGongsiVm.result,
                        items = model.dxGongsiVm.items.take(5),
                        state = model.dxGongsiVm.getContentState(),
                        headRightView = {
                            Text(
                                text = "备注：透货商/工业/流向部门 内区域产品为新区域，例如某公司的区域",
                                fontSize = 16.sp,
                            )
                        },
                        lookMore = { model.clickLookMore(DxCardType.FlowGongSi) }
                    )
                }
            }
        }

    } else {
        // With no dashboard, a loading state shows only the spinner and returns early. Any other
        // state falls through to the empty view.
        if (model.dashboard == null) {
            if (model.requestState.isLoading()) {
                // The argument is always true at this point, because of the check above.
                FantasyLoading(model.requestState.isLoading())
                // Returning from the composable ends this call, so nothing else is emitted in this
                // pass.
                return
            }
            FantasyEmptyView()
        } else {
            // Not bound to ERP: show the guide image and a contact button
            Column(modifier = Modifier.fillMaxSize()) {
                // remember keeps the same one-item list across recompositions, so items receives a
                // stable list.
                val bitmaps = remember { listOf(R.drawable.flow_guid) }
                // weight(1f) gives the image list the remaining height and keeps the button pinned
                // below it.
                LazyColumn(
                    Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(horizontal = 30.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(bitmaps) {
                        Image(
                            resId = it,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .padding(bottom = 18.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Contact data is read when the button is clicked, not during composition. The
                    // call dialog opens only when that list is neither null nor empty, with an
                    // empty title. Otherwise the click does nothing.
                    NDFullStrokeButton(
                        "对接请联系平台客服",
                        onClick = {
                            val list = UserInfoForCgiUtils.getLocalUserInfo().contactData
                            if (list.isNullOrEmpty().not()) {
                                DialogUtils.showDialogCall(activity, "", list)
                            }
                        }
                    )
                }
            }
        }
    }
}
