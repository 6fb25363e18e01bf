/*
 * Packages a source of ViewModel creation extras as a function object, choosing between a
 * caller-supplied lambda and the activity's defaults.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** viewModels 的 extrasProducer：优先使用传入的 extrasProducer，否则回退到 Activity.defaultViewModelCreationExtras。 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Only a null producer triggers the fallback, and the activity defaults are read on each call
     * rather than cached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
