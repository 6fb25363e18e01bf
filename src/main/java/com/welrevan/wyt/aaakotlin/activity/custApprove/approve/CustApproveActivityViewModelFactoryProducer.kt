/*
 * Returns the activity's default view model factory on each call, for code that takes the factory
 * as a function.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CustApproveActivityViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
