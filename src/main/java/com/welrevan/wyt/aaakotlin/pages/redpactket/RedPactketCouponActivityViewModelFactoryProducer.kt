package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's factory is read only when this is invoked.
 */
class RedPactketCouponActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
