/*
 * Places the approval status cell for a licence detail model inside a lazy list item, passing the
 * model through unchanged.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.CustApproveDetailStatusCell
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel

@Composable
fun LazyItemScope.CustApproveDetailStatusItem(model: LicenceDetailModel) {
    CustApproveDetailStatusCell(model = model)
}
