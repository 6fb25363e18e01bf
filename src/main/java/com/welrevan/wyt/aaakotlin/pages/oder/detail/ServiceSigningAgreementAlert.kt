/*
 * Callable action that shows the service signing agreement as content of the custom alert.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.pages.oder.state.ServiceSigningAgreement

class ServiceSigningAgreementAlert(
    private val alertVM: NDCustomAlertViewModel,
    private val share: ShareObject
) : () -> Unit {

    override fun invoke() {
        openServiceSigningAgreement()
    }

    private fun openServiceSigningAgreement() {
        // The content lambda builds ServiceSigningAgreement and passes it this same alertVM and
        // the share object, so the content works with the alert that shows it.
        alertVM.show {
            ServiceSigningAgreement(alertVM, share)
        }

    }
}
