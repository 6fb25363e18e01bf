// Stand-in for compose-richtext's RichText (com.halilibo.richtext.ui.material), whose module no registry serves:
// the served richtext-ui BasicRichText, with the text style and content colour of Compose Material.
package com.halilibo.richtext.ui.material

import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextThemeProvider

@Composable
fun RichText(
    modifier: Modifier = Modifier,
    children: @Composable RichTextScope.() -> Unit,
) {
    RichTextThemeProvider(
        textStyleProvider = { LocalTextStyle.current },
        textStyleBackProvider = { textStyle, content -> ProvideTextStyle(textStyle, content) },
        contentColorProvider = { LocalContentColor.current },
        contentColorBackProvider = { color, content ->
            CompositionLocalProvider(LocalContentColor provides color) { content() }
        },
    ) {
        BasicRichText(modifier = modifier, children = children)
    }
}
