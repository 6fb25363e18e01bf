/*
 * Pairs a seckill activity id with its nullable list of seckill items.
 */
package com.welrevan.wyt.aaakotlin.data

data class SeckillArea(
    val skillAreaActivityId:String?,
    val resultList: List<SeckillModel>?
)
