package com.welrevan.wyt.aaakotlin.data

/**
 * Description:订单接口返回的审批rule
 */
data class OrderAuditResult(
    val auditRoles: List<OrderAuditRuleModel>?
)
