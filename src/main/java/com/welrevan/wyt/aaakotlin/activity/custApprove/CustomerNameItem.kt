/*
 * Builds the customer-name list item by wrapping CustomerNameCellContent in LicenceCellHeaderWrap,
 * with a fixed title and false as the first argument.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel

@Composable
fun LazyItemScope.CustomerNameItem(model: LicenceDetailModel) {
    LicenceCellHeaderWrap(false, title = "客户名称") {
        CustomerNameCellContent(model)
    }
}
