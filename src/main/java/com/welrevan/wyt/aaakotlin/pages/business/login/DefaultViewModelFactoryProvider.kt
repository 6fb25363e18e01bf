/*
 * Supplies the activity's default view-model factory, reading the property each time it is
 * invoked, not once at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        this@DefaultViewModelFactoryProvider.activity.defaultViewModelProviderFactory
}
