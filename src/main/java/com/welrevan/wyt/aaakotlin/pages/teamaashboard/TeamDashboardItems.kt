/*
 * Emits one TeamDashboardCell per view-model item into a lazy list, wherever a LazyListScope
 * builder function is expected.
 */
package com.welrevan.wyt.aaakotlin.pages.teamaashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class TeamDashboardItems(private val vm: TeamDashboardViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // vm.items is read each time the builder runs.
        scope.items(vm.items) {
            TeamDashboardCell(it)
        }
    }
}
