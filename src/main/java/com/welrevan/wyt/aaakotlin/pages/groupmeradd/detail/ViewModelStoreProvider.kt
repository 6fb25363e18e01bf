/*
 * Hands out the activity's ViewModelStore on each call, so view models kept through it share the
 * activity's lifetime.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 包装 ViewModelStore 提供器
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
