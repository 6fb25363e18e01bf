/*
 * Holds one composable lambda, stored as a val in an object so every read returns the same
 * instance, that draws a white 16 sp label with 24 dp start padding.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.items

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletons_CartItemViewKt {
    internal val deleteLabel: @Composable () -> Unit = {
        Text(
            text = "删除",
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier.padding(start = 24.dp),
        )
    }
}
