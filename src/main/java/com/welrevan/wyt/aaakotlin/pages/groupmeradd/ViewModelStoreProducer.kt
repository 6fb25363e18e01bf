/*
 * Returns the activity's ViewModelStore, so ViewModels created through it are kept in the
 * activity's own store.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
