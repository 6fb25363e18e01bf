package com.welrevan.wyt.aaakotlin.pages.customer.items

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image

/**
 * The string must parse as a decimal Int, or toInt() throws NumberFormatException.
 */
object ComposableSingletonsCustomerCellKt {
    // Draws the drawable whose resource id is given as a string, shifted down by 2dp
    @JvmField
    var iconImage: @Composable (String) -> Unit = { id ->
        Image(id.toInt(), modifier = Modifier.offset(0.dp, 2.dp))
    }

    /**
     * iconImage is a public var, so this returns whatever it currently holds.
     */
    internal fun getIconImage(): @Composable (String) -> Unit {
        return iconImage
    }
}
