/*
 * Renders the body of a dialog for editing a transport insurance amount. The amount is held as
 * text in local state, seeded from the view model. Minus and plus icons step the amount by one,
 * and the text field accepts only digits with at most one decimal point. A description line
 * depends on the model's insurance status. Confirm hands the current text to onConfirm and then
 * calls onDismiss, while cancel only calls onDismiss, and the view model is only read here.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/** 运输险 */
@Composable
fun DeliveryInsuranceDialog(
    vm: SubmitOrderViewModel,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // remember has no keys, so the text is seeded from vm.deliveryInsuranceAmount once, on first
    // composition; later changes to that value do not reset what the user is editing while the
    // dialog stays composed.
    val state = remember { mutableStateOf(vm.deliveryInsuranceAmount) }

    val status = vm.model?.deliveryInsuranceStatus
    // Status 1 selects noMinPremiumDesc and status 2 selects hasMinPremiumDesc; any other status,
    // or a null model or status, yields an empty string, and a null description field yields null.
    val desc = when (status?.status) {
        1 -> status?.noMinPremiumDesc
        2 -> status?.hasMinPremiumDesc
        else -> ""
    }

    Column(Modifier
        .addCard()
        .fillMaxWidth(0.85f)
        .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text("运输保险(元)",
            modifier = Modifier.fillMaxWidth(),
            color = CustomColors.fc1,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Row(Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(R.drawable.minus, modifier = Modifier.fantasyClick {
                // Empty or unparseable text counts as 0.0, and nothing changes at zero; for
                // example "3" becomes "2.0", and "0.5" becomes -0.5, which is clamped to "0.0".
                val value = state.value.toDoubleOrNull() ?: 0.0
                if (value > 0) {
                    state.value = (value - 1).coerceAtLeast(0.0).toString()
                }
            })
            FantasyBaseTextField(
                value = state.value,
                onValueChange = {
                    if (it.isEmpty() || it matches "^\\d*\\.?\\d*$".toRegex()) {
                        // The pattern allows optional digits, at most one dot, then optional
                        // digits, so "12.", ".5" and "" are accepted, while "1.2.3", "-1" or
                        // letters are rejected and the previous text stays.
                        state.value = it
                    }
                },
                modifier = Modifier.weight(1f).padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
                textStyle = TextStyle(
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                ),
            )
            Icon(id = R.drawable.plus, modifier = Modifier.fantasyClick {
                // Empty text starts from 0.0, so it becomes "1.0"; "2" becomes "3.0", because
                // Double.toString always adds a decimal part.
                val value = (state.value.toDoubleOrNull() ?: 0.0) + 1
                state.value = value.toString()
            })
        }

        // Only a null description hides this line; the empty string from the fallback branch still
        // renders an empty Text that takes part in the column spacing.
        if (desc != null) {
            Text(desc,
                modifier = Modifier.fillMaxWidth(),
                color = CustomColors.fc3,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }

        NDLine()
        Row(Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            Text("取消",
                modifier = Modifier
                    .weight(1f)
                    .fantasyClick {
                        onDismiss()
                    }
                    .padding(vertical = 10.dp),
                color = CustomColors.fc1,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Box(modifier = Modifier
                .width(1.dp)
                .height(40.dp)
                .background(Color(0xffEEEEEE))
            )
            Text("确定",
                modifier = Modifier
                    .weight(1f)
                    .fantasyClick {
                        // The text is passed as typed, which can be empty or end in a dot such as
                        // "12.", and the dialog is then closed through onDismiss.
                        onConfirm(state.value)
                        onDismiss()
                    }
                    .padding(vertical = 10.dp),
                color = CustomColors.main,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
