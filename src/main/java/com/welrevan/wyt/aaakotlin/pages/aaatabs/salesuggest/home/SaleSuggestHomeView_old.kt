/*
 * Renders a pull-to-refresh list of data cards, each fed by one sub-view-model of the shared
 * SaleSuggestHomeViewModel_old. Every card takes its result, contentState and a preview of its
 * items from its own sub-model, and its "more" action calls clickLookMore with the card's
 * DxCardType. The view model's flags control which cards appear. Pulling to refresh marks the
 * shared requestState as loading and then calls refresh(), and the header's spinner is driven by
 * that same state.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.AreaSingleChooseView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items.DataCard

@Composable
fun SaleSuggestHomeView_old(vm: SaleSuggestHomeViewModel_old = viewModel()) {
    // The refreshing flag is read from vm.requestState.isLoading(), so onRefresh sets the state to
    // loading before calling refresh() to keep the spinner in step with this state.
    FantasyHeaderRefresh(refreshing = vm.requestState.isLoading(), onRefresh = {
        vm.requestState = RequestState.loading
        vm.refresh()
    }, contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {

        // The spacer stacks on the 10dp content padding and the 10dp item spacing, so InfoPart
        // starts 30dp below the top edge.
        item { Spacer(modifier = Modifier.height(10.dp)) }

        item { InfoPart() }
        item { ConfigPart() }

        item {
            // take(5) limits each card to a five-item preview: 12 items show the first 5, and 3
            // items show all 3. When result is null, the header text falls back to an empty
            // string.
            DataCard(
                type = DxCardType.PingGui,
                result = vm.dxPingGuivm.result,
                items = vm.dxPingGuivm.items.take(5),
                contentState = vm.dxPingGuivm.contentState,
                selectCpnt = {
                    Text(
                        text = vm.dxPingGuivm.result?.totalString ?: "",
                        color = Color.White,
                        fontSize = 16.sp
                    )
                },
                clickMore = { vm.clickLookMore(DxCardType.PingGui) }
            )
        }

        // The Team card is added to the list only when isShowTeam is true.
        if (vm.isShowTeam) {
            item {
                DataCard(
                    type = DxCardType.Team,
                    result = vm.dxTeamVm.result,
                    items = vm.dxTeamVm.items.take(5),
                    contentState = vm.dxTeamVm.contentState,
                    selectCpnt = { TeamSelectView() },
                    clickMore = { vm.clickLookMore(DxCardType.Team) }
                )
            }
        }

        // The YeWuYuan card uses the isShowGongSi flag, the same one as the GongSi card below, so
        // both cards appear or are hidden together.
        if (vm.isShowGongSi) {
            item {
                DataCard(
                    type = DxCardType.YeWuYuan,
                    result = vm.dxYeWuYuanVm.result,
                    items = vm.dxYeWuYuanVm.items.take(5),
                    contentState = vm.dxYeWuYuanVm.contentState,
                    selectCpnt = { YeWuYuanSelectView() },
                    clickMore = { vm.clickLookMore(DxCardType.YeWuYuan) }
                )
            }
        }

        item {
            DataCard(
                type = DxCardType.KeHu,
                result = vm.dxKeHuVm.result,
                items = vm.dxKeHuVm.items.take(5),
                contentState = vm.dxKeHuVm.contentState,
                selectCpnt = { KeHuDxSelectView() },
                clickMore = { vm.clickLookMore(DxCardType.KeHu) }
            )
        }

        item {
            // The area chooser reads areaType and areas from the area sub-model and sends the
            // picked area back through chooseArea.
            DataCard(
                type = DxCardType.QuYu,
                result = vm.dxQuyYuVm.result,
                items = vm.dxQuyYuVm.items.take(5),
                contentState = vm.dxQuyYuVm.contentState,
                selectCpnt = {
                    AreaSingleChooseView(
                        areaType = vm.dxQuyYuVm.areaType,
                        areas = vm.dxQuyYuVm.areas,
                        selectArea = { vm.dxQuyYuVm.chooseArea(it) })
                },
                clickMore = { vm.clickLookMore(DxCardType.QuYu) }
            )
        }

        // The company card appears last and only when isShowGongSi is true.
        if (vm.isShowGongSi) {
            item {
                DataCard(
                    type = DxCardType.GongSi,
                    result = vm.dxGongsiVm.result,
                    items = vm.dxGongsiVm.items.take(5),
                    contentState = vm.dxGongsiVm.contentState,
                    selectCpnt = { CompanyDxSelectView() },
                    clickMore = { vm.clickLookMore(DxCardType.GongSi) }
                )
            }
        }
    }
}

@Composable
private fun InfoPart() {

}

@Composable
private fun ConfigPart() {

}

@Composable
private fun TeamSelectView() {

}

@Composable
private fun YeWuYuanSelectView() {

}

@Composable
private fun KeHuDxSelectView() {

}

@Composable
private fun CompanyDxSelectView() {

}
