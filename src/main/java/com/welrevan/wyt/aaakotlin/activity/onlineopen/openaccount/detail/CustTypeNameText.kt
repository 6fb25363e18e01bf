package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * @describe 客户类型
 **/
internal class CustTypeNameText(private val vm: OnlineOpenAccountDetailViewModel) :
    @Composable (RowScope) -> Unit {
    /**
     * Empty text is shown when model or custTypeName is null; the colour and size match the other
     * value texts.
     */
    @Composable
    override fun invoke(p1: RowScope) =
        Text(
            text = vm.model?.custTypeName ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
