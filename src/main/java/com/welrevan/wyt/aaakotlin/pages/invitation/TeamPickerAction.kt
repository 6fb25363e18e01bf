/*
 * Opens a team picker with the given team preselected, and stores the picked team as the view
 * model's current team.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.utils.DialogUtils

internal class TeamPickerAction(
    private val vm: InvitationCodeViewModel,
    private val activity: InvitationCodeActivity,
    private val team: TeamModel
) : () -> Unit {
    override fun invoke() {
        // indexOfFirst yields -1 when no team in teamsList has this supplierId.
        val options1 = vm.teamsList.indexOfFirst { it.supplierId == team.supplierId }
        // The options are supplier names in teamsList order, so the picked position indexes
        // teamsList directly.
        DialogUtils.showSelections(
            activity,
            OnOptionsSelectListener { options1,
                                      options2,
                                      options3,
                                      v ->
                vm.currentTeam = vm.teamsList[options1]
            },
            options1,
            vm.teamsList.map { it.supplierName },
            "请选择团队"
        )
    }
}
