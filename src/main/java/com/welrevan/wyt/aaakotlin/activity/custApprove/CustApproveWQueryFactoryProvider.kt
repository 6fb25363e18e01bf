/*
 * Returns the activity's default ViewModelProvider.Factory, reading it at each call rather than
 * capturing it at construction.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CustApproveWQueryFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
