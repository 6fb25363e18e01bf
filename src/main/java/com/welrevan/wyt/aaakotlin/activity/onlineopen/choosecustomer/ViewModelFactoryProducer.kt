/*
 * Supplies the activity's default ViewModelProvider factory each time it is invoked, serving as a
 * lazily called factory source.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
