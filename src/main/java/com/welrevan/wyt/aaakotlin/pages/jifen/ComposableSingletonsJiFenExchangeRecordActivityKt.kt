/*
 * Provides composable lambdas shared by the exchange record list: an empty-state view, a record
 * row and a trailing spacer. Each is one stored value, so callers reuse the same lambda instance.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeRecord
import com.welrevan.wyt.aaakotlin.pages.jifen.items.JiFenExchangeRecordCell

internal object ComposableSingletons_JiFenExchangeRecordActivityKt {

    /**
     * fillParentMaxSize only works inside a lazy list item, which is why this lambda has a
     * LazyItemScope receiver.
     */
    internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
        FantasyEmptyView(
            modifier = Modifier.fillParentMaxSize()
        )
    }

    // Every row shows the mock record, whatever the index
    internal val mockRecordItem: @Composable LazyItemScope.(Int) -> Unit = {
        JiFenExchangeRecordCell(
            IntegralExchangeRecord.Companion.mock()
        )
    }

    /**
     * Appended as the last list item to add 50dp of room below the rows.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }
}
