/*
 * Shows the details of one account opening inside a scaffold that covers the page with a loading
 * layer while the view model's request runs. The view model is built from two intent extras. Each
 * composition reads vm.model afresh, so the page changes as soon as the model arrives.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LeftTitleAttachView
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items.ImageWallRow

/**
 * The platform account opening of one customer ("erpCustId", or "custApplyId" for an
 * application): the customer's data, then each licence with its fields and pictures.
 */
class OnlineOpenAccountDetailActivity : BaseComposableActivity() {

    /**
     * viewModels only runs the initializer when the activity's store holds no instance yet, so a
     * configuration change keeps the same view model and its loaded data.
     */
    val vm by viewModels<OnlineOpenAccountDetailViewModel>(factoryProducer = {
        viewModelFactory {
            initializer {
                // Either extra may be missing; the nulls are passed on unchanged.
                OnlineOpenAccountDetailViewModel(intent.getStringExtra("erpCustId"), intent.getStringExtra("custApplyId"))
            }
        }
    })

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "开户详情", isLoading = vm.requestState.isLoading()) {
            LazyColumn(contentPadding = PaddingValues(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item(content = LicenceHeaderItem(vm))
                // A null model or null licence list gives no licence cards, so only the header
                // item is shown.
                items(vm.model?.licenceList.orEmpty()) { licence ->
                    LicenceCellHeaderWrap(title = licence.licenceTypeName ?: "") {
                        // A divider goes before every field, so three fields draw three lines. A
                        // null field list draws no field rows.
                        licence.licenceTypeFieldList?.forEach { field ->
                            NDLine()
                            LeftTitleAttachView(title = field.name ?: "", attach = FieldValueText(field))
                        }
                        // A non-null list wins even when it is empty. Only a null list falls back
                        // to the single licencePicUrl: null list plus "a" gives ["a"], and both
                        // null gives [].
                        val pictures = licence.licencePicUrlList ?: listOfNotNull(licence.licencePicUrl)
                        // With no pictures, neither the divider nor the picture wall is drawn.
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
