/*
 * Wraps the activity's filter-header view as a lazy-list item composable, ignoring the item scope.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun FilterHeaderItem(activity: HelpCustomerOrdingActivity): @Composable (LazyItemScope) -> Unit = { scope ->
        activity.filterHeaderView()
}
