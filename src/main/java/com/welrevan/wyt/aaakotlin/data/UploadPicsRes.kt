package com.welrevan.wyt.aaakotlin.data

/*
*
* 拍照页面返回数据类
* */
data class UploadPicsRes(
    val type: String? = null,
    val waterPicUrls: List<String>? = null,
    val picUrls: List<String>? = null,
    val license: String? = null,//证件
    val address: String? = null,//详细地址
    val legalname: String? = null,//法人姓名
    val authname: String? = null,//授权人姓名
    val idcard: String? = null,//授权人证件
    val alertText: String? = null
    )
