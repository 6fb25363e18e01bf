/*
 * Supplies the activity's view-model store when invoked, reading the property at call time rather
 * than at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.business.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        this@ViewModelStoreProvider.activity.viewModelStore
}
