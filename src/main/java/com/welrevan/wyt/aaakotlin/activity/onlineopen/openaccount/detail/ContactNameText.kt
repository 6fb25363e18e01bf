package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * @describe 联系人
 **/
internal fun ContactNameText(vm: OnlineOpenAccountDetailViewModel): @Composable (RowScope) -> Unit = { rowScope ->
    /**
     * A null model or null linkMan renders an empty string, so the row keeps its label with a
     * blank value.
     */
        Text(
            text = vm.model?.linkMan ?: "",
            color = CustomColors.fc3,
            fontSize = 15.sp
        )
}
