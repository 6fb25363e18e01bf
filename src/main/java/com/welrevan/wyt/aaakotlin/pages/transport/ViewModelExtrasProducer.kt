/*
 * Supplies CreationExtras for creating a ViewModel, preferring the given producer and otherwise
 * using the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Extras producer with fallback to activity defaultViewModelCreationExtras */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
