/*
 * Sets the view model's request state to ok; LicenceReviewAction passes it as a callback to end
 * its loading state.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class SetRequestStateOkAction(private val vm: CartDetailViewModel) : () -> Unit {
    override fun invoke() {
        vm.requestState = RequestState.ok
    }
}
