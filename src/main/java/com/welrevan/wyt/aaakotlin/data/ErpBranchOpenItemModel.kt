package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors

data class ErpBranchOpenItemModel(
    val recordId: String? = "",           // 申请ID
    val branchName: String? = "",         // 分公司名称
    val employeeName: String? = "",       // 流转人员
    val custName: String? = "",           // 客户名称
    val createTime: String? = "",         // 申请时间
    val licenceNames: String? = "",       // 办理资质 - 证照名称，多个证照使用';'分隔, 如： 执业药师注册证;执业医师资格证
    val submitStatus: Int = 0,            // 申请状态 0-未提交1-提交成功2-提交失败
    val submitStatusName: String? = "",   // 申请状态名称
    val custStatusNew: Int = 0            // 客户状态 -1-异常 0-未补充1-已补充2-签约协议审核中 3-签约协议审核驳回4-签约协议审核通过5-已生成主数据 6-主数据生成失败

) {

    /**
     * Only 1 (submitted) and 2 (submit failed) get their own colours. 0 and any unknown status
     * fall back to the main colour.
     */
    fun getStatusColor(): Color = when (submitStatus) {
        1 -> CustomColors.fz08974f
        2 -> CustomColors.danger
        else -> CustomColors.main
    }
}
