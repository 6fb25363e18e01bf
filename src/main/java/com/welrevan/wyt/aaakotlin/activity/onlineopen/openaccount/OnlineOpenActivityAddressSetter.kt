/*
 * Passes each address string it receives into the view model's address field, so it can serve as a
 * callback.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

internal class OnlineOpenActivityAddressSetter(private val model: OnlineOpenAccountViewModel) : (String) -> Unit {
    override fun invoke(address: String) {
        model.address = address
    }

}
