/*
 * Lambda returning the activity's ViewModelStore, read when invoked rather than when the lambda is
 * built.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Store producer */
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
