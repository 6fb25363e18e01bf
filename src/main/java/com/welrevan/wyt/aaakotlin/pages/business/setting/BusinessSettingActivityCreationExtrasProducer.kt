/*
 * Supplies CreationExtras for creating a ViewModel as a no-argument function, using the caller's
 * producer when one was given and otherwise the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.pages.business.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BusinessSettingActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    /**
     * The fallback applies only when no producer was passed, because the producer's result type is
     * non-null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
