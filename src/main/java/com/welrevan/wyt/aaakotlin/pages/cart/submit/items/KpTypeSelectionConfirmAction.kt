/*
 * Confirm handler that first passes the pending kp type held in the shared state to the selection
 * callback and then closes the dialog; when confirmation is disallowed, neither step runs.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.data.KPTypeList

internal class KpTypeSelectionConfirmAction(
    private val canConfirm: Boolean,
    private val onKpTypeSelected: (KPTypeList) -> Unit,
    private val tempSelectedKpType: MutableState<KPTypeList>,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!canConfirm) {
            return
        }
        onKpTypeSelected(tempSelectedKpType.value)
        onDismiss()
    }
}
