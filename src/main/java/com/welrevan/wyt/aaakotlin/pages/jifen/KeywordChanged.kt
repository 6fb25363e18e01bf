/*
 * Text-change callback that stores each new value as the view model's keyword.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

internal class KeywordChanged(
    private val vm: JiFenExchangeAdiuRecordViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        vm.keyword = value
    }
}
