/*
 * Supplies view model creation extras, using the caller's producer when one is given and otherwise
 * the activity's default extras, read at each call.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
