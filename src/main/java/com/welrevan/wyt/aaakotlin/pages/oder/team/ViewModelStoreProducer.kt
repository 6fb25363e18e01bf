/*
 * Hands back the activity's own ViewModelStore on each call, so lookups through it keep ViewModels
 * scoped to that activity.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
