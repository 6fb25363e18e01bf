package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

internal object CardWrapComposableSingletons {
    val fourImageRow: @Composable (ColumnScope.() -> Unit) =
        {
            ImageWallRow(listOf(1, 2, 3, 4))
        }
    /**
     * The Int receiver is ignored here and in fc1Text; the two differ only in text colour.
     */
    val whiteText: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = Color.White, fontSize = 14.sp)
        }
    val fc1Text: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = CustomColors.fc1, fontSize = 14.sp)
        }
    val threeImageRow: @Composable (ColumnScope.() -> Unit) =
        {
            ImageWallRow(listOf(1, 2, 3))
        }
    /**
     * Wraps threeImageRow in CardTagWrap with a fixed label and the fc3 colour.
     */
    val taggedThreeImageRow: @Composable (ColumnScope.() -> Unit) =
        {
            CardTagWrap(
                CustomColors.fc3,
                "tag 标签",
                CardWrapComposableSingletons.threeImageRow,
            )
        }
}
