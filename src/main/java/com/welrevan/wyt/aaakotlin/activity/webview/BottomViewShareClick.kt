/*
 * Routes to the share bottom page with the activity's current share object, which is null when
 * there is no contest model.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class BottomViewShareClick(val activity: ComposeWebviewActivity) : () -> Unit {
    override fun invoke() {
        routeToPage(
            page = "/activity/ShareBottom",
            config = { withParcelable("shareObject", activity.votingContestModel?.shareObject) }
        )
    }
}
