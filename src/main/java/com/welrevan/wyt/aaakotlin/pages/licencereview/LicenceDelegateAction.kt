/*
 * Binds one licence so that invoking it opens the view model's delegation-generation alert for
 * that item.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class LicenceDelegateAction(
    private val vm: LicenceReviewViewModel,
    private val item: LicenceModel,
) : Function0<Unit> {
    override fun invoke() = vm.openAlertGenerateDelegation(item)
}
