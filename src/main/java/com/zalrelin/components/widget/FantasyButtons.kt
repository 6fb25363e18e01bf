/*
 * Wraps the Material Button in the app's default colours and round shape, and builds a
 * fixed-height text button with a loading state on top of it. FantasyButton takes its height from
 * ButtonSizeType, forwards enabled unchanged and guards onClick while loading, so a loading button
 * keeps its enabled colours but ignores taps.
 */
package com.zalrelin.components.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

/**
 * Material Button with the app's look: main colour fill, white text, no elevation, round ends.
 * Disabled buttons turn grey.
 */
@Composable
fun FantasyButtonNormal(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = CircleShape,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = CustomColors.main,
        contentColor = Color.White,
        disabledBackgroundColor = CustomColors.CCCCCC,
        disabledContentColor = Color.White
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Every parameter goes straight through; only the defaults differ from Material's, and a null
    // elevation means the button draws no shadow.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

enum class ButtonStyle { Fill }

/**
 * Control: the 44dp height of a form's main button.
 */
enum class ButtonSizeType(val height: Int) { Control(44) }

/**
 * A text button that shows a spinner instead of its text while isLoading, and takes no clicks
 * then.
 */
@Composable
fun FantasyButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Fill,
    sizeType: ButtonSizeType = ButtonSizeType.Control,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    text: @Composable () -> String,
    onClick: () -> Unit
) {
    // The height comes from sizeType in dp: Control gives 44.dp.
    FantasyButtonNormal(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.height(sizeType.height.dp),
        enabled = enabled,
    ) {
        // The spinner is 18dp with a 2dp white stroke, sized to sit inside the 44dp button in
        // place of the text.
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            // text is a composable lambda, so it can read string resources; it is called only when
            // the button is not loading.
            Text(text(), fontSize = 16.sp)
        }
    }
}
