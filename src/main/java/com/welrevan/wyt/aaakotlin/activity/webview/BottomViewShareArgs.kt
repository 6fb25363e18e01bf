package com.welrevan.wyt.aaakotlin.activity.webview

import com.alibaba.android.arouter.facade.Postcard

class BottomViewShareArgs(val activity: ComposeWebviewActivity) : (Postcard) -> Unit {
    override fun invoke(p1: Postcard) {
        // Read at invoke time, not at construction; passes null when votingContestModel is null.
        p1.withParcelable("shareObject", activity.votingContestModel?.shareObject)
    }
}
