/*
 * Wraps BasicTextField in a decoration row that holds an optional leading composable, a weighted
 * box stacking a placeholder under the editable text, and an optional clear icon. One overload
 * takes a String and the other a TextFieldValue, which also carries selection and composition. The
 * caller owns the text: the field shows only `value`, and every edit, including the clear action,
 * goes back through `onValueChange`, so a caller that does not write the new value back sees no
 * change. Focus is kept in remembered state that `onFocusChanged` updates, and that state decides
 * whether the clear icon is drawn.
 */
package com.zalrelin.components.widget

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

private val kLambda1: @Composable () -> Unit = {}

private val kLambda2: @Composable () -> Unit = {}


/**
 * String overload; placeholderStyle defaults to textStyle with its color replaced, so a custom
 * textStyle also changes the placeholder's size and font unless placeholderStyle is passed too,
 * while the explicit `color = placeholderColor` on the Text still wins over the style's color.
 */
@Composable
fun FantasyBaseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier.defaultMinSize(minWidth = 10.dp, minHeight = 12.dp),
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    placeholder: String = "请输入",
    placeholderColor: Color = CustomColors.fc3,
    leftView: @Composable () -> Unit = {},
    spacing: Dp = 6.dp,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    showClear: Boolean = false,
    textColor: Color = CustomColors.fc1,
    contentAlignment: Alignment = Alignment.CenterStart,
    textStyle: TextStyle = TextStyle(fontSize = 15.sp).copy(color = textColor),
    placeholderStyle: TextStyle = textStyle.copy(placeholderColor),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(CustomColors.main)
) {
    // Starts false and changes only when a focus event arrives, so the clear icon stays hidden
    // until the field has been focused once.
    val hasFocus = remember {
        mutableStateOf(false)
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged {
            hasFocus.value = it.isFocused
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leftView()
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(), contentAlignment = contentAlignment) {
                    // Drawn before innerTextField in the same Box, so the text layer sits on top,
                    // and the placeholder disappears as soon as value has one character.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = placeholderColor,
                            style = placeholderStyle
                        )
                    }
                    // BasicTextField requires the decoration box to call innerTextField exactly
                    // once; this call is the editable text and the cursor.
                    innerTextField()
                }
                // All three must hold: with showClear on, the field focused and the value "ab",
                // the icon appears, and once the caller accepts "" from the click, the icon hides
                // again on recomposition.
                if (showClear && hasFocus.value && value.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable {
                                onValueChange("")
                            },
                        tint = CustomColors.fc2
                    )
                }
            }
        })
}

/**
 * TextFieldValue overload; it differs from the String one in that placeholderStyle does not derive
 * from textStyle, the row has no intrinsic height, and the text box is always aligned CenterStart.
 */
@Composable
fun FantasyBaseTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier.defaultMinSize(minWidth = 10.dp, minHeight = 12.dp),
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    placeholder: String = "请输入",
    placeholderColor: Color = CustomColors.fc3,
    placeholderStyle: TextStyle = TextStyle(fontSize = 15.sp),
    leftView: @Composable () -> Unit = {},
    spacing: Dp = 6.dp,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    showClear: Boolean = false,
    textColor: Color = CustomColors.fc1,
    textStyle: TextStyle = TextStyle(fontSize = 15.sp).copy(color = textColor),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(CustomColors.main)
) {
    val hasFocus = remember {
        mutableStateOf(false)
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged {
            hasFocus.value = it.isFocused
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(
                    spacing
                ), verticalAlignment = Alignment.CenterVertically
            ) {
                leftView()
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // Only the text is tested, so a value with empty text but a selection or
                    // composition still shows the placeholder.
                    if (value.text.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = placeholderColor,
                            style = placeholderStyle
                        )
                    }
                    innerTextField()
                }
                if (showClear && hasFocus.value && value.text.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable {
                                // A fresh TextFieldValue("") replaces the whole value, so the
                                // selection collapses to the start and any composition is dropped
                                // along with the text.
                                onValueChange(TextFieldValue(""))
                            },
                        tint = CustomColors.fc2
                    )
                }
            }
        })
}
