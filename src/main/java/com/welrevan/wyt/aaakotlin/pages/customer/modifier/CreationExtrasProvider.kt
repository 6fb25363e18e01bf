/*
 * Supplies ViewModel creation extras as a plain function, using the given producer when one exists
 * and the activity's defaults otherwise.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed in.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
