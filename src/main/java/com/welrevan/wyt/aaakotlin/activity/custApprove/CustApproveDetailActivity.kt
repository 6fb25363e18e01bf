/*
 * Shows the detail screen for one approval record, using a view model that is given the "recordId"
 * launch extra through config. The scaffold shows its first-loading state while requestState is
 * loading. Below it, the screen shows either an empty view or the detail list, depending on
 * whether the model is present. Pull-to-refresh calls requestData again, and the list rows are
 * produced by the model itself, with this activity passed in.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.LicenceAuthStatus

class CustApproveDetailActivity : BaseComposableActivity() {
    private val vm by viewModels<CustApproveDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent has no "recordId" extra, getStringExtra returns null and that null is
        // passed to config.
        vm.config(intent.getStringExtra("recordId"))
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "电子首营认证详情",
            onRightClicked = {
                finish()
            },
            isFirstLoading = vm.requestState.isLoading()
        ) {
            Column(Modifier.fillMaxSize()) {
                if (vm.model == null) {
                    // While a request is running and there is no model yet, this branch draws
                    // nothing, so the empty view appears only once loading finishes without data.
                    if (!vm.requestState.isLoading()) {
                        FantasyEmptyView(resId = R.drawable.empty_default)
                    }
                } else {
                    CustApproveDetailView()
                }
            }
        }
    }

    @Composable
    fun CustApproveDetailView() {
        // Reading the model again through let gives a stable non-null local; if it is null by now,
        // nothing is drawn.
        vm.model?.let { model ->
            Column {
                FantasyHeaderRefresh(
                    isLoading = vm.requestState.isLoading(),
                    onRefresh = { vm.requestData() },
                    modifier = Modifier.weight(weight = 1f),
                    contentPadding = PaddingValues(vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) { model.approveDetailList(this@CustApproveDetailActivity) }
            }
            if (model.status != LicenceAuthStatus.未通过) {
            }
        }
    }
}
