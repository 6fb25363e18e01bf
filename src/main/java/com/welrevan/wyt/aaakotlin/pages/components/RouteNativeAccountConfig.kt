/*
 * RouteNativeJob passes this Postcard configurator to routeToPage; it attaches the account under
 * "account" only when the model had params.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel

// Lambda for routing to native page with account extra
internal class RouteNativeAccountConfig(
    private val model: JsInteraction.NativeModel,
    private val account: LedgerDetailModel.Account?
) : Function1<com.alibaba.android.arouter.facade.Postcard, Unit> {
    override fun invoke(postcard: com.alibaba.android.arouter.facade.Postcard) {
        if (model.params != null) {
            postcard.withObject("account", account)
        }
    }
}
