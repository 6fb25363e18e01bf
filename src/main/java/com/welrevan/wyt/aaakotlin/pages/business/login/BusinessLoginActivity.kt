/*
 * Draws a sign-in form whose two fields and show/hide toggle read and write the account, password
 * and isShowPassword values on BusinessLoginViewModel, so the view model holds all form state and
 * the screen redraws from it. The scaffold and the submit button take their loading state from the
 * same vm.requestState, and vm.canSubmit decides whether the button can be pressed. Pressing it
 * runs three steps in order: clear focus, hide the keyboard, then call vm.login().
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButton
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

/**
 * Sign-in of the business management accounts: account and password, then the business main page.
 */
class BusinessLoginActivity : BaseComposableActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first use and scopes it to this
     * activity, so the typed account and password survive a configuration change.
     */
    val vm by viewModels<BusinessLoginViewModel>()

    @Composable
    override fun ComposeContent() {
        // The focus manager is read here during composition because a CompositionLocal can't be
        // read inside the click lambda; the button's onClick captures this value.
        val focusManager = LocalFocusManager.current
        // isLoading and the button's isLoading both come from vm.requestState, so the whole screen
        // and the button show loading together while the request runs.
        FantasyScaffold(title = "业务管理登录", isLoading = vm.requestState.isLoading()) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // The field is controlled: it shows vm.account, and each edit is written back
                // through onValueChange before the field shows it again.
                FantasyBaseTextField(
                    value = vm.account,
                    onValueChange = { vm.account = it },
                    modifier = Modifier.inputBox(),
                    placeholder = "请输入账号",
                    showClear = true,
                )
                // The row carries the input box styling, so the password field and the toggle
                // share one white rounded box; weight(1f) gives the field whatever width the
                // toggle text leaves.
                Row(modifier = Modifier.inputBox(), verticalAlignment = Alignment.CenterVertically) {
                    FantasyBaseTextField(
                        value = vm.password,
                        onValueChange = { vm.password = it },
                        modifier = Modifier.weight(1f),
                        placeholder = "请输入密码",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        visualTransformation = if (vm.isShowPassword) VisualTransformation.None else PasswordVisualTransformation(),
                    )
                    // The label names what a tap will do: "隐藏" (hide) while the password is shown,
                    // "显示" (show) while it is masked. Flipping vm.isShowPassword switches the
                    // field above between no transformation and PasswordVisualTransformation.
                    Text(
                        text = if (vm.isShowPassword) "隐藏" else "显示",
                        color = CustomColors.main,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .fantasyClick { vm.isShowPassword = !vm.isShowPassword }
                    )
                }
                FantasyButton(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    isLoading = vm.requestState.isLoading(),
                    enabled = vm.canSubmit,
                    text = { "登录" }
                ) {
                    // Focus is dropped and the keyboard hidden before login is requested.
                    focusManager.clearFocus()
                    hiddenKeyboard()
                    vm.login()
                }
            }
        }
    }

    /**
     * Order matters here: the background comes before padding, so the white rounded box covers the
     * full width and 48dp height, and the 12dp horizontal padding only insets the content.
     */
    private fun Modifier.inputBox(): Modifier = this
        .fillMaxWidth()
        .height(48.dp)
        .background(Color.White, RoundedCornerShape(8.dp))
        .padding(horizontal = 12.dp)
}
