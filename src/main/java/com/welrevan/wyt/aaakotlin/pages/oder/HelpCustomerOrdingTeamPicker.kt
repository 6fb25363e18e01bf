/*
 * Requests the team selection dialog by setting the view model's showTeamSelectionDialog flag.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.data.TeamModel

internal class HelpCustomerOrdingTeamPicker(
    private val teamList: List<TeamModel>,
    private val vm: HelpCustomerOrdingViewModel,
) : () -> Unit {

    override fun invoke() {
        // With one team or none, nothing happens, as there is no choice to make.
        if (teamList.size > 1) {
            vm.showTeamSelectionDialog = true
        }
    }
}
