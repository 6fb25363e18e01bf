/*
 * Opens the Meiqia customer service chat from the submit order screen when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.meiqia.MeiqiaManager

internal class OpenServiceChat(
    private val activity: SubmitOrderActivity
) : () -> Unit {
    // 打开客服对话框
    override fun invoke() {
        MeiqiaManager.startChat(activity)
    }
}
