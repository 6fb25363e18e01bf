/*
 * Lists the three account-opening steps in index order, each with a display title. next() moves
 * forward one step and wraps from Submit back to BaseInfo; items holds the steps in order.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

enum class OnlineOpenStep(val index: Int, val title: String) {
    BaseInfo(0, "\u586b\u5199\u4fe1\u606f"),
    UploadFile(1, "\u4e0a\u4f20\u8bc1\u7167"),
    Submit(2, "\u63d0\u4ea4\u5ba1\u6838");

    fun next(): OnlineOpenStep {
        return when (this) {
            BaseInfo -> UploadFile
            UploadFile -> Submit
            Submit -> BaseInfo
        }
    }

    companion object {
        val items: List<OnlineOpenStep> = listOf(BaseInfo, UploadFile, Submit)
    }
}
