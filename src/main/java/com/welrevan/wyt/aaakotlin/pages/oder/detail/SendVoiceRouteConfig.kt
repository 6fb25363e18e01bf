/*
 * Puts the model's orderCodeSplit into the Postcard under "orderCodeSplit"; it is null when
 * vm.model is null.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.facade.Postcard

class SendVoiceRouteConfig(val vm: OrderDetailViewModel): (Postcard) -> Unit {
    override fun invoke(routeToPage: Postcard) {
        routeToPage.withString("orderCodeSplit", vm.model?.orderCodeSplit)
    }

}
