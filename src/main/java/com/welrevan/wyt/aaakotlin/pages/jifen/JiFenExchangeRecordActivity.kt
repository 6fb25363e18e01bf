/*
 * Renders an exchange-record screen: a filter row above a lazy list, both driven by
 * JiFenExchangeRecordViewModel through its items, request state, load state and filter fields. The
 * list shows an empty view only when there are no items and no request is loading. It asks for the
 * next page when the last row is composed, and it ends with a refresh footer and a spacer. The
 * filter row writes back into the same view model: choosing a status sets exchangeStatus and then
 * calls refresh, choosing a team calls changeTeam, and the date filter opens a date-picker page.
 * Both composables get the view model through viewModel(), so they resolve the same instance from
 * the current ViewModelStoreOwner.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.ui.res.stringResource
import com.zalrelin.components.widget.FantasyEmptyView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.jifen.items.JiFenExchangeRecordCell
import com.welrevan.wyt.utils.DialogUtils

class JiFenExchangeRecordActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // Same view model instance that filterHeader receives through its default argument, so
        // filter changes show up in this list.
        val vm = viewModel<JiFenExchangeRecordViewModel>()
        // The scaffold's loading indicator follows the view model's request state.
        FantasyScaffold(
            title = "兑换记录",
            isLoading = vm.requestState.isLoading()
        ) {
            //自定义ContentView
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                filterHeader()
                // Read here because the LazyColumn content lambda is a LazyListScope builder, not
                // a composable, so composition locals cannot be read inside it.
                val isInspection = LocalInspectionMode.current
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp),
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Both conditions are needed: with 0 items and a request in flight, the empty
                    // view stays hidden until loading ends.
                    if (vm.items.isEmpty() && vm.requestState.isLoading().not()) {
                        item {
                            FantasyEmptyView(title = stringResource(R.string.mine_no_record))
                        }
                    }
                    itemsIndexed(vm.items) { index, record ->
                        // Reaching the last item triggers loading of the next page
                        if (index >= vm.items.size - 1 && vm.canLoad) {
                            vm.loadNextItems()
                        }
                        JiFenExchangeRecordCell(record)
                    }
                    item {
                        // The footer is added in every state, including after the empty view, so
                        // the load state is always visible at the bottom.
                        FantasyNormalRefreshFooter(loadState = vm.loadState)
                    }
                    // Only in preview or inspection mode: adds one item holding two empty white
                    // rounded boxes.
                    if (isInspection) items(1) {
                        repeat(2) {
                            Box(
                                Modifier.fillMaxWidth()
                                    .padding(0.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(Color.White)
                                    .padding(0.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                }
                        }
                    }
                    // Trailing 20dp gap below the footer.
                    item { Spacer(Modifier.size(20.dp)) }
                }
            }
        }
    }

    /**
     * Called from ComposeContent without an argument, so the default viewModel() resolves the
     * activity's shared instance.
     */
    @Composable
    fun filterHeader(model: JiFenExchangeRecordViewModel  = viewModel()) {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            //时间
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // Opens the date picker with ThisMonth as its default type and this
                        // screen's route as the shared-flow bus key.
                        com.welrevan.wyt.aaakotlin.tools.routeToPage("/activity/DateChoose") {
                            withInt("defaultType", DateFilterType.ThisMonth.value)
                            withString("sharedFlowBusKey", "/activity/JiFenExchangeRecord")
                            withString("title", "选择时间")
                        }
                    }.weight(4f),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is built from model.dateType in yy.MM.dd format.
                Text(
                    text = model.dateType.titleWithFormat("yy.MM.dd"),
                    fontSize = 12.sp,
                    color = CustomColors.fc3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                com.zalrelin.components.extension.compose.Icon(com.welrevan.wyt.R.drawable.sv_down)
            }

            //兑换状态
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // The picker lists entries in declaration order, so the selected index
                        // options1 maps back to the same ExchangeStatus entry; the initial
                        // selection is index 0.
                        val eStatus = ExchangeStatus.entries
                        DialogUtils.showSelections(
                            this@JiFenExchangeRecordActivity,
                            OnOptionsSelectListener { options1, option2, options3, v ->
                                model.exchangeStatus = eStatus[options1]
                                // Called after the assignment, so refresh runs with the newly
                                // chosen status.
                                model.refresh()
                            },
                            0,
                            eStatus.map { it.name },
                            "兑换状态"
                        )
                    }
                    .weight(2f),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label shows the status title, while the picker rows show the enum names.
                Text(
                    text = model.exchangeStatus.title,
                    style = XMFont.f12.f3c,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                com.zalrelin.components.extension.compose.Icon(com.welrevan.wyt.R.drawable.sv_down)
            }

            //团队
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fantasyClick {
                        // TeamModel.mockAll() is always at index 0, followed by the user's
                        // supplierList, or by nothing when userInfo is null, so picker index 0
                        // selects it.
                        val teams = listOf(TeamModel.mockAll()).plus(LocalUserManager.shared.userInfo?.supplierList ?: listOf())
                        DialogUtils.showSelections(
                            this@JiFenExchangeRecordActivity,
                            OnOptionsSelectListener { options1, option2, options3, v ->
                                model.changeTeam(teams[options1])
                            },
                            0,
                            teams.map { it.supplierName },
                            "选择团队"
                        )
                    }
                    .weight(3.5f),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the name the space left beside the icon, so long names are
                // ellipsized; a null supplierName shows as an empty string.
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.team.supplierName ?: "",
                    style = XMFont.f12.f3c.alignEnd,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                com.zalrelin.components.extension.compose.Icon(com.welrevan.wyt.R.drawable.sv_down)
            }
        }
    }

    /**
     * Preview renders the full screen; inspection mode adds the placeholder boxes to the list.
     */
    @Preview(name = "", device = Devices.PIXEL_4)
    @Composable
    fun _preview() {
        ComposeContent()
    }
}
