/*
 * Supplies the CreationExtras for building a view model, preferring the caller's producer and
 * otherwise using the activity's defaults.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 默认 [CreationExtras]
 */
public class DefaultViewModelExtrasProducer(
    private val extrasProducer: kotlin.Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : kotlin.Function0<CreationExtras> {
    /**
     * If extrasProducer is null or returns null, the activity's default extras are used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
