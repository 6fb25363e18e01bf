/*
 * Exposes the status cell as a lazy-list item extension, passing the licence detail model straight
 * to CustApproveDetailStatusCell without adding any layout of its own.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.CustApproveDetailStatusCell
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel

@Composable
fun LazyItemScope.CustApproveDetailStatusItem(model: LicenceDetailModel) {
    CustApproveDetailStatusCell(model = model)
}
