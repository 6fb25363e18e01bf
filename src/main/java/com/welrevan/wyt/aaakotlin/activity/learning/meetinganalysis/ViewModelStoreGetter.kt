/*
 * Supplier that returns the activity's ViewModelStore, read from the activity each time it is
 * invoked.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
