/*
 * Returns the activity's view-model store on each call, reading it when invoked rather than at
 * construction.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CustVisitListActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
