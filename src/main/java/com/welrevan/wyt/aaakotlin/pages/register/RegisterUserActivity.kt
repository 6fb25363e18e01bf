/*
 * Shows a new-user registration form as a Compose screen and keeps every entered value in
 * RegisterUserViewModel, so the fields survive recomposition and configuration changes. On a fresh
 * start, the activity seeds the model from a parcelable extra. Each cell reads a model property
 * and writes edits back through a callback, and the phone, code and name callbacks filter the text
 * before storing it. Sending the SMS code, choosing a team and choosing areas are passed to model
 * methods. The submit button follows vm.btnEnable and calls vm.register.
 */
package com.welrevan.wyt.aaakotlin.pages.register

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.compose.registerFirstResponse
import com.zalrelin.components.theme.CustomColors
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.pages.register.items.RegisterChooseDataCell
import com.welrevan.wyt.aaakotlin.pages.register.items.RegisterInputCell
import com.welrevan.wyt.aaakotlin.pages.register.items.RegisterSaleTypeCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * Supplies the form through ComposeContent and leaves the screen frame to FantasyScaffold.
 */
class RegisterUserActivity : BaseComposableActivity() {

    /**
     * Created lazily and scoped to this activity, so the same instance is kept across
     * configuration changes.
     */
    private val vm by viewModels<RegisterUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept ahead of super.onCreate so the model is seeded before base setup runs.
        // getParcelableExtra yields null when the extra is missing.
        // Only a fresh model is seeded; a model kept across a configuration change keeps its choices.
        if (lastNonConfigurationInstance == null) {
            vm.initWith(intent.getParcelableExtra("invitationCodeCheckModel"))
        }
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {

        val activity = getCurrentActivity()

        // getCurrentActivity may give null, so the back action uses a safe call and does nothing
        // in that case.
        FantasyScaffold(title = "新用户注册", onBack = { activity?.finish() }) {

            // Remembered so the same requester is kept across recompositions; it is attached only
            // to the phone field.
            val requester = remember {
                FocusRequester()
            }
            val keyboardController = LocalSoftwareKeyboardController.current
            // Keyed on Unit, so it runs once when this content enters composition and is not run
            // again on recomposition.
            LaunchedEffect(key1 = Unit) {
                requester.registerFirstResponse(keyboardController)
            }

            LazyColumn(
                contentPadding = PaddingValues(22.dp, 32.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                modifier = Modifier
                    .fantasyClick(autoHide = false) {
                        // Tapping empty space in the list hides the soft keyboard without moving
                        // focus to any field.
                        KeyboardUtils.hideSoftInput(activity)
                    }
                    .background(Color.White)
                    .fillMaxSize()
            ) {
                item {
                    RegisterInputCell(
                        "手机号",
                        "请输入注册手机号",
                        vm.phone,
                        {
                            // Input is trimmed and stored only if it is 0 to 11 digits. The empty
                            // string passes, so the field can be cleared. For example, " 138 " is
                            // stored as "138", a twelfth digit is rejected and the old value
                            // stays, and "13 8" is rejected because trim keeps inner spaces.
                            if (it.trim().matches("^\\d{0,11}\$".toRegex())) {
                                vm.phone = it.trim()
                            }
                        },
                        keyboardType = KeyboardType.Phone,
                        focusRequest = requester
                    )
                }
                // The button text shows the remaining countdown while vm.countdown is above 0 and
                // the request label at 0 or below.
                item {
                    RegisterInputCell(
                        "验证码",
                        "请输入短信验证码",
                        vm.code,
                        {
                            // Same filter as the phone field but capped at 6 digits; a rejected
                            // edit leaves vm.code unchanged.
                            if (it.trim().matches("^\\d{0,6}\$".toRegex())) {
                                vm.code = it.trim()
                            }
                        },
                        keyboardType = KeyboardType.Number,
                        rightView = {
                            val sendText = if(vm.countdown <= 0) "获取验证码" else "重新发送(${vm.countdown})"
                            Text(
                                text = sendText,
                                fontSize = 13.sp,
                                color = if (vm.sendCodeBtnEnable) Color(0xFFFF4B27) else CustomColors.fc3,
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .fantasyClick(autoHide = false) {
                                        // The click is wired whether or not sendCodeBtnEnable is
                                        // true; here that flag only picks the text and background
                                        // colors.
                                        vm.sendCode(activity!!)
                                    }
                                    .background(if (vm.sendCodeBtnEnable) Color(0xFFFFEDE9) else CustomColors.b2)
                                    .padding(14.dp, 6.dp)
                            )
                        })
                }
                item {
                    // Trimmed and then cut to 10 characters, so a 12-character entry keeps its
                    // first 10.
                    RegisterInputCell(title = "姓名", placeholder = "请输入姓名", value = vm.name, onValueChange =  {
                        vm.name = it.trim().take(10)
                    })
                }

                item {
                    RegisterSaleTypeCell(type = vm.workType) {
                        vm.workType = it
                    }
                }

                item {
                    // Shows the chosen department's supplierName, or null when no department is
                    // set.
                    RegisterChooseDataCell(title = "加入团队", content = vm.department?.supplierName) {
                        vm.chooseTeam()
                    }
                }

                item {
                    // The displayed text comes from the area selection kept in chooseAreaEvent,
                    // which chooseArea is expected to update.
                    RegisterChooseDataCell(title = "业务区域", content = vm.chooseAreaEvent.getChooseAreaNames()) {
                        vm.chooseArea()
                    }
                }

                item {
                    // Adds 30dp on top of the list's 32dp item spacing to set the submit button
                    // further apart.
                    Spacer(modifier = Modifier.height(30.dp))
                    NDFullButton(text = "提交申请", enabled = vm.btnEnable, onClick = {
                        vm.register(activity!!)
                    })
                }

            }
        }
    }

}
