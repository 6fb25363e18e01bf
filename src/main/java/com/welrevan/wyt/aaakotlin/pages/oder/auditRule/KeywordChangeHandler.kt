/*
 * Text-change callback that writes each new keyword into the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

private class KeywordChangeHandler(
    private val vm: OrderAuditRuleViewModel,
) : Function1<String, Unit> {
    override fun invoke(keyword: String) {
        vm.keyword = keyword
    }
}
