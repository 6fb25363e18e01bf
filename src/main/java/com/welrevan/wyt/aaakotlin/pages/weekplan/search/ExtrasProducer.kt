/*
 * Builds CreationExtras for view model creation. The supplied producer is used when present, and
 * the activity's default extras are used only when it is null.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
