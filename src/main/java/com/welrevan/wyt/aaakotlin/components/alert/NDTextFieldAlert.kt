/*
 * Shows a dialog that asks for one line of text, built entirely from the state in
 * NDTextFieldAlertViewModel. The dialog is visible while showAlert is true and displays the
 * model's title and placeholder. Each edit is written back into model.input. Confirming passes the
 * current text to model.onSure, then clears the input and hides the dialog. Cancelling or
 * dismissing only sets showAlert to false and leaves the typed text in place. viewModel() returns
 * the instance scoped to the current ViewModelStoreOwner, so a caller must call showAlert on that
 * same instance to open this dialog.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.registerFirstResponse
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField

@Composable
fun NDTextFieldAlert(model: NDTextFieldAlertViewModel = viewModel()) {
    NDAlert(model.showAlert, onDismiss = {model.showAlert = false}, false) {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 20.dp)
        ) {
            // remember keeps one FocusRequester across recompositions, so the modifier on the text
            // field and the effect below use the same requester.
            val focusRequester = remember {
                FocusRequester()
            }

            // Focus the text field as soon as the alert is shown
            LaunchedEffect(Unit) {
                // The Unit key makes this run once each time this content enters composition, not
                // on every recomposition such as a keystroke.
                focusRequester.registerFirstResponse()
            }

            Text(
                text = model.title,
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Each edit replaces the whole TextFieldValue, including its selection, so the caret
            // that showAlert places at the end of any prefilled text carries through.
            FantasyBaseTextField(value = model.input, onValueChange = { model.input = it }, modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .focusRequester(focusRequester)
                .background(color = CustomColors.bg)
                .fillMaxWidth()
                .padding(6.dp),
            placeholder = model.placeholder,
            textStyle = TextStyle(fontSize = 14.sp)
            )
            // The first argument is true only when the text is non-empty. On sure, the text is
            // read before input is reset, so onSure receives what was typed.
            NDAlertBottomTool(model.input.text.isNotEmpty(), onCancel = {model.showAlert = false}, onSure = {
                model.onSure(model.input.text)
                model.input = TextFieldValue("")
                model.showAlert = false
            })
        }
    }
}
