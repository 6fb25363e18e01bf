/*
 * Returns the activity's ViewModelStore, so view models obtained through it share the activity's
 * scope.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
