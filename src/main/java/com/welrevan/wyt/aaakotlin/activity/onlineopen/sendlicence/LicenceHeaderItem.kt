/*
 * Builds a lazy-list header lambda that wraps a customer section in LicenceCellHeaderWrap, using
 * OpenCustomersAction as its header click, then adds a 10 dp gap.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.components.NDLine

/**
 * While vm.customer is null, nothing is drawn under the header title.
 */
fun LicenceHeaderItem(
    vm: LicenceSendViewModel
): @Composable (LazyItemScope) -> Unit = { itemScope ->
        LicenceCellHeaderWrap(title = "选择客户",
            onClickHeader = OpenCustomersAction,
            content = {
                vm.customer?.let { cust ->
                    NDLine()
                    // Once a customer is set, a line and this name appear, with a null custName
                    // shown as empty text.
                    Text(
                        text = cust.custName ?: "",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                    )
                }
            })
        Spacer(modifier = Modifier.height(10.dp))
}
