package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.extension.toDate
import com.zalrelin.components.extension.toString
import com.zalrelin.components.theme.CustomColors

/**
 * Description:  学术内容实体
 */
data class LearningProjectModel(
    // 学术ID
    val scienceId: String = "",
    // 学术名称
    val scienceName: String = "",
    // 会议开始时间
    val startTime: String = "",
    // 会议结束时间
    val endTime: String = "",
    // 推广开始时间
    val proStartTime: String = "",
    // 推广结束时间
    val proEndTime: String = "",
    // 报名提醒时间
    val remindTime: String = "",
    // 讲者
    val lecturer: String = "",
    // 状态 0-未发布 1-已发布 2-已结束 3-推广中 4-未开始 5-进行中 6-已超时发布
    val status: Int? = null,
    // 会议类型 1-在线会议 2-现场会议
    val scienceWay: String = "",
    //地址或者会议号
    val scienceAddress: String = "",
    // 推广图片地址
    val proImageUrl: String = "",
    // 广告图地址
    val adImageUrl: String = "",
    // 删除标识 1-已删除 0-正常
    val deleteFlag: String = "",
    // 创建人
    val createUser: String = "",
    // 更新人
    val updateUser: String = "",
    // 分享地址
    val shareUrl: String? = "",
    // 分享标题
    val shareTitle: String = "",
    // 分享内容
    val shareContent: String = "",
    // 分享图片
    val shareImage: String = "",
    // 用户是否有学术素材分享入账权益 是否可分享 1-可以分享 0--不可分享
    val materielType: Int = 0,
    // 推广链接
    val proLinkUrl: String? = "",
    // 分享按钮是否显示 1-是 0-否
    val isShare: Int = 0,
    // 报名人数
    val attendorCount: String = "",
    // 观看人次
    val viewCount: String = "",
    // 分享人数
    val shareUserCount: String = "",
    // 团队报名人数
    val teamUserCount: String = "",
    // 是否还有更多分享人
    val hasMoreShareUser: Boolean = false,
    // 分享用户列表
    val shareUserList: List<ShareUserModel>? = null,
    // 会议分类ID，逗号分隔
    val supplierIds: String? = null,
    // 专场分类ID，逗号分隔
    val structureIds: String? = null
) {
    val scienceWayString: String
        get() {
            // Only "1" counts as online; any other value, including the empty default, reads as
            // on-site.
            return if (scienceWay == "1") {
                "线上会议"
            } else {
                "现场会议"
            }
        }

    // 状态显示文本
    val statusText: String
        get() {
            // A null status or any code outside 0–6 yields an empty label.
            return when (status) {
                0 -> "未发布"
                1 -> "已发布"
                2 -> "已结束"
                3 -> "推广中"
                4 -> "未开始"
                5 -> "进行中"
                // Code 6 shares the label of code 2; only statusColor tells them apart.
                6 -> "已结束"
                else -> ""
            }
        }

    // 状态颜色
    val statusColor: Color
        get() {
            // Only code 6 takes the danger color; every other status, null included, uses the main
            // color.
            return if (status == 6) CustomColors.danger else CustomColors.main
        }

    val scienceAddressTitle: String // 会议地址
        get() {
            // Only "2" gets the address label, so "1" and the empty default both show the
            // meeting-number label.
            return if (scienceWay == "2") "地址：" else "会议号："
        }

    // 开始时间
    val startTimeText: String
        get() {
            // When toDate gives null, the text is empty; otherwise it reads like "2024-03-05
            // 14:30".
            return startTime.toDate()?.toString("yyyy-MM-dd HH:mm") ?: ""
        }

    // 结束时间
    val endTimeText: String
        get() {
            return endTime.toDate()?.toString("yyyy-MM-dd HH:mm") ?: ""
        }
}
