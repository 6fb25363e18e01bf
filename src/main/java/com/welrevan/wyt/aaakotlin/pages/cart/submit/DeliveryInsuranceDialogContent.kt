package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.DeliveryInsuranceDialog

internal class DeliveryInsuranceDialogContent(
    private val viewModel: SubmitOrderViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 配送运费险弹窗
        DeliveryInsuranceDialog(
            vm = viewModel,
            onDismiss = HideDeliveryInsuranceDialogAction(viewModel),
            onConfirm = ConfirmDeliveryInsuranceAction(viewModel)
        )
    }
}
