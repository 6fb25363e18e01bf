/*
 * One team performance row, for either a staff member or an area/customer structure, with its
 * sales totals kept as strings.
 */
package com.welrevan.wyt.aaakotlin.data

//团队业绩
data class TeamPerformance(
    val supUserId: String? = null,// 员工id，如果为空，说明为结构信息，判断结构id
    val linkMan: String? = null,// 员工名字
    val structureId: String? = null,// 区域/客户id，如果为空，说明为员工信息，判断员工id
    val structureName: String? = null,// 区域/客户名字
    val totalSale: String = "", // 总销售额
    val totalOrderNum: String = "", // 总销售单数
    val totalSpecNum: String = "", // 总销售品项数
    val totalCustNum: String = "",//总客户数
)
{
    /**
     * A non-empty structureId wins, even when supUserId is also set.
     */
    val isStructure: Boolean
        get() = !structureId.isNullOrEmpty()

    val showName: String?
        get() = if (isStructure) structureName else linkMan
}
