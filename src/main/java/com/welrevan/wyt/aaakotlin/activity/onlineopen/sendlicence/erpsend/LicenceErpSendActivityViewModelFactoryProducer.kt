/*
 * Wraps an activity as a no-argument function that returns its default ViewModelProvider.Factory,
 * reading the property again on each call.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Function to return activity's default view model provider factory.
private class LicenceErpSendActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
