/*
 * Keeps one reusable composable lambda that draws the order search drawable through the Icon
 * helper.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.state.items

import androidx.compose.runtime.Composable
import com.zalrelin.components.extension.compose.Icon
import com.welrevan.wyt.R

object ComposableSingletonsOrderStateFilterViewKt {
    internal val searchIcon: @Composable () -> Unit = { Icon(R.drawable.sv_order_search) }
}
