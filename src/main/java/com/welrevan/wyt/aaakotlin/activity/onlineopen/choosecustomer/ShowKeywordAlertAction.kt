/*
 * Hides the keyboard first, then shows a text-field alert prefilled with the view model's current
 * keyword; the text the alert hands to its callback goes to the activity's sureWithKeyword.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.welrevan.wyt.aaakotlin.components.alert.NDTextFieldAlertViewModel

class ShowKeywordAlertAction(
    private val activity: OnlineOpenCustomersActivity,
    private val alertVM: NDTextFieldAlertViewModel,
    private val vm: OnlineOpenCustomersViewModel,
) : () -> Unit {
    override fun invoke() {
        activity.hiddenKeyboard()
        alertVM.showAlert("药店名称", "请输入与营业执照一致的企业名称", vm.keyword) {
            activity.sureWithKeyword(it)
        }
    }
}
