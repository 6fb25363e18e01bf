/*
 * Returns the activity's default ViewModel factory, reading it again each time it is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelDefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
