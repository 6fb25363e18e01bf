/*
 * Returns the activity's own view-model store, so view models obtained through it are scoped to
 * that activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OnlineOpenActivityViewModelStoreProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
