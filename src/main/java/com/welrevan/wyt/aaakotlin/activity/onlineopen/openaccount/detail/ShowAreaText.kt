package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * @describe 所属区域名称：showArea
 **/
internal fun ShowAreaText(vm: OnlineOpenAccountDetailViewModel): @Composable (RowScope) -> Unit = { rowScope ->
    /**
     * Shows showArea under the 客户区域 title; a null model or null showArea renders as empty text
     * instead of failing.
     */
        Text(
            text = vm.model?.getShowArea() ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
