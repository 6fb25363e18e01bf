/*
 * Supplies a padded screen body as a full-size LazyColumn whose items are built by the view
 * model's ExchangeSureItems for the given activity.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun exchangeSureComposeContent(
    vm: ExchangeSureViewModel, activity: ExchangeSureActivity,
): @Composable (PaddingValues) -> Unit {
    return { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 15.dp),
            verticalArrangement = Arrangement.spacedBy(90.dp),
            content = remember(vm, activity) {
                // Keyed on vm and activity, so the item lambda is created once and rebuilt only
                // when either of them changes, not on every recomposition.
                vm.ExchangeSureItems(activity)
            },
        )
    }
}
