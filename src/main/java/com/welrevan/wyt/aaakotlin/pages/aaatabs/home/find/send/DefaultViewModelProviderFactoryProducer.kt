/*
 * Supplies the activity's default ViewModel factory, read fresh on each invoke rather than
 * captured when this object is built.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
