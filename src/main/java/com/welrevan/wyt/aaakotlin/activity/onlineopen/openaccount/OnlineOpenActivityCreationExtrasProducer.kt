/*
 * Supplies view-model creation extras: the given producer's result when there is one, otherwise
 * the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OnlineOpenActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall back to the default.
        return extrasProducer?.let {
            it()
        } ?: componentActivity.defaultViewModelCreationExtras
    }

}
