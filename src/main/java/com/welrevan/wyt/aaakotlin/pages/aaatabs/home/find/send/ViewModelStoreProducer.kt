/*
 * Hands out the activity's ViewModelStore on each invoke, so ViewModels resolved through it are
 * kept in the activity's own store.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
