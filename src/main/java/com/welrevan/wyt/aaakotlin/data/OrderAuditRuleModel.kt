package com.welrevan.wyt.aaakotlin.data

/**
 * Description:订单接口返回的审批rule
 */
data class OrderAuditRuleModel (
    val supplierName:String?=null,
    val auditMan:String?=null,
    val isAuditAll:Int?=0,
    val limitPrice: String?=null,
    val unAuditCust: String?=null,
    val unactiveAuditMan:String?=null,
    val auditProds:List<OrderAuditProd>?=null,
    val auditConditionMsg:List<String>?=null,
)
