/*
 * Supplies the CreationExtras used to create a view model, taken from the given producer or else
 * from the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The activity defaults apply only when no producer was passed, because a producer's result
     * cannot be null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
