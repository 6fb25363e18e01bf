/*
 * On invoke, passes the bound licence to the optional delete callback. It does nothing when the
 * callback is null.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class LicenceDeleteClick(
    private val onDelete: ((LicenceModel) -> Unit)?,
    private val item: LicenceModel,
) : Function0<Unit> {
    override fun invoke() {
        onDelete?.invoke(item)
    }
}
