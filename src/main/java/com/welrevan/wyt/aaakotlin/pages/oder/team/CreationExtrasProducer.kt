/*
 * Supplies the CreationExtras for a ViewModel lookup: the given producer's result when one was
 * passed, otherwise the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
