/*
 * Holds the top-level area nodes, and each node carries its own subtree.
 */
package com.welrevan.wyt.aaakotlin.data

data class BuMenAreaResult(
    var areaTree: List<BuMenAreaModel> = listOf() // 行政区域树
)
