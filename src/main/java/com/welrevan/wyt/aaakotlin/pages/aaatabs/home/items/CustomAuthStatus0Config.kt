/*
 * Sets the customAuthStatus string extra to "0" on the given ARouter Postcard when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard

object CustomAuthStatus0Config : ((Postcard) -> Unit) {
    override fun invoke(postcard: Postcard) {
        with(postcard) {
            withString("customAuthStatus", "0")
        }
    }
}
