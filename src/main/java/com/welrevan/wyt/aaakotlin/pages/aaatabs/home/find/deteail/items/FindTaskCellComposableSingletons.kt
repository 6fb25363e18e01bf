package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

internal object FindTaskCellComposableSingletons {
    /**
     * Both lambdas ignore the Int receiver and draw 14sp text, differing only in colour: white
     * here, ffB82714 in ffB82714Text.
     */
    val whiteText: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = Color.White, fontSize = 14.sp)
        }
    val ffB82714Text: @Composable (Int.(String) -> Unit) =
        { it: String ->
            Text(it, color = CustomColors.ffB82714, fontSize = 14.sp)
        }
}
