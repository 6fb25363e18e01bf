/*
 * Keeps shared composable lambdas as single instances, one drawing the order search icon and one
 * drawing the default empty-state view inside a lazy list.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.query

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R

internal object ComposableSingletonsLicenceUpdateQueryListActivityKt {
    val searchIcon: @Composable () -> Unit = {
        Icon(R.drawable.sv_order_search)
    }

    /**
     * The LazyItemScope receiver provides fillParentMaxHeight, so this lambda only works as a lazy
     * list item, where the empty view stretches to the list's visible height.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        FantasyEmptyView(
            R.drawable.empty_default,
            modifier = Modifier.fillMaxWidth().fillParentMaxHeight()
        )
    }
}
