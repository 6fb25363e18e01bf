/*
 * Holds one carousel banner's image url, title and activity fields, each defaulting to an empty
 * string.
 */
package com.welrevan.wyt.aaakotlin.data

data class BannerModel(
    var bannerUrl: String = "", // 图片url地址
    var title: String = "",// 轮播图标题
    var activityType: String = "",
    var activityId: String = "",
    var activityUrl: String = "",
    var slideConfigId: String = ""
)
