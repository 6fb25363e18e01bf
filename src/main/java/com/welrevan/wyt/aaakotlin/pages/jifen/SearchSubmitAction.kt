/*
 * Search submit handler that hides the soft keyboard for the given view, puts the view model into
 * the loading state and then reloads it.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils
import com.welrevan.wyt.aaakotlin.base.RequestState

internal class SearchSubmitAction(
    private val view: View,
    private val vm: JiFenExchangeAdiuRecordViewModel
) : () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideSoftInput(view)
        vm.requestState = RequestState.loading
        vm.refresh()
    }
}
