/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it on every
 * call instead of capturing it once.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 包装 ViewModel 工厂提供器
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
