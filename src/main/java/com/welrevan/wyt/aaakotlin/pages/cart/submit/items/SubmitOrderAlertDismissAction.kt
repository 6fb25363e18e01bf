/*
 * Click handler that closes the given custom alert and changes no other state.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel

internal class SubmitOrderAlertDismissAction(
    private val alertVM: NDCustomAlertViewModel
) : () -> Unit {
    override fun invoke() {
        alertVM.dismiss()
    }
}
