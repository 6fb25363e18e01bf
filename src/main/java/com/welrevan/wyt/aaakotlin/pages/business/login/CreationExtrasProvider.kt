package com.welrevan.wyt.aaakotlin.pages.business.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A given producer's extras are used as-is and never merged with the activity's default extras.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given
    override fun invoke(): CreationExtras =
        this@CreationExtrasProvider.extrasProducer?.invoke()
            ?: (this@CreationExtrasProvider.activity.defaultViewModelCreationExtras)
}
