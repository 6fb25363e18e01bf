/*
 * Lists the pages UniversalActivity can show, each with a numeric id and an optional title, which
 * is empty by default as for LimitSaleList.
 */
package com.welrevan.wyt.aaakotlin.pages

enum class UniversalPageType(val pageId: Int, val title: String = "") {
    Test(1, "测试-学习"),
    QualificationListSample(2, "资质上传示例"),

    ManagerTransport(12, "转运中心地址管理"),
    AddNewTeam(13, "加入新团队"),
    AddNewTeamResult(14, "提交完成"),
    TeamDashboard(15, "数据看板"),

    LimitSaleList(17),
    FactoryStructureChoose(18, "部门选择"),
    ;

    companion object {
        /**
         * Matches ids by literal numbers, not by pageId, so each new entry needs its own case
         * here. Any other id, or null, returns null.
         */
        fun init(value: Int?) = when(value) {
            1 -> Test
            2 -> QualificationListSample
            12 -> ManagerTransport
            13 -> AddNewTeam
            14 -> AddNewTeamResult
            15 -> TeamDashboard
            17 -> LimitSaleList
            18 -> FactoryStructureChoose
            else -> null
        }
    }
}
