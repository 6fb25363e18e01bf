/*
 * Supplies ViewModel creation extras: the given producer's result when the producer exists and
 * returns non-null, otherwise the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)?
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

    init {
        this.extrasProducer = extrasProducer
    }
}
