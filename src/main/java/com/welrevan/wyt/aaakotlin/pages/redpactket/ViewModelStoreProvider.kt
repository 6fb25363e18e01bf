/*
 * Returns the activity's view model store on each call, so view models are kept per activity.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
