/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, so view models
 * obtained through it are kept in the activity's own store.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Function to return activity's default view model store.
private class LicenceErpSendActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
