/*
 * Renders the customer-name header row of the detail list. It draws a licence header cell with a
 * fixed label, then a divider, then the model's customer name.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel

@Composable
fun LazyItemScope.CustApproveDetailHeaderItem(model: LicenceDetailModel) {
    LicenceCellHeaderWrap(false, title = "客户名称") {
        NDLine()
        // A null customer name still renders, as empty text.
        Text(
            text = model.custName ?: "",
            color = CustomColors.fc3,
            fontSize = 16.sp
        )
    }
}
