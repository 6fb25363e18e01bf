/*
 * Returns creation extras from the optional producer. It falls back to the activity's default
 * extras only when no producer was given, and resolves them again on each call.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 包装 CreationExtras 提供器
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
