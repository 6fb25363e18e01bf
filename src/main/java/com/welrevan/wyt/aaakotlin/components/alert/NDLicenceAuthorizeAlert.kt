/*
 * Shows a dialog asking for a verification code from the legal representative, identified by
 * model.name and model.maskedPhone, before the caller's onSure runs. All state lives in
 * NDLicenceAuthorizeAlertViewModel: showAlert controls visibility, code holds the typed digits,
 * and countdown gates re-sending through sendCode. Confirming passes the code to onSure and then
 * hides the dialog. Cancelling or dismissing only hides it.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.compose.registerFirstResponse
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField

@Composable
fun NDLicenceAuthorizeAlert(model: NDLicenceAuthorizeAlertViewModel = viewModel(), onSure: (String) -> Unit) {
    // Visibility is read from model.showAlert on each recomposition, so every close path here sets
    // that flag to false instead of keeping local state.
    NDAlert(model.showAlert, onDismiss = {
        model.showAlert = false
    }, false) {
        // remember keeps one FocusRequester across recompositions; a new instance on each pass
        // would no longer be the one attached to the text field.
        val requester = remember { FocusRequester() }

        // Keyed on Unit, this runs once each time the dialog content enters composition, after the
        // requester has been attached to the field below.
        LaunchedEffect(Unit) {
            requester.registerFirstResponse()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text(text = "授权验证", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(text = "为保证客户信息安全，请向法人索要验证码\n法人：${model.name}\n法人手机号：${model.maskedPhone}", color = CustomColors.fc1, fontSize = 14.sp)
            Row(modifier = Modifier.height(40.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                FantasyBaseTextField(
                    value = model.code,
                    onValueChange = {
                        // Digits only, kept to at most six characters
                        if (it.matches(Regex("[0-9]*"))) {
                            // A value that fails the regex is dropped whole and code stays
                            // unchanged. Typing 1234567 stores 123456, while pasting 12a keeps the
                            // previous value.
                            model.code = it.take(6)
                        }
                    },
                    modifier = Modifier
                        .focusRequester(requester)
                        .clip(RoundedCornerShape(10.dp))
                        .background(CustomColors.back3)
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(), textStyle = TextStyle(fontSize = 14.sp),
                    placeholder = "输入验证码",
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
                )
                // While countdown is above zero the label shows the remaining seconds, for example
                // 42s; at zero or below it shows the re-request text. fillMaxHeight followed by
                // wrapContentHeight centres the label vertically in the 40dp row.
                Text(
                    text = if (model.countdown > 0) "${model.countdown}s" else "重新获取",
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .fantasyClick {
                            // Clicks during a running countdown do nothing, so sendCode cannot be
                            // triggered again until countdown reaches zero.
                            if (model.countdown <= 0) {
                                model.sendCode()
                            }
                        }
                        .background(CustomColors.main)
                        .width(92.dp)
                        .fillMaxHeight()
                        .wrapContentHeight(),
                    color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center,
                )
            }
            // The confirm action is enabled only once at least one digit is entered. onSure
            // receives the code before showAlert is cleared.
            NDAlertBottomTool(
                suerEnable = model.code.isNotEmpty(),
                onCancel = { model.showAlert = false }, onSure = {
                    onSure(model.code)
                    model.showAlert = false
                })
        }
    }
}
