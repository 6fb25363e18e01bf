/*
 * Supplies CreationExtras for view model creation, using the given producer's result when a
 * producer is set and the activity's defaults when it is null.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras, 否则使用 activity 默认的
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
