package com.welrevan.wyt.cgi.data

class GXXTHomePageWorkFlowQtyResult : ResponseBaseResult<GXXTHomePageWorkFlowQtyResult.DataBean>() {
    /**
     * list is nullable and has no default, so check it before use.
     */
    class DataBean(
        var list: MutableList<WorkFlowQty>?
    ) : ResponseBasePage()

    class WorkFlowQty(var startId: String, var processDefinitionName: String, var userId: String, var todoNumber: Int)
}
