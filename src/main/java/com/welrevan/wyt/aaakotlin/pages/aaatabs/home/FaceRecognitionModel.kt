package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

/**
 * [人脸识别数据模型]
 * [用于接收后台返回的人脸识别URL信息]
 */
data class FaceRecognitionModel(
    val loginUrl: String? = null,  // 登录URL，用于WebView打开
    val chargeFlag: String? = null,  // 收费标志
    val orderNo: String? = null,  // 订单编号
    val message: String? = null  // 提示信息
)
