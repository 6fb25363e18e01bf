/*
 * Passes the team picked in the team selection dialog to the view model's chooseTeam.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.data.TeamModel

internal class HelpCustomerOrdingChooseTeam(
    private val vm: HelpCustomerOrdingViewModel
) : (TeamModel) -> Unit {
    override fun invoke(team: TeamModel) {
        vm.chooseTeam(team)
    }
}
