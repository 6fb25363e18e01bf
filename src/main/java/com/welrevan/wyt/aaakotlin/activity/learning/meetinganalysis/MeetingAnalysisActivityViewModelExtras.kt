/*
 * Supplies creation extras for a view model, using the given producer when present and otherwise
 * falling back to the activity's defaults.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MeetingAnalysisActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
