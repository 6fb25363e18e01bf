/*
 * Supplies the activity's own view model store on each call, so view models created with it share
 * that store.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 默认 [ViewModelStore]
 */
public class DefaultViewModelStoreProducer(
    private val activity: ComponentActivity,
) : kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
