/*
 * Acts as a () -> ViewModelStore lambda that returns the given activity's store on every call, so
 * ViewModels obtained through it share that activity's scope.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
