/*
 * Draws one customer-approval record from the view model. Until vm.model is set, it shows either
 * nothing (while loading) or the empty view. Once set, it shows a pull-to-refresh list above an
 * optional fixed button. Refreshing and the spinner both go through vm.requestState and
 * CustApproveDetailRequestAction, and the modify button calls vm.clickModifierButton.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.DetailCellPicturePreview
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.DetailCellYouQiView
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.data.LicenceAuthStatus
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh

/**
 * The record: its status, the customer, the companies it was sent to (each opens its send detail)
 * and the licences; a failed record can be modified.
 */
@Composable
fun CustApproveDetailContent(vm: CustApproveDetailViewModel, activity: CustApproveDetailActivity) {
    val model = vm.model
    if (model == null) {
        // While a request is running and there is no model yet, the screen stays blank. The empty
        // view only appears after loading ends without data.
        if (!vm.requestState.isLoading()) FantasyEmptyView()
        return
    }
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height left after the button, so the button stays
        // pinned at the bottom instead of scrolling with the rows.
        FantasyHeaderRefresh(
            refreshing = vm.requestState.isLoading(),
            onRefresh = CustApproveDetailRequestAction(vm),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item { CustApproveDetailStatusItem(model) }
            item { CustApproveDetailHeaderItem(model) }
            // orEmpty turns a null list into zero rows. Branch rows have an empty body and act
            // only through the header click, which opens that branch's send detail.
            items(model.branchInfoList.orEmpty()) { branch ->
                LicenceCellHeaderWrap(false, title = branch.branchName.orEmpty(), onClickHeader = RouteToLicenceSendDetailAction(activity, branch)) {}
            }
            items(model.licenceInfoList.orEmpty()) { licence ->
                LicenceCellHeaderWrap(false, title = licence.licenceTypeName.orEmpty()) {
                    DetailCellYouQiView(licence.isLongUse, licence.licenceDate)
                    DetailCellPicturePreview(picture = licence.licencePicUrl)
                }
            }
            item(content = bottomGapItem)
        }
        // Only a record whose status is 未通过 gets the modify button. Every other status shows the
        // list alone at full height.
        if (model.status == LicenceAuthStatus.未通过) {
            FantasyButtonNormal(
                onClick = vm::clickModifierButton,
                modifier = Modifier
                    .background(Color.White)
                    .padding(12.dp)
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                Text("修改", fontSize = 16.sp)
            }
        }
    }
}
