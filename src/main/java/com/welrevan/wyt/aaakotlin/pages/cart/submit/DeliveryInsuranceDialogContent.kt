/*
 * Builds the composable content for the delivery insurance dialog. Dismissing it runs the hide
 * action, and confirming it runs the action that stores the amount and refreshes.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.DeliveryInsuranceDialog

/**
 * Returns a lambda rather than emitting UI directly, so the caller chooses where to compose it.
 * Each time the lambda runs, it creates new action objects.
 */
internal fun DeliveryInsuranceDialogContent(
    viewModel: SubmitOrderViewModel
): @Composable () -> Unit = {
    // 配送运费险弹窗
    DeliveryInsuranceDialog(
        vm = viewModel,
        onDismiss = HideDeliveryInsuranceDialogAction(viewModel),
        onConfirm = ConfirmDeliveryInsuranceAction(viewModel)
    )
}
