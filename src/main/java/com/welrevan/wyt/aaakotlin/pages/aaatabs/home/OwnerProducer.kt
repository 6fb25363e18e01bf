/*
 * Turns an untyped producer into a ViewModelStoreOwner producer through an unchecked cast.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * A result that is not a ViewModelStoreOwner throws ClassCastException here.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
