/*
 * Opens the view model's popup with the given description and one acknowledge button whose action
 * does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class CustDescShow(
    private val vm: LicenceReviewViewModel,
    private val desc: String,
) : Function0<Unit> {
    override fun invoke() {
        vm.popUpTypeVM.show(
            "开户攻略",
            desc, positiveTitle = "知道了", onPositive = CustDescDismiss
        )
    }
}
