/*
 * Shows a phone-binding form: a phone field with a send-code button, a code field and a next
 * button, all backed by one AuthWechatPhoneCodeViewModel. onCreate reads unionId, openId and
 * nickName from the intent before any UI is composed. The next button hands those values and this
 * activity to the model's clickNext. Text edits write straight into the model's phone and code.
 * The model's sendCodeEnabled, nextEnabled, dida and isShowLoading decide what the buttons, the
 * label and the loading indicator show.
 */
package com.welrevan.wyt.aaakotlin.activity.auth

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class AuthWechatPhoneCodeActivity : BaseComposableActivity(true) {

    //nickName空，需要从SP中取
    var nickName = ""

    /**
     * This is null when the intent carries no unionId extra. The next button turns null into an
     * empty string with orEmpty.
     */
    var unionId: String? = ""

    /**
     * This is passed to clickNext as it is, so the model can receive null here.
     */
    var openId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login tool hands these on as route extras.
        unionId = intent.getStringExtra("unionId")
        openId = intent.getStringExtra("openId")
        nickName = intent.getStringExtra("nickName") ?: ""
        // The stored-name fallback runs only when a unionId exists and no nickName arrived. SP is
        // keyed by the unionId itself, so a missing unionId leaves nickName empty.
        unionId?.let {
            if (nickName.isEmpty()) {
                nickName = SPUtils.getInstance().getString(it)
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // viewModel() is scoped to this activity, so it returns the same instance across
        // recompositions. Phone, code and dida state therefore outlive each redraw.
        val model = viewModel<AuthWechatPhoneCodeViewModel>()
        FantasyScaffold(title = "绑定手机号",
            onBack = { finish() },
            backgroundColor = Color.White,
            content = { ComposeContentBody(model, activity = this@AuthWechatPhoneCodeActivity) }
        )
    }

    @Composable
    fun ComposeContentBody(model: AuthWechatPhoneCodeViewModel, activity: Activity) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            phoneView(model)
            codeView(model)
            // The click lambda reads the activity's fields when it is clicked, not when it is
            // composed. clickNext gets whatever onCreate stored, with a null unionId sent as an
            // empty string.
            FantasyButtonNormal(
                onClick = { model.clickNext(unionId.orEmpty(), openId, nickName, activity) },
                modifier = Modifier.fillMaxWidth(),
                enabled = model.nextEnabled,
                content = ComposableSingletonsAuthWechatPhoneCodeActivityKt.authWechatNextButtonText
            )
        }
        // The loading indicator is composed after the form column and follows model.isShowLoading.
        FantasyLoading(model.isShowLoading)
    }

    @Composable
    fun sendCodeLabel(model: AuthWechatPhoneCodeViewModel) {
        // A dida of 0 shows the get-code prompt. Any other value is shown as seconds, so 45
        // renders as "45s".
        Text(if (model.dida == 0) "获取验证码" else "${model.dida}s", fontSize = 13.sp)
    }

    /**
     * The default argument resolves to the same activity-scoped view model that ComposeContent
     * passes in explicitly.
     */
    @Composable
    fun phoneView(model: AuthWechatPhoneCodeViewModel = viewModel()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "手机号",
                    color = CustomColors.fc1,
                    fontSize = 15.sp,
                )
                // Every keystroke is written straight into model.phone. The field holds no local
                // copy, so the text on screen is always the model's value.
                FantasyBaseTextField(
                    value = model.phone,
                    onValueChange = { model.phone = it },
                    modifier = Modifier.weight(1f),
                    placeholder = "请输入手机号",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
                )
                // Both the enabled state and the label come from the model, so the model alone
                // decides when the button can be pressed. clickSendCode receives this activity.
                FantasyButtonNormal(
                    onClick = { model.clickSendCode(this@AuthWechatPhoneCodeActivity) },
                    modifier = Modifier.requiredHeight(30.dp),
                    enabled = model.sendCodeEnabled,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = CustomColors.fFFEDE9,
                        contentColor = CustomColors.mainColor,
                        disabledBackgroundColor = CustomColors.fededed,
                        disabledContentColor = CustomColors.fc3
                    ),
                    contentPadding = PaddingValues(horizontal = 14.dp),
                    content = { sendCodeLabel(model) }
                )
            }
            Divider(color = CustomColors.line_light, thickness = 0.6.dp)
        }
    }

    @Composable
    fun codeView(model: AuthWechatPhoneCodeViewModel = viewModel()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "验证码",
                    color = CustomColors.fc1,
                    fontSize = 15.sp,
                )
                // This field uses the same phone keypad as the number field, and its input goes
                // straight into model.code.
                FantasyBaseTextField(
                    value = model.code,
                    onValueChange = { model.code = it },
                    modifier = Modifier.weight(1f),
                    placeholder = "请输入验证码",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                )
            }
            Divider(
                color = CustomColors.line_light, thickness = 0.6.dp
            )
        }
    }
}
