/*
 * Shows a centered popup over a dimmed backdrop for editing one customer's credit setting, and
 * closes it on cancel, on a backdrop tap or after a successful submit. The activity reads the
 * customer id and any existing rule from its intent and passes them to ZiXingSettingViewModel
 * before the base onCreate runs. The composable reads and writes the view model's state fields
 * directly, so each tap or keystroke recomposes the card. The settlement rows appear only while
 * credit is open, and the day field is kept within the range of the chosen settlement type. Submit
 * is handed to the view model, with finish as its success callback.
 */
package com.welrevan.wyt.aaakotlin.pages.zixing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.data.CustZiXingModel

/**
 * Cancel label in the main color, written as button row content.
 */
private val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "取消", color = CustomColors.mainColor, fontSize = 14.sp)
}

/**
 * White confirm label, meant to sit on a filled button.
 */
private val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "确定", color = Color.White, fontSize = 14.sp)
}


/**
 * 资信设置弹窗
 */
class ZiXingSettingPopActivity : BaseComposableActivity() {

    /**
     * View model scoped to this activity; the Compose code below reads and writes its state fields
     * directly.
     */
    private val vm by viewModels<ZiXingSettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is configured only when the customer id extra is present, and this
        // happens before super.onCreate, so it already holds the passed rule when the base class's
        // onCreate runs; the rule extra itself may be null.
        intent.getStringExtra("erpCustId")?.let { 
            vm.config(it, intent.getParcelableExtra<CustZiXingModel>("returnMoneyRuleEntity")) 
        }
        super.onCreate(savedInstanceState)
        // The popup fades in while the screen underneath holds still; finish applies the reverse.
        overridePendingTransition(R.anim.fade_in, R.anim.activity_hold)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, and every way of closing the popup goes through finish, so
        // the fade-out is used each time.
        overridePendingTransition(R.anim.activity_hold, R.anim.fade_out)
    }

    @Composable
    override fun ComposeContent() {
        // Children are stacked in order: the backdrop, then the card, then the loading overlay on
        // top while vm.isLoading is true.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Tapping the translucent backdrop outside the card closes the popup without a ripple.
            Box(modifier = Modifier
                .fantasyClick(enableRipple = false) { finish() }
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
            )

            ZiXingSettingView()

            FantasyLoading(vm.isLoading)
        }
    }

    @Composable
    fun ZiXingSettingView() {
        // The empty click handler makes taps inside the card land on the card rather than on the
        // backdrop behind it, which would close the popup. The outer padding acts as a margin, and
        // animateContentSize smooths the height change when the settlement rows appear or
        // disappear. The last padding comes after clip and background, so it sits inside the white
        // card.
        Column(modifier = Modifier
            .fantasyClick(enableRipple = false) { }
            .padding(horizontal = 24.dp)
            .padding(bottom = 50.dp)
            .animateContentSize()
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White)
            .padding(18.dp)
            .fillMaxWidth(),

            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "资信设置", modifier = Modifier.align(Alignment.CenterHorizontally),
                color = CustomColors.fc1, fontSize = 18.sp, fontWeight = FontWeight.Bold
            )
            Divider(color = CustomColors.back3, thickness = 0.4.dp)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(text = "资信状态", color = CustomColors.fc1, fontSize = 13.sp)
                // Each option row acts like a radio button over one shared flag; both rows read
                // the same vm.isOpen, so exactly one of them shows the check icon.
                Row(modifier = Modifier.fantasyClick { vm.isOpen = true },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // takeIf returns the plain icon only while credit is closed; otherwise it
                    // yields null and the elvis picks the check icon, so with isOpen true this
                    // option shows checked.
                    Icon(R.drawable.dx_default_icon.takeIf { !vm.isOpen } ?: R.drawable.dx_check_icon)
                    Text(text = "开启", color = CustomColors.fc1, fontSize = 13.sp)
                }

                Spacer(modifier = Modifier.width(1.dp))

                Row(modifier = Modifier.fantasyClick { vm.isOpen = false },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // This mirrors the row above: it shows checked when isOpen is false.
                    Icon(R.drawable.dx_default_icon.takeIf { vm.isOpen } ?: R.drawable.dx_check_icon)
                    Text(text = "关闭", color = CustomColors.fc1, fontSize = 13.sp)
                }
            }

            // Settlement rows are composed only while credit is open; their values stay in the
            // view model while hidden.
            if (vm.isOpen) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(text = "回款方式", color = CustomColors.fc1, fontSize = 13.sp)
                    // Switching to monthly settlement clamps an existing day to a day of the
                    // month, e.g. "120" entered under rolling settlement becomes "31"; an empty
                    // field stays empty.
                    Row(modifier = Modifier.fantasyClick {
                        vm.settingType = 1
                        if (vm.day.isNotEmpty()) {
                            val i = vm.day.toInt()
                            vm.day = minOf(31, i).toString()
                        }
                    },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Icon(R.drawable.dx_default_icon.takeIf { vm.settingType != 1 } ?: R.drawable.dx_check_icon)
                        Text(text = "按月结算", color = CustomColors.fc1, fontSize = 13.sp)
                    }
                    Row(modifier = Modifier.fantasyClick { vm.settingType = 2 },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Icon(R.drawable.dx_default_icon.takeIf { vm.settingType != 2 } ?: R.drawable.dx_check_icon)
                        Text(text = "滚动结算", color = CustomColors.fc1, fontSize = 13.sp)
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // This is an invisible copy of the label above, so the column beside it lines
                    // up with the options in the previous row.
                    Text(text = "回款方式", color = Color.Transparent, fontSize = 13.sp)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Monthly settlement reads as a day of each month, and rolling
                            // settlement as a count of days after the order is submitted.
                            Text(
                                text = "回款时间：${
                                    if (vm.settingType == 1) "每月" else "订单提交后"
                                }", color = CustomColors.fc1, fontSize = 12.sp
                            )

                            Box(modifier = Modifier
                                .background(CustomColors.bg)
                                .width(42.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Every edit is rewritten before it is stored. An empty value
                                // stays empty so the field can be cleared, a lone "0" becomes "1",
                                // and anything else is reduced to a number clamped for the
                                // settlement type; e.g. "45" stays "45" under rolling but becomes
                                // "31" under monthly.
                                FantasyBaseTextField(
                                    value = vm.day, onValueChange = { new ->
                                        if (new.isEmpty()) {
                                            vm.day = new
                                        } else if (new == "0") {
                                            vm.day = "1"
                                        } else {
                                            // Every non-digit character is stripped, e.g. "1a2"
                                            // becomes "12".
                                            val newInt = new.replace("\\D+".toRegex(), "")
                                                .map { it.toString().toInt() }.joinToString("")
                                            // Input made only of non-digits, such as pasted
                                            // letters, clears the field.
                                            if (newInt.isEmpty()) {
                                                vm.day = ""
                                            } else {
                                                // The string is nonempty digits here, so toIntOrNull
                                                // fails only on overflow, and an over-long run
                                                // becomes Int.MAX_VALUE and then the upper bound;
                                                // maxOf lifts "00" to 1.
                                                val i = maxOf(1, newInt.toIntOrNull() ?: Int.MAX_VALUE)
                                                if (vm.settingType == 1) {
                                                    vm.day = minOf(31, i).toString()
                                                } else {
                                                    vm.day = minOf(i, 180).toString()
                                                }
                                            }
                                        }
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    placeholder = "1-${if (vm.settingType == 1) 31 else 180}",
                                    textStyle = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center).copy(color = CustomColors.fc1),
                                    placeholderStyle = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center),
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                                )
                            }

                            // The unit suffix follows the type: a day of the month versus a number
                            // of days.
                            Text(
                                text = "${if (vm.settingType == 1) "日" else "天"}",
                                color = CustomColors.fc1,
                                fontSize = 12.sp
                            )
                        }

                        // These notes are shown only for monthly settlement; the second appears
                        // only when config loaded an existing setting, since only then is
                        // vm.isChange true.
                        if (vm.settingType == 1) {
                            Text(
                                text = "*若当月无30/31日，则默认当月最后一天",
                                color = CustomColors.danger, fontSize = 10.sp
                            )
                            if (vm.isChange) {
                                Text(
                                    text = "*当月修改设置，次月生效",
                                    color = CustomColors.danger, fontSize = 10.sp
                                )
                            }
                        }
                    }
                }
            }

            Divider(color = CustomColors.back3, thickness = 0.4.dp)
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.Top) {

                // Cancel closes the popup without saving anything.
                FantasyButtonNormal(onClick = { finish() }, modifier = Modifier
                    .weight(1f).height(36.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = CustomColors.mainColor
                    ),
                    border = BorderStroke(1.dp, CustomColors.mainColor)
                ) {
                    Text(text = "取 消", color = CustomColors.mainColor, fontSize = 14.sp)
                }

                // finish runs only after the server reports success; after a validation or server
                // failure the popup stays open with its toast.
                FantasyButtonNormal(onClick = { vm.submit { finish() } }, modifier = Modifier
                    .weight(1f).height(36.dp),
                ) {
                    Text(text = "提 交", color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
}
