/*
 * Route config that puts the detail model's split order code onto the Postcard; the value is null
 * whenever vm.model is null.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.facade.Postcard

class UploadReceivePzParams(
    private val vm: OrderDetailViewModel
) : (Postcard) -> Unit {

    override fun invoke(card: Postcard) {
        card.withString("orderCodeSplit", vm.model?.orderCodeSplit)
    }

}
