/*
 * Supplies a view model factory by reading the activity's default factory afresh on each call,
 * with no caching here.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * viewModelProviderFactory
 */
public class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
