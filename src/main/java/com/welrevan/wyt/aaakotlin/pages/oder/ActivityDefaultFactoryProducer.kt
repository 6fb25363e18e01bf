/*
 * Exposes the activity's default ViewModel factory as a zero-argument function object, the shape a
 * factory producer takes.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** viewModels 的 factoryProducer：返回 Activity 默认的 ViewModelProvider.Factory。 */
class ActivityDefaultFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the property on every call instead of capturing it at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
