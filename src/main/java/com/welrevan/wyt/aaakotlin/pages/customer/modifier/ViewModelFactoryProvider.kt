/*
 * Returns the activity's default ViewModel factory on each call, so it can be passed where a
 * factory-producing function is expected.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
