/*
 * Returns the activity's own ViewModelStore, so view models kept in it share the activity's
 * lifetime.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OnlineOpenSecondStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
