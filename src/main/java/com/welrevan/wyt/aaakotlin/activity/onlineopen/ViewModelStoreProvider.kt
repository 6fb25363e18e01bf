/*
 * Returns the activity's ViewModel store on each call, so the store is read when a ViewModel is
 * requested.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
