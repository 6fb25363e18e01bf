/*
 * Returns the activity's view model store on each call, so view models are kept per activity.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CustApproveActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
