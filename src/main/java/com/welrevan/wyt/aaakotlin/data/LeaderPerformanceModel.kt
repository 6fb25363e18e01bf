/*
 * Leader performance summary: string totals plus team node, structure and salesman lists, all
 * nullable with no defaults.
 */
package com.welrevan.wyt.aaakotlin.data

data class LeaderPerformanceModel(
    val totalSale: String?,
    val totalOrderNum: String?,
    val totalSpecNum: String?,
    val totalCustNum: String?,
    val nodeList: List<TeamNode>?,
    val structurePerformanceList: List<TeamPerformance>?,
    val salesmanPerformanceList: List<TeamPerformance>?
)
