/*
 * Returns the activity's default view model factory, reading it from the activity at each call
 * instead of holding it.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
