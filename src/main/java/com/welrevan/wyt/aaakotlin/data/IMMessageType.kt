/*
 * Maps IM conversation types to their user type string and user name, with a title and drawable
 * icon for each constant. buildWithUserType resolves an incoming type string to a constant, and
 * allShow picks which types to display from the locally stored user info.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R
import com.welrevan.wyt.utils.UserInfoForCgiUtils

/**
 *  IM 消息类型
 */
enum class IMMessageType(val userType: String, val userName: String) {
    Order("ord", "sys_order"),
    System("sys", "sys_system"),
    Activity("activity", "activity_notify"),
    Science("science", "science_notify"),
    Flow("flow", "flow_direction_warning"),
    Report("report", "report_notify_warning"),
    Qualification("qualification", "qualification_notify"), //资质会话
    CustCredit("custCredit", "cust_credit_notify"), //客户账单消息
    Spider("spider", "spider_notify"); //挂网告警消息

    /**
     * Every constant needs a branch here and in icon, since a when over this enum used as a value
     * must be exhaustive.
     */
    val title: String
        get() = when (this) {
            Order -> "订单消息"
            System -> "系统消息"
            Activity -> "活动消息"
            Science -> "学术招商"
            Flow -> "流向预警"
            Report -> "预警消息"
            Qualification -> "资质审核通知"
            CustCredit -> "客户账单消息"
            Spider -> "挂网告警"
        }

    val icon: Int
        get() = when (this) {
            Order -> R.drawable.msg_icon_ddzt
            System -> R.drawable.msg_icon_xtxx
            Activity -> R.drawable.activityhongbao
            Science -> R.drawable.xueshuxiangmu
            Flow -> R.drawable.ic_flow_query
            Report -> R.drawable.sv_report_tip
            Qualification -> R.drawable.msg_icon_zish
            CustCredit -> R.drawable.msg_khzd
            Spider -> R.drawable.msg_gwgj
        }

    companion object {

        /**
         * Lists eight constants and leaves Spider out, so Spider only appears through allShow for
         * factory users with showSpider set.
         */
        @JvmStatic
        val all: List<IMMessageType> = listOf(
            Order, Science, System, Activity, Flow, Report, Qualification, CustCredit
        )


        @JvmStatic
        fun buildWithUserType(type: String?): IMMessageType? {
            // Matches the same strings as each constant's userType, case-sensitively; null or any
            // unknown string returns null.
            return when (type) {
                "activity" -> {
                    Activity
                }
                "report" -> {
                    Report
                }
                "spider" -> { //挂网告警
                    Spider
                }
                "qualification" -> {
                    Qualification
                }
                "ord" -> {
                    Order
                }
                "sys" -> {
                    System
                }
                "flow" -> {
                    Flow
                }
                "custCredit" -> {
                    CustCredit
                }
                "science" -> {
                    Science
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        val allShow: List<IMMessageType>
            get() = if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
                listOf(Order , Science , Flow,System,CustCredit) +
                    (if (UserInfoForCgiUtils.getLocalUserInfo().showSpider) listOf(Spider) else emptyList())
            } else {
                all
            }
    }
}
