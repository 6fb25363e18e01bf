/*
 * Renders one row of a registration form: a fixed-width title, a text field that takes the
 * remaining width, an optional trailing view, and a thin divider beneath. The caller owns the
 * text, passing it in as value and receiving edits through onValueChange. Callers can choose the
 * keyboard type and supply a focus requester to move focus to this field. A preview shows one cell
 * with sample text.
 */
package com.welrevan.wyt.aaakotlin.pages.register.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField

@Composable
fun RegisterInputCell(
    title: String,
    placeholder: String = "请输入",
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    focusRequest: FocusRequester? = null,
    rightView: (@Composable () -> Unit)? = null
) {
    // The 11dp spacing separates the input row from the divider below it.
    Column(
        verticalArrangement = Arrangement.spacedBy(11.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The fixed 65dp width lines up the text fields of stacked cells even when their
            // titles differ in length.
            Text(
                text = title,
                color = CustomColors.fc1,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.width(65.dp)
            )
            // The focus requester is attached only when one is supplied
            FantasyBaseTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .weight(1f)
                    .then(if (focusRequest != null) Modifier.focusRequester(focusRequest) else Modifier),
                placeholder = placeholder,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
            )
            // Compose measures the weighted text field after unweighted children, so this view
            // keeps its own width and the field shrinks to fit.
            rightView?.invoke()
        }
        Divider(
            color = CustomColors.line,
            thickness = 0.5.dp
        )
    }
}

@Preview
@Composable
fun RegisterInputCellPreview() {
    // The no-op onValueChange leaves the shown value fixed, so typing in the preview never changes
    // it.
    RegisterInputCell(
        title = "邀请码",
        value = "lala",
        onValueChange = {}
    )
}
