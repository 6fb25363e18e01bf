package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * Never returns null, and a non-null result from extrasProducer always wins over the activity
     * defaults.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields null
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
