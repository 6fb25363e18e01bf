/*
 * Supplies CreationExtras for view-model creation: the given producer's result when present and
 * non-null, otherwise the activity's defaults.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CustVisitListActivityCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
