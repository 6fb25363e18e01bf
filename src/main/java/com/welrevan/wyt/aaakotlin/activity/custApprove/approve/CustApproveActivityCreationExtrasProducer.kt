/*
 * Supplies view model creation extras: the given producer's result when the producer exists and
 * returns non-null, otherwise the activity's default extras.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CustApproveActivityCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {

        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

    }
}
