/*
 * Callable that returns the activity's ViewModelStore, which scopes any ViewModels created through
 * it to that activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
