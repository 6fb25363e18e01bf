/*
 * Draws the order page's bottom bar as one white row: a cart icon, a thin vertical divider, a
 * label with the cart's product count, and a submit button. Taps go to callback objects built from
 * the shared view model. The label and the button read cartNum, currentBranch and currentCustomer
 * from that view model, so what the bar shows depends on its state.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.tools.safeAreaBottom

internal class HelpCustomerOrdingBottomBar(
    private val vm: HelpCustomerOrdingViewModel,
) {
    /**
     * Content is an extension on AnimatedVisibilityScope, so it can only be called inside an
     * animated-visibility content block, though the body uses nothing from that scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The bottom padding is safeAreaBottom plus a 10 dp gap, so the bar sits above whatever
        // bottom inset that value holds.
        Row(Modifier.background(CustomColors.white)
            .padding(horizontal = 10.dp)
            .padding(top = 5.dp, bottom = safeAreaBottom + 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(
                R.drawable.sv_cart,
                modifier = Modifier.fantasyClick(onClick = HelpCustomerOrdingCartIconClick(vm)),
            )

            /// 分割线
            Box(
                modifier = Modifier
                    .background(CustomColors.line)
                    .size(width = 1.dp, height = 21.dp)
            )

            // weight(1f) gives this column all the width left over after the icon, the divider and
            // the button, which pushes the button to the right end.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(buildAnnotatedString {
                    append("已加品规数")
                    withStyle(
                        style = SpanStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    ) {
                        // The count is drawn at 20 sp medium inside the 16 sp label; "-" is shown
                        // when either cartNum or its cartProdAmount is null.
                        append(vm.cartNum?.cartProdAmount ?: "-")
                    }
                }, style = XMFont.f16)
            }

            // Submitting stays disabled until both a branch and a customer are chosen; if either
            // is null, the button is off.
            NDFullButton(
                text = "提交客户需求",
                modifier = Modifier.padding(10.dp),
                enabled = vm.currentBranch != null && vm.currentCustomer != null,
                onClick = HelpCustomerOrdingSubmitClick(vm))
        }
    }
}
