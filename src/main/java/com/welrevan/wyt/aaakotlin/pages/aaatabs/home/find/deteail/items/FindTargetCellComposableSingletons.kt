/*
 * Holds stateless composable lambdas as single shared instances; each text lambda takes an Int
 * receiver and draws its String at 14sp, and only the colour varies.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

internal object FindTargetCellComposableSingletons {
    val whiteText: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = Color.White, fontSize = 14.sp)
        }
    val ffB82714Text: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = CustomColors.ffB82714, fontSize = 14.sp)
        }
    /**
     * Only this lambda reads the receiver: 1 gives ff34C759, and any other value, such as 0 or 2,
     * gives fc1.
     */
    val ff34C759OrFc1Text: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = if (this == 1) CustomColors.ff34C759 else CustomColors.fc1, fontSize = 14.sp)
        }
    /**
     * Draws nothing in its column.
     */
    val emptyColumn: @Composable (ColumnScope.() -> Unit) =
        { }
}
