/*
 * Click handler that puts the view model into the loading request state before asking it to
 * refresh.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import com.welrevan.wyt.aaakotlin.base.RequestState

class RefreshClick(private val activity: MeetingAnalysisActivity): () -> Unit {
    override fun invoke() {
        activity.vm.requestState = RequestState.loading
        activity.vm.refresh()
    }
}
