/*
 * Keeps two composable lambdas as single reusable instances: a search icon drawn from a drawable
 * resource and a placeholder shown when a lazy list has no items.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R

object ComposableSingletons {
    @JvmField
    val searchIcon: @Composable (() -> Unit) =
        { Icon(id = R.drawable.sv_order_search) }
    /**
     * Declared as a LazyItemScope extension so that fillParentMaxHeight can stretch the
     * placeholder to the lazy list's full height instead of wrapping its content.
     */
    @JvmField
    val emptyItem: @Composable LazyItemScope.() -> Unit =
        {
            FantasyEmptyView(
                modifier = Modifier.fillMaxWidth().fillParentMaxHeight(),
                image = R.drawable.empty_default
            )
        }
}
