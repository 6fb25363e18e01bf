/*
 * Acts as a () -> CreationExtras lambda that supplies ViewModel creation extras for the given
 * activity.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Uses the activity's default extras only when no producer was passed in.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
