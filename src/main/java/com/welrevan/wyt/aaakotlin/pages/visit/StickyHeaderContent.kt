/*
 * Supplies the pinned list header by delegating to the activity's header() composable.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun stickyHeaderContent(activity: CustVisitListActivity): @Composable LazyItemScope.() -> Unit = {
    activity.header()
}
