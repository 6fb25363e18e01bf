/*
 * Used as a router postcard configurator that attaches the view model's relation order code under
 * the relationOrderCode key.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.facade.Postcard

class OrderDetailRelationOrderPostcard(private val vm: OrderDetailViewModel) : (Postcard) -> Unit {
    override fun invoke(it: Postcard) {
        it.withString("relationOrderCode", vm.model?.relationOrderCode)
    }
}
