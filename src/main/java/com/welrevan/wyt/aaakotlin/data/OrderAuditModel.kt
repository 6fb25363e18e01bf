/*
 * Describes one approval step of an order, with display text, raw status and type codes, a
 * rejection message and nested steps of the same type.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * Description:订单审批状态
 */
data class OrderAuditModel(
    val auditStatusDesc:String="",
    val auditName:String="",
    val auditStatus:String?=null,
    val auditType:String?=null,
    val rejectMessage:String?=null,
    val factoryNodeInfoVos:List<OrderAuditModel>?=null,
    val isOnlyOne:Boolean=false,
) {
    /**
     * Recomputed from auditStatus on each read; declared in the body, so equals, hashCode, copy
     * and toString ignore it.
     */
    val status:ApprovalsStatus?
    get() = ApprovalsStatus.build(auditStatus)
    companion object {
        fun mock(): OrderAuditModel =
            OrderAuditModel(
                auditStatusDesc = "等待审核中",
                auditName = "zd01,zd02",
                auditStatus = "0",
                auditType = "1",
                rejectMessage = null,
                factoryNodeInfoVos = null,
                isOnlyOne = false
            )
    }
}
