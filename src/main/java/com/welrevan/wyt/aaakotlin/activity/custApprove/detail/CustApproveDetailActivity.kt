/*
 * Hosts a Compose detail screen. It builds a view model from the launching intent's extras, then
 * wraps the detail content in a scaffold whose title, back action and loading overlay come from
 * that view model.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class CustApproveDetailActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The initializer only runs when the activity has no stored instance yet. A missing
        // recordId becomes an empty string, and pageType falls back to 0.
        val vm: CustApproveDetailViewModel = viewModel(
            initializer = {
                CustApproveDetailViewModel(
                    recordId = intent.getStringExtra("recordId") ?: "",
                    // pageType may be passed either as a string or as an int extra
                    pageType = intent.getStringExtra("pageType")?.takeIf { it.isNotEmpty() }?.toInt()
                        ?: intent.getIntExtra("pageType", 0)
                )
            }
        )

        // Only pageType 1 selects the update title. The overlay shows while either request is
        // loading.
        FantasyScaffold(
            title = if (vm.pageType == 1) "更新详情" else "电子首营认证详情",
            onBack = { finish() },
            isLoading = vm.requestState.isLoading() || vm.modifierRequestState.isLoading(),
        ) {
            CustApproveDetailContent(
                vm = vm,
                activity = this@CustApproveDetailActivity
            )
        }
    }
}
