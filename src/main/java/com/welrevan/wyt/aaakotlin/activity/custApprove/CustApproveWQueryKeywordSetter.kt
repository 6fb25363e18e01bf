/*
 * Writes each keyword it receives straight into vm.keyword, with no trimming or empty check.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

internal class CustApproveWQueryKeywordSetter(
    private val vm: CustApproveWQueryViewModel
) : Function1<String, Unit> {

    override fun invoke(keyword: String) {
        vm.keyword = keyword
    }
}
