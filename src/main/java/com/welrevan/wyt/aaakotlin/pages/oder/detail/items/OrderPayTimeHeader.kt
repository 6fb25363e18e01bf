/*
 * Renders the pending-payment header of an order's detail page: one bold line saying payment is
 * awaited, followed by the remaining time, and beneath it a smaller note asking that the customer
 * pay soon, because a timed-out order is cancelled automatically.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderModel

@Composable fun OrderPayTimeHeader(item: OrderModel) {

    Column(modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {

        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Both texts share size and weight, so they read as one line. Only the remaining time
            // switches to the danger colour.
            Text(text = "等待支付，剩余",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold)

            // The time string is only displayed. Nothing here counts down, so the shown value
            // changes only when a recomposition passes in a new one.
            Text(text = item.remainTimeString,
                color = CustomColors.danger,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold)
        }

        Text(text = "请尽快让客户完成支付，订单超时将自动取消",
            color = CustomColors.fc3,
            fontSize = 13.sp)
    }
}
