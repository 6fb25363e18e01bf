/*
 * Returns the creation extras from the optional producer, and falls back to the activity's
 * defaults when the producer is null or returns null.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
