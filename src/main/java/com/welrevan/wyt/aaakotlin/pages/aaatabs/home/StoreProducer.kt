/*
 * Supplies the ViewModelStore of the lazily resolved owner, which forces the owner on the first
 * call.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
