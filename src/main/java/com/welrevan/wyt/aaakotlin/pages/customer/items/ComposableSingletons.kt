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
    var lambda_1: @Composable (String) -> Unit = { id ->
        Image(id.toInt(), modifier = Modifier.offset(0.dp, 2.dp))
    }

    /**
     * lambda_1 is a public var, so this returns whatever it currently holds.
     */
    internal fun getLambda_1(): @Composable (String) -> Unit {
        return lambda_1
    }
}
