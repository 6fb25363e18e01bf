/*
 * Returns the activity's default ViewModel factory on every call, looking it up on the activity
 * each time rather than keeping its own copy.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OnlineOpenFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
