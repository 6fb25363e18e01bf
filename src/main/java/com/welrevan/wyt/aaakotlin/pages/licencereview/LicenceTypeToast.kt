/*
 * When invoked, shows a short toast with the bound licence's type name.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class LicenceTypeToast(
    private val item: LicenceModel,
) : Function0<Unit> {
    override fun invoke() = ToastUtils.showShort(item.licenceTypeName)
}
