/*
 * Supplies CreationExtras for a view model lookup: the producer's result when the producer exists
 * and returns non-null, otherwise the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CustApproveWQueryExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
