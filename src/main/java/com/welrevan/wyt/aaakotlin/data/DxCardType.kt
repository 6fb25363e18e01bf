/*
 * Enumerates the card types of a sales table, each with an integer code. The per-type properties
 * supply the table's column widths, column titles, header title and an index0TextLine count.
 */
package com.welrevan.wyt.aaakotlin.data

enum class DxCardType(val value: Int) {
    PingGui(0),//品规卡
    Team(1),//团队卡
    YeWuYuan(2),//业务员卡
    KeHu(3),//客户卡
    QuYu(4),//区域
    GongSi(5),//公司
    FlowPingGui(6),//流向品规卡
    FlowQuYu(7),//流向区域卡
    FlowGongSi(8);//流向公司卡

    companion object {
        fun build(value: Int): DxCardType{
            // Any code outside 0..8 falls back to PingGui, so build(42) and build(-1) both give
            // PingGui rather than failing.
            return when(value) {
                0 -> PingGui
                1 -> Team
                2 -> YeWuYuan
                3 -> KeHu
                4 -> QuYu
                5 -> GongSi
                6 -> FlowPingGui
                7 -> FlowQuYu
                8 -> FlowGongSi
                else -> PingGui
            }
        }
    }

    val widths: List<Int> get() {
        // Each list has one entry per column in tableTitles: PingGui has 3, FlowPingGui has 2, and
        // the rest have 4. These when blocks have no else, so adding a constant fails to compile
        // until every property covers it.
        return when(this){
            PingGui -> listOf(0,56,82)//商品名称、销售数量、销售金额
            Team, YeWuYuan, KeHu, QuYu,FlowQuYu,GongSi,FlowGongSi -> listOf(0,63,56,82)
            FlowPingGui -> listOf(0,56)//商品名称、销售数量
        }
    }

    val tableTitles: List<String> get() {
        return when(this){
            PingGui -> listOf("商品名称","销售数量","销售金额/元")
            Team -> listOf("团队","品规数/个","销售数量","销售金额/元")
            YeWuYuan -> listOf("业务员","品规数/个","销售数量","销售金额/元")
            KeHu -> listOf("客户名称","品规数/个","销售数量","销售金额/元")
            QuYu, FlowQuYu -> listOf("区域名称","品规数/个","销售数量","销售金额/元")
            GongSi, FlowGongSi -> listOf("商业公司","品规数/个","销售数量","销售金额/元")
            FlowPingGui -> listOf("商品名称","销售数量")
        }
    }

    val headTitle: String get() {
        return when(this){
            // The flow variants reuse the head title of their non-flow counterpart.
            PingGui, FlowPingGui -> "动销品规"
            Team -> "动销团队"
            YeWuYuan -> "动销业务员"
            KeHu -> "动销客户"
            QuYu, FlowQuYu -> "动销区域"
            GongSi, FlowGongSi -> "动销商业公司"
        }
    }

    val index0TextLine: Int get() {
        return when(this){
            // Team, KeHu, GongSi and FlowGongSi give 2; every other type gives 1.
            Team, KeHu, GongSi,FlowGongSi -> 2
            PingGui, YeWuYuan,QuYu,FlowPingGui,FlowQuYu -> 1
        }
    }
}
