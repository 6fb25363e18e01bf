/*
 * Carries one supplier's credit terms plus a Compose state flag for selection, and the two integer
 * codes are turned into typed values on each read, while mock builds random sample terms.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID

//根据采购记录获取供应商账期集
data class SupplierCreditVo(
    val supUserId:String? = null,
    val supplierId:String? = null,
    val supplierName:String? = null,
    val responsiblePartyType:Int = 0, //0:无责任方,1:集团,2:个人
    val responsiblePartyTypeName:String? = null,
    val settlementType:Int = 0, //账期类型,1:按天结算,2:按月结算:3:按季结算,4:按年结算,5:票到付款,6:款到发货
    val settlementTypeName:String? = null,
    val settlementDay:String? = null,
    val settlementDescription:String? = null,
    val isSupplierCreditSalesman:Int = 0,
    val isCheck:Int = 0,
){
    @delegate:Transient
    var isSelected by mutableStateOf(false)
    val reType get() = ResponsiblePartyType.build(responsiblePartyType)
    val settleType get() = SettlementType.build(settlementType)


    companion object{
        fun mock():SupplierCreditVo{
            // Both codes are drawn at random from 1..2, but their display names stay fixed, so a
            // name may not match its code.
            val type = (1..2).random()
            val responsiblePartyType = (1..2).random()
            return SupplierCreditVo(
                supUserId = UUID.randomUUID().toString(),
                supplierName = "湖北新增万药团队名字最长团队",
                responsiblePartyType = responsiblePartyType,
                responsiblePartyTypeName = "团队",
                settlementType = type,
                settlementTypeName = "按月结算",
                settlementDescription = "每月 5 号结算上月款项",
            )
        }
    }
}
