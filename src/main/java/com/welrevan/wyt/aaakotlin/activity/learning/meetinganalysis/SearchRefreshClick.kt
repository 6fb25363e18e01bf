/*
 * Click handler that hides the soft keyboard for the given view, then refreshes the activity's
 * view model.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils

class SearchRefreshClick(private val view: View, private val activity: MeetingAnalysisActivity): () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideSoftInput(view)
        activity.vm.refresh()
    }
}
