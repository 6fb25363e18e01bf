/*
 * Wraps the activity's default view model factory as a function, reading it again on every call.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
