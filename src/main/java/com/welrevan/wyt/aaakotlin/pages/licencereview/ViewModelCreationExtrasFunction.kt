/*
 * Supplies ViewModel creation extras for an activity when invoked, preferring the extras from a
 * caller-supplied producer.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasFunction(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the activity's default extras when the producer is null or returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
