/*
 * Lambda returning the activity's default ViewModelProvider.Factory on each call, read at
 * invocation time rather than at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Factory producer */
class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
