package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * @describe 地址
 **/
internal fun AddressText(vm: OnlineOpenAccountDetailViewModel): @Composable (RowScope) -> Unit = { rowScope ->
    /**
     * Falls back to an empty string when the model or address is null, so the 客户地址 row stays
     * visible.
     */
        Text(
            text = vm.model?.address ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
