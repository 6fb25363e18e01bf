/*
 * A callable that writes each keyword it receives into the view model's keyword property.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class KeywordSetter(
    private val vm: LicenceReviewListViewModel
) : Function1<String, Unit> {
    override fun invoke(keyword: String) {
        vm.keyword = keyword
    }
}
