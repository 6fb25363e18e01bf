/*
 * Renders one visit row: the activity's cell for items[ix], with the analyzeType == 1 flag,
 * followed by a 0.5 dp full-width divider in the line color.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CustVisit

internal fun visitItemContent(
    items: List<CustVisit>,
    vm: CustVisitListViewModel,
    activity: CustVisitListActivity
): @Composable LazyItemScope.(Int) -> Unit = { ix ->
    val visit = items[ix]
    // Reaching the last item triggers loading of the next page
    if (ix >= vm.items.size - 1 && vm.canLoad) {
        // The index is compared with vm.items rather than the captured items; with 20 items, index
        // 19 loads more only while canLoad is true.
        vm.loadNextItems()
    }
    activity.cell(visit, (vm.analyzeType) == 0x1)
    Box(Modifier.background(CustomColors.line).height(0.5f.dp).fillMaxWidth())
}
