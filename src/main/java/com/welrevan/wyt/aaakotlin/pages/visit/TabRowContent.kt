/*
 * Builds the tab row item on a fixed background, passing 4 to TabRowWrap when analyzeType is 1 and
 * 3 otherwise; each index is drawn by tabTitle.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun tabRowContent(
    activity: CustVisitListActivity,
    vm: CustVisitListViewModel,
    titles: List<String>
): @Composable LazyItemScope.() -> Unit = {
    activity.TabRowWrap(
            if ((vm.analyzeType) == 0x1) 0x4 else 0x3,
            backgroundColor = Color(4294961865L)) { i ->
        tabTitle(titles)(this, i)
    }
}
