/*
 * Text-field change callback; the field shows vm.keyword, so typed text appears only after this
 * write.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

internal class KeywordSetter(private val vm: LicenceErpSendChoosePersonViewModel) : (String) -> Unit {
    override fun invoke(keyword: String) {
        vm.keyword = keyword
    }
}
