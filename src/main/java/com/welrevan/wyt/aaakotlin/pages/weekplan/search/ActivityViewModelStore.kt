/*
 * Returns the wrapped activity's ViewModelStore, reading the property each time it is invoked
 * rather than once upfront.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
