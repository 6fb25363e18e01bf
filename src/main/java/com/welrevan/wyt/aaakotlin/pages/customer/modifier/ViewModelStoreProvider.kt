/*
 * Returns the activity's ViewModelStore on each call, so it fits where a store-producing function
 * is required.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.modifier

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
