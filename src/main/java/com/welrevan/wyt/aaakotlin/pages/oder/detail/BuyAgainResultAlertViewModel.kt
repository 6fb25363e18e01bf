/*
 * Holds the state of a buy-again result alert: show sets the message, the cart button flag and the
 * cart callback before making the alert visible, and dismiss hides it and drops the callback.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class BuyAgainResultAlertViewModel : ViewModel() {

    /**
     * This is a plain field, not Compose state, so setting it alone causes no recomposition.
     */
    var goToCartAction: (() -> Unit)? = null

    var visible by mutableStateOf(false)

    var message by mutableStateOf("")

    var isShowGotoCart by mutableStateOf(false)

    fun show(message: String, isShowGotoCart: Boolean = false, goToCartAction: (() -> Unit)? = null) {
        this.message = message
        this.isShowGotoCart = isShowGotoCart
        this.goToCartAction = goToCartAction
        this.visible = true
    }

    fun dismiss() {
        this.visible = false
        this.goToCartAction = null
    }
}
