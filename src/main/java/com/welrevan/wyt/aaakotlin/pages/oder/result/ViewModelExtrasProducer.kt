/*
 * Supplies view model creation extras: the given producer's result when one was passed, otherwise
 * the activity's default extras, read at each call.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
