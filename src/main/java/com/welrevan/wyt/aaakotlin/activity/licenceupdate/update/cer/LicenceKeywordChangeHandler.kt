/*
 * Writes every edited search string straight into the view model's keyword.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer

class LicenceKeywordChangeHandler(private val vm: LicenceUpdateCerViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.keyword = it
    }

}
