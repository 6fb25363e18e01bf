/*
 * Adds the activity's share object to a router Postcard under the key shareObject.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import com.alibaba.android.arouter.facade.Postcard

class BottomViewShareArgs(val activity: ComposeWebviewActivity) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        // The value is null when votingContestModel is null.
        postcard.withParcelable("shareObject", activity.votingContestModel?.shareObject)
    }
}
