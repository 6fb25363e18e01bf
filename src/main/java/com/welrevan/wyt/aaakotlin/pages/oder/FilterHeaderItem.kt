package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list item that draws the activity's filter header; scope is unused.
 */
class FilterHeaderItem(private val activity: HelpCustomerOrdingActivity) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        activity.filterHeaderView()
    }
}
