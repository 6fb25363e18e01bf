/*
 * Hands the activity's ViewModelStore to a ViewModel lookup as a zero-argument function.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** viewModels 的 storeProducer：返回 Activity 的 ViewModelStore。 */
class ActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is fetched when this is invoked, not when the object is built.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
