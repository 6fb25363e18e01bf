/*
 * Shows a registration screen where the user picks one of the RegisterType modes from a
 * pill-shaped header, then fills in either an invitation code or a phone number, SMS code and
 * name. All screen state lives in RegisterInvitationCodeComposableViewModel. The composables read
 * its fields to draw and write filtered input back into it, so each accepted keystroke recomposes
 * from vm. Button taps hand off to vm.sendCode, vm.noInviteCodeRegister or vm.clickNext, and a
 * loading overlay follows vm.requestState.
 */
package com.welrevan.wyt.aaakotlin.pages.register.invitation

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.RegisterType
import com.welrevan.wyt.aaakotlin.pages.register.items.RegisterInputCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class RegisterInvitationCodeComposableActivity : BaseComposableActivity() {

    /**
     * Obtained through viewModels(), so the entered fields and the selected mode outlive
     * configuration changes such as rotation.
     */
    private val vm: RegisterInvitationCodeComposableViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Nullable, so the back handler uses a safe call and does nothing when no activity is
        // found.
        val activity = getCurrentActivity()
        FantasyScaffold(
            title = "新用户注册",
            onBack = { activity?.finish() },
            backgroundColor = Color.White
        ) {
            // Tapping anywhere on the column that no child consumes hides the soft keyboard.
            Column(
                modifier = Modifier
                    .fantasyClick { KeyboardUtils.hideSoftInput(activity) }
                    .padding(horizontal = 20.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                HeaderSegment()
                // weight(1f) gives the list all the height left under the header, so long forms
                // scroll inside it rather than pushing the column.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(top = 50.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Items are rebuilt from vm.type on every recomposition, so switching the
                    // header tab swaps the whole form at once.
                    when (vm.type) {
                        RegisterType.HasInviteCode -> {
                            item {
                                InviteCodeContent()
                            }
                        }

                        RegisterType.NoInviteCode -> {
                            item {
                                RegisterInputCell(title = "手机号", placeholder = "请输入注册手机号", value = vm.phone, onValueChange = {
                                    it.trim().let {
                                        // Input is trimmed, then accepted only if it is 0 to 11
                                        // digits; anything else is dropped and the field keeps its
                                        // old value. For example, " 13800000000 " is stored as 11
                                        // digits, "138a" is rejected, and "" is accepted so the
                                        // field can be cleared.
                                        if (it.matches("^\\d{0,11}$".toRegex())) {
                                            vm.phone = it
                                        }
                                    }
                                }, keyboardType = KeyboardType.Phone)
                            }
                            item {
                                // While vm.countdown is above 0 the label shows the seconds left.
                                // sendCodeBtnEnable only picks the colours here, and the tap
                                // handler is attached in both states and calls vm.sendCode.
                                RegisterInputCell(title = "验证码", placeholder = "请输入短信验证码", value = vm.code, onValueChange = {
                                    it.trim().let {
                                        // Same rule as the phone field, capped at 6 digits. A
                                        // seventh digit makes the whole new value fail the match,
                                        // so the field stays at 6.
                                        if (it.matches("^\\d{0,6}$".toRegex())) {
                                            vm.code = it
                                        }
                                    }
                                }, keyboardType = KeyboardType.Number, rightView = {
                                    Text(
                                        text = if (vm.countdown > 0) "重新发送(${vm.countdown})" else "获取验证码",
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .fantasyClick { vm.sendCode(activity!!) }
                                            .background(if (vm.sendCodeBtnEnable) Color(0xffffede9) else CustomColors.b2)
                                            .padding(horizontal = 14.dp, vertical = 6.dp),
                                        fontSize = 13.sp,
                                        color = if (vm.sendCodeBtnEnable) Color(0xffff4b27) else CustomColors.fc3
                                    )
                                })
                            }
                            item {
                                // Unlike the digit fields, over-long input is cut rather than
                                // rejected. A 12-character paste keeps its first 10 characters
                                // after trimming.
                                RegisterInputCell(title = "姓名", placeholder = "请输入姓名", value = vm.name, onValueChange = {
                                    vm.name = it.trim().take(10)
                                })
                            }
                            item {
                                // Sits in the same item as the button, so it adds 30dp on top of
                                // the list's 32dp item spacing.
                                Spacer(modifier = Modifier.height(30.dp))
                                NDFullButton(
                                    text = "立即注册",
                                    enabled = vm.registerBtnEnable,
                                    onClick = { vm.noInviteCodeRegister(activity!!) })
                            }
                        }
                    }
                }
            }

            // Placed after the Column in the scaffold content and driven only by
            // vm.requestState.isLoading().
            FantasyLoading(isLoading = vm.requestState.isLoading())
        }
    }

    @Composable
    fun HeaderSegment() {
        // remember keeps the list from RegisterType.items() for as long as HeaderSegment stays in
        // composition, instead of rebuilding it on each recomposition.
        val types = remember {
            RegisterType.items()
        }
        Row(
            modifier = Modifier
                .padding(top = 18.dp)
                .background(CustomColors.b2, CircleShape)
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            types.forEach {
                // Compared against vm.type on each recomposition, so tapping a tab restyles both
                // the old and the new selection.
                val select = it == vm.type
                Text(
                    text = it.title,
                    modifier = Modifier
                        .fantasyClick { vm.type = it }
                        .then(
                            if (select) Modifier
                                .shadow(8.dp, CircleShape, ambientColor = CustomColors.main, spotColor = CustomColors.main)
                                .background(Color.White, CircleShape)
                            else Modifier
                        )
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    color = if (select) CustomColors.fc1 else CustomColors.fc2,
                    fontSize = 16.sp,
                    fontWeight = if (select) FontWeight.Medium else null
                )
            }
        }
    }

    @Composable
    fun InviteCodeContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only trimmed, with no length or character filter. KeyboardType.Ascii is just a
            // keyboard hint and does not restrict what is pasted.
            RegisterInputCell(title = "邀请码", placeholder = "请输入注册邀请码", value = vm.invitationCode, onValueChange = {
                vm.invitationCode = it.trim()
            }, keyboardType = KeyboardType.Ascii)
            Text(text = "请填写推荐人给您的邀请码，加入他的团队。", color = CustomColors.fzBEBEBE, fontSize = 13.sp)
            Spacer(modifier = Modifier.height(20.dp))
            // Enabled as soon as the trimmed code is non-empty. Any further validation is left to
            // vm.clickNext.
            NDFullButton(
                text = "下一步",
                onClick = {
                    vm.clickNext()
                },
                enabled = vm.invitationCode.isNotEmpty()
            )
        }
    }
}
