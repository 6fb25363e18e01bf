/*
 * Returns the activity's ViewModelStore at each call, so view models kept there share the
 * activity's lifetime.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CustApproveWQueryStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
