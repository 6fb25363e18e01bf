/*
 * Hosts ProductConflictAlert inside a ComposeView, passing the manager's visibility flag and
 * conflict list and routing dismiss, cancel and continue-submit actions back to the manager.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.ui.platform.ComposeView
import com.welrevan.wyt.mvvm.vm.ProductConflictManager

fun setupProductConflictAlert(composeView: ComposeView, manager: ProductConflictManager) {
    composeView.setContent {
        ProductConflictAlert(
            manager.showProductConflictAlert.value,
            { manager.dismissAlert() },
            manager.conflictList.value,
            { manager.onCancel() },
            { manager.onContinueSubmit() }
        )
    }
}
