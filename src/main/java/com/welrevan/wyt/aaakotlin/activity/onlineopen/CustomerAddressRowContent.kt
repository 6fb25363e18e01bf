/*
 * Shows the customer address from the view model's mod as one text cell, callable only inside a
 * Row because Content extends RowScope.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

class CustomerAddressRowContent(private val vm: OnlineOpenErpDetailViewModel) {
    @Composable
    fun RowScope.Content() {
        // A null mod or address renders empty text, and weight(1f) gives this cell the row's
        // leftover width.
        Text(text = vm.mod?.custAddress ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            color = CustomColors.fc1
        )
    }
}
