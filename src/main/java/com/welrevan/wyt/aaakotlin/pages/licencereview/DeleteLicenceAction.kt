/*
 * Wraps the view model's delete call as a function object that takes a licence.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class DeleteLicenceAction(
    private val vm: LicenceReviewViewModel
) : (LicenceModel) -> Unit {
    override fun invoke(it: LicenceModel) {
        vm.delete(it)
    }
}
