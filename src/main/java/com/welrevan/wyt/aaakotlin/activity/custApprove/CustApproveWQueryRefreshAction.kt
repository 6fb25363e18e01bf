/*
 * Hides the soft keyboard for the given view, then asks the view model to refresh its query
 * results.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils

internal class CustApproveWQueryRefreshAction(
    private val view: View,
    private val vm: CustApproveWQueryViewModel
) : () -> Unit {

    override fun invoke() {
        KeyboardUtils.hideSoftInput(view)
        vm.refresh()
    }
}
