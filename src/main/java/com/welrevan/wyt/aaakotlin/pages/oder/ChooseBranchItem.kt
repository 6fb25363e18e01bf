/*
 * Wraps the activity's branch-chooser view as a lazy-list item composable, ignoring the item
 * scope.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun ChooseBranchItem(activity: HelpCustomerOrdingActivity): @Composable (LazyItemScope) -> Unit = { scope ->
        activity.chooseCustomBranchView()
}
