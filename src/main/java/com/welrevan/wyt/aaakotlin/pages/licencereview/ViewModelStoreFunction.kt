/*
 * Returns the activity's ViewModelStore when invoked, usable as a store-producing lambda.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreFunction(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is looked up on each call rather than cached.
        return activity.viewModelStore
    }
}
