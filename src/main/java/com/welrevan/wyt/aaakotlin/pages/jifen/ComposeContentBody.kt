/*
 * Builds the audit list screen. NDNormalAlert is called first, then a padded, evenly spaced lazy
 * column is laid out with an empty-state row, one row per view-model item and, if requested, three
 * mock rows. The view model supplies data and load state, while activity.cell draws every row.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem

@Composable
internal fun ComposeContentBody(
    vm: JiFenExchangeAdiuViewMode,
    supportShow: Boolean,
    activity: JiFenExchangeAdiuActivity
) {
    NDNormalAlert()
    val contentPadding = PaddingValues(10.dp)
    val verticalArrangement = Arrangement.spacedBy(10.dp)
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        // The empty row is added alongside, not instead of, the items, so any items in vm.items
        // still render below it.
        if (vm.requestState.isEmpty()) {
            item(content = JiFenExchangeAdiuActivityEmptyItem)
        }
        items(vm.items) { item ->
            activity.cell(item)
        }
        // Extra mock rows shown when the flag is set
        if (supportShow) {
            items(3) {
                activity.cell(WithdrawCheckItem.mock())
            }
        }
    }
}
