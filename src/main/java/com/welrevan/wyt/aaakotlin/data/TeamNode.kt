package com.welrevan.wyt.aaakotlin.data

//组织架构
data class TeamNode(
    val nodeId: String = "",//片区\客户id
    val nodeName: String = "",
    val nodeLevel : Int = 0,// 0.用户  1.片区
    val nodeArea : String = "",//nodeLevel=3,片区层级
    val nodeAreaName : String = "",//nodeLevel=3,片区名称
)
