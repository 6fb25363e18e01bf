/*
 * Returns the activity's default ViewModelProvider.Factory on every call, so it fits wherever a
 * no-argument factory producer is expected.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
