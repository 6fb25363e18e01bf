package com.welrevan.wyt.aaakotlin.data

/**
 * 物流返回数据
 * @property logisticsList List<WuliuTrackModel>? 快递数据
 */
data class WuliuTrackResult(val logisticsList: List<WuliuTrackModel>?)
