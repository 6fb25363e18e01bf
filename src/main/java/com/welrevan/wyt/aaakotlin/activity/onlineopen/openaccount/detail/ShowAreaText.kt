package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * @describe 所属区域名称：showArea
 **/
internal class ShowAreaText(private val vm: OnlineOpenAccountDetailViewModel) :
    @Composable (RowScope) -> Unit {
    /**
     * Shows showArea under the 客户区域 title; a null model or null showArea renders as empty text
     * instead of failing.
     */
    @Composable
    override fun invoke(p1: RowScope) =
        Text(
            text = vm.model?.getShowArea() ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
