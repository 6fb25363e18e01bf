/*
 * Supplies CreationExtras for view model creation, using a caller-given producer when there is one
 * and the activity's defaults otherwise.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Function to return activity's default creation extras.
private class LicenceErpSendActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result is non-null, so the fallback applies only when no producer was
        // passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
