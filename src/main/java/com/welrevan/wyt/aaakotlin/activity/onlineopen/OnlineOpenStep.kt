/*
 * Defines three ordered steps of the online account-opening flow, each with a zero-based index and
 * a display title.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

enum class OnlineOpenStep(val index: Int, val title: String) {
    BaseInfo(0, "填写信息"),
    UploadFile(1, "上传证照"),
    Submit(2, "提交审核");

    /**
     * Moves to the following step; Submit wraps back to BaseInfo.
     */
    fun next(): OnlineOpenStep {
        return when(this) {
            BaseInfo -> UploadFile
            UploadFile -> Submit
            Submit -> BaseInfo
        }
    }

    companion object {
        val items = listOf(BaseInfo, UploadFile, Submit)
    }
}
