/*
 * Loads teams, then shows a team picker preselected at the current choice. Picking an entry stores
 * that team on the view model.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.utils.DialogUtils

internal suspend fun showTeamSelection(vm: FlowQueryViewModel, context: Context) {
    // Suspends until the query returns, so the list and start index below reflect loaded teams.
    vm.queryTeam()
    val listener = OnOptionsSelectListener { options1, _, _, _ ->
        vm.team = vm.allFlowQueryTeam[options1]
    }
    DialogUtils.showSelections(
        context,
        listener,
        vm.getTeamChooseIndex(),
        vm.allFlowQueryTeam.map {
            // An empty supplier name gets a fixed label, and every team still yields one entry so
            // picker positions match allFlowQueryTeam.
            it.supplierName.ifEmpty { "全部团队" }
        },
        "选择团队"
    )
}
