/*
 * Holds three shared composable lambdas, each drawing the same white 16sp "删除" (delete) label
 * indented 24dp from the start. Because they are object vals, each lambda is created once and the
 * same instance is handed out on every use.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletons_CartDetailTeamCellKt {
    /**
     * All three lambdas draw identical output, so any change to the label's text, color, size or
     * padding must be made in each one to keep them consistent.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "删除",
            modifier = Modifier.padding(start = 24.dp),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = "删除",
            modifier = Modifier.padding(start = 24.dp),
            color = Color.White,
            fontSize = 16.sp
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = "删除",
            modifier = Modifier.padding(start = 24.dp),
            color = Color.White,
            fontSize = 16.sp
        )
    }
}
