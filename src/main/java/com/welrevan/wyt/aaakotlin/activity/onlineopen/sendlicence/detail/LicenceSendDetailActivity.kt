/*
 * Shows one send record: a summary card, then one card for each licence sent, all under a scaffold
 * with a loading layer while vm.requestState is loading. The view model is made once per activity
 * store from three intent extras. Everything below is read from vm.model during composition, so
 * the values stay blank until the model arrives and fill in when it does.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.detail

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LeftTitleAttachView
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items.ImageWallRow

/**
 * Licences sent to a business company ("sendCompanyId", or "recordId" and "branchId"): the
 * customer, the company, the audit state and each licence sent.
 */
class LicenceSendDetailActivity : BaseComposableActivity() {

    /**
     * Each missing extra becomes "", so the view model always gets three non-null strings; which
     * ones carry a value is up to the caller.
     */
    val vm by viewModels<LicenceSendDetailViewModel>(factoryProducer = {
        viewModelFactory {
            initializer {
                LicenceSendDetailViewModel(
                    intent.getStringExtra("sendCompanyId") ?: "",
                    intent.getStringExtra("recordId") ?: "",
                    intent.getStringExtra("branchId") ?: ""
                )
            }
        }
    })

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "发送详情", isLoading = vm.requestState.isLoading()) {
            // Read once, so the summary card and the licence list in this composition come from
            // the same model value.
            val model = vm.model
            LazyColumn(contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item {
                    // The summary card is white with rounded 10dp corners, inner padding of 10dp
                    // and 8dp between rows. It is always the first item, even before any data
                    // loads.
                    Column(
                        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        LeftTitleAttachView(title = "客户名称") { Text(model?.custName ?: "", color = CustomColors.fc3, fontSize = 15.sp) }
                        LeftTitleAttachView(title = "商业公司") { Text(model?.companyName ?: "", color = CustomColors.fc3, fontSize = 15.sp) }
                        // The audit status uses the main colour instead of fc3, so it stands out
                        // from the plain values above it.
                        LeftTitleAttachView(title = "审核状态") { Text(model?.auditStatusName ?: "", color = CustomColors.main, fontSize = 15.sp) }
                    }
                }
                // A null model or null licenceInfoList leaves the summary card as the only item.
                items(model?.licenceInfoList.orEmpty()) { licence ->
                    LicenceCellHeaderWrap(title = licence.licenceTypeName ?: "") {
                        licence.licenceTypeFieldList?.forEach { field ->
                            NDLine()
                            // A null field name or value shows as blank text, so the row still
                            // takes its place in the card.
                            LeftTitleAttachView(title = field.name ?: "") { Text(field.value ?: "", color = CustomColors.fc3, fontSize = 15.sp) }
                        }
                        // A non-null licencePicUrlList wins even when empty. Only a null list
                        // falls back to licencePicUrl, wrapped as one item or dropped if it is
                        // null too.
                        val pictures = licence.licencePicUrlList ?: listOfNotNull(licence.licencePicUrl)
                        // The divider and picture wall are skipped together, so a licence without
                        // pictures ends at its last field.
                        if (pictures.isNotEmpty()) {
                            NDLine()
                            ImageWallRow(pictures)
                        }
                    }
                }
            }
        }
    }
}
