/*
 * Adds the model's relationOrderCode to the Postcard under "relationOrderCode"; a null model
 * passes null.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.facade.Postcard

class RelationOrderRouteConfig(val vm: OrderDetailViewModel): (Postcard) -> Unit{
    override fun invoke(routeToPage: Postcard) {
        routeToPage.withString("relationOrderCode", vm.model?.relationOrderCode)

    }

}
