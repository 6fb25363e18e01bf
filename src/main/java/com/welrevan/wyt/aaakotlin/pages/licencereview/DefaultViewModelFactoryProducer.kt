/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * invocation rather than once at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
