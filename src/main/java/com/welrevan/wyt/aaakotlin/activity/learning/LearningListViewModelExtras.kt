/*
 * Supplies view-model creation extras, using the given producer's result and falling back to the
 * activity's default extras when the producer is null.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LearningListViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
