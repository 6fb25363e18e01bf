/*
 * Builds the order page body as a composable lambda that takes the scaffold's padding. A column
 * shows the delivery tips above a pull-to-refresh list that takes the remaining height. Three
 * dialogs are drawn after the column, and each is shown only while its view model flag is set.
 * Every callback is a small class holding the view model, so refreshes, list actions and dialog
 * results all go back to that one view model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.components.DeliverTipsView
import com.welrevan.wyt.aaakotlin.components.WarehouseSelectionDialog
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeAlertChooseBranchDialog

internal fun HelpCustomerOrdingContent(
    vm: HelpCustomerOrdingViewModel,
    activity: HelpCustomerOrdingActivity
): @Composable (PaddingValues) -> Unit = { it ->
        val vm = vm
        val activity = activity
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DeliverTipsView(vm.deliverTips)
            // The list's bottom padding is the scaffold's bottom inset plus 50 dp, so an inset of
            // 24 dp gives 74 dp below the last row.
            FantasyHeaderRefresh(
                refreshing = vm.refreshing,
                onRefresh = RefreshAction(vm),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    bottom = it.calculateBottomPadding() + 50.dp
                ),
                content = HelpCustomerOrdingListScope(
                    vm = vm,
                    activity = activity
                )
            )
        }
        if (vm.showAlertChooseBranch) {
            HomeAlertChooseBranchDialog(
                model = vm.userInfo,
                onCompletion = HelpCustomerOrdingBranchSelect(
                    vm = vm
                )
            )
        }
        if (vm.showWarehouseDialog) {
            // A null warehouse list shows as empty, and the preselected owner is taken from the
            // effective warehouse of the last warehouse response, or none if there is no response.
            WarehouseSelectionDialog(
                wareHouseList = vm.currentWarehouseList.orEmpty(),
                selectedOwnerId = vm.warehouseResponse?.getEffectiveWarehouse()?.ownerId,
                hasStorageWareHouseInfoText = vm.currentMerchandiseHasStorageInfo,
                onDismiss = HelpCustomerOrdingHideWarehouse(
                    vm = vm
                ),
                onConfirm = HelpCustomerOrdingSelectWarehouse(
                    vm = vm
                )
            )
        }
        if (vm.showTeamSelectionDialog) {
            // The team list always starts with the mockAll entry, followed by the user's
            // suppliers, or holds only that entry when there is no user info or supplier list.
            TeamSelectionDialog(
                showDialog = vm.showTeamSelectionDialog,
                onDismiss = HelpCustomerOrdingHideTeamSelection(
                    vm = vm
                ),
                teamList = listOf(TeamModel.mockAll()) + (vm.userInfo?.supplierList ?: listOf()),
                currentTeam = vm.currentTeam,
                onSelectTeam = HelpCustomerOrdingChooseTeam(
                    vm = vm
                )
            )
        }
}
