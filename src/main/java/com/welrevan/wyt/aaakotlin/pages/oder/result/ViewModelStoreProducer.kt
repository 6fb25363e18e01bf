/*
 * Wraps the activity's view model store as a function, so view models resolve against this
 * activity's store.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
