/*
 * Closes the given activity when invoked; a null activity makes the call do nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.appcompat.app.AppCompatActivity

internal class FinishActivityAction(
    private val activity: AppCompatActivity?
) : () -> Unit {
    // 关闭提交订单页面
    override fun invoke() {
        activity?.finish()
    }
}
