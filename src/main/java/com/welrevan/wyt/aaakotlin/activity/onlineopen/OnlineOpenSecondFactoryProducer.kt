/*
 * Returns the activity's default ViewModel factory whenever invoked, behaving exactly like the
 * first factory producer in this package.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OnlineOpenSecondFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
