/*
 * Exposes the given activity's ViewModelStore as a no-argument function, reading it on each call
 * rather than once at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.business.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BusinessSettingActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
