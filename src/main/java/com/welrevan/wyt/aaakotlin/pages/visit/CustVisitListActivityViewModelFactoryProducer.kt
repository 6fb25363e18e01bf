/*
 * Returns the activity's default view-model factory on each call, reading it when invoked rather
 * than at construction.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CustVisitListActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
