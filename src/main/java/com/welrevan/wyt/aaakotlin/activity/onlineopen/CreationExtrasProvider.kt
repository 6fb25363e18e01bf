/*
 * Supplies ViewModel creation extras, using the caller's producer when one is given and falling
 * back to the activity's default extras only when it is null.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
