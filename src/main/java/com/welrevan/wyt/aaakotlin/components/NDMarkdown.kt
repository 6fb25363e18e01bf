/*
 * Renders a markdown string as rich text in a color and font size the caller chooses.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.halilibo.richtext.markdown.Markdown
import com.halilibo.richtext.ui.material.RichText

/**
 * markdown
 */
@Composable
fun NDMarkdown(content: String, fontSize: TextUnit = 15.sp, color: Color = CustomColors.fc1) {
    // ProvideTextStyle sets the ambient text style for the content inside it, so Material text
    // under it defaults to this color and size.
    androidx.compose.material.ProvideTextStyle(TextStyle(color = color, fontSize = fontSize)) {
        RichText {
            Markdown(content)
        }
    }
}
