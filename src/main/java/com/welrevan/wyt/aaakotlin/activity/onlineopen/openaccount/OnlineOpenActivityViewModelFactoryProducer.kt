/*
 * Gives callers that build view models the activity's default factory, so those view models are
 * created the same way the activity would create them.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OnlineOpenActivityViewModelFactoryProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
