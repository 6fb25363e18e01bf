package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * @describe 客户类型
 **/
internal fun CustTypeNameText(vm: OnlineOpenAccountDetailViewModel): @Composable (RowScope) -> Unit = { rowScope ->
    /**
     * Empty text is shown when model or custTypeName is null; the colour and size match the other
     * value texts.
     */
        Text(
            text = vm.model?.custTypeName ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
