/*
 * Draws a fixed, stateless header in a 10dp-padded column. It has a title and a smaller
 * explanatory line, 5dp apart, and takes no parameters.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors

@Composable
fun OnlineOpenHeaderTipView() {
    Column(
        Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // The title in the theme's fc1 colour says the customer must register on the platform to
        // confirm they are genuine.
        Text(
            "为保证客户真实性，需进行平台注册",
            color = CustomColors.fc1,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The lighter fc3 line says the platform can then place orders for the customer.
        Text(
            text = "平台检验客户身份后即可代客户下单，电子首营等操作。",
            color = CustomColors.fc3,
            fontSize = 14.sp
        )
    }
}
