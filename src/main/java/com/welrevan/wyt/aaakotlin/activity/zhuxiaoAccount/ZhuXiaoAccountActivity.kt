/*
 * Builds a Compose screen that shows the current account, takes a password and sends a request
 * through the activity's view model when the button is tapped. The activity keeps no state of its
 * own. The account text, the password and the loading flag are all read from the view model, and
 * password edits are written back to it. The scaffold's back action only closes the activity, and
 * the button hands control to the view model's clickZhuXiao without passing any arguments, so that
 * method has to read the password from the view model.
 */
package com.welrevan.wyt.aaakotlin.activity.zhuxiaoAccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class ZhuXiaoAccountActivity : BaseComposeActivity() {

    /**
     * The view model comes from the activity's viewModels delegate, so it is created on first
     * access and kept across configuration changes. A typed password therefore survives a
     * rotation.
     */
    private val vm by viewModels<ZhuXiaoAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below is declared in one setContent block, and it is recomposed from the view
        // model's values rather than from local remembered state.
        setContent {
            // The back action calls finish() and does nothing else, so leaving the screen does not
            // touch the view model's password or loading state.
            FantasyScaffold(
                title = "账号注销",
                onBack = {
                    finish()
                }
            ) {

                LaunchedEffect(key1 = true) {
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The account is interpolated directly into the label, so whatever vm.account
                    // holds is shown as-is after the prefix.
                    Text(
                        text = "注销账号：${vm.account}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 12.dp, vertical = 14.dp),
                        color = CustomColors.front1
                    )

                    Divider(color = CustomColors.line, thickness = 0.5.dp)

                    // Each row takes a white background, so it stands out as a band against
                    // whatever the scaffold shows behind the Column.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 12.dp, vertical = 14.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = "密       码：",
                            modifier = Modifier
                                .background(Color.White),
                            color = CustomColors.front1
                        )

                        // The field is controlled: it shows vm.password and writes every edit back
                        // there. If that assignment is removed, typed characters will not persist
                        // in the field.
                        FantasyBaseTextField(
                            value = vm.password,
                            onValueChange = {
                                vm.password = it
                            },
                            placeholder = "请输入密码...",
                            textStyle = TextStyle(color = CustomColors.front1, fontSize = 16.sp),
                            placeholderStyle = TextStyle(color = CustomColors.front3, fontSize = 16.sp),
                            cursorBrush = SolidColor(CustomColors.main),
                            modifier = Modifier
                                .weight(1f),
                        )
                    }

                    Text(
                        text = "注意：\n注销后,您的身份信息,账号信息，交易记录将被清空!\n请谨慎操作！",
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = CustomColors.front1,
                        fontSize = 13.sp
                    )

                    Spacer(modifier = Modifier.height(30.dp))

                    // The method reference passes no arguments, so the request depends only on the
                    // view model's current fields.
                    FantasyButtonNormal(
                        onClick = vm::clickZhuXiao,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = CustomColors.main,
                            contentColor = Color.White,

                            disabledContentColor = Color.White.copy(alpha = 0.6f),
                            disabledBackgroundColor = CustomColors.main.copy(alpha = 0.6f),

                            ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp)
                            .height(40.dp)
                    ) {
                        Text(
                            text = "立即注销",
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }

                // The loading indicator is driven only by vm.isLoading and is declared after the
                // Column, outside it.
                FantasyLoading(vm.isLoading)
            }
        }
    }
}
