/*
 * Holds one target message as a Parcelable data class and derives display values from its numeric
 * codes. The title getters choose fixed Chinese labels from targetType, targetAssessKpiAmount,
 * targetAssessPeriod and isMonthlyMessage, and the progress and monthly getters fall back to
 * targetRewardNormalTitle. The sales getters add a yuan sign unless targetType is 1.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties to the parcel, so every derived getter
 * below is recomputed after unparcelling.
 */
@Parcelize
data class MessageTargetModel(
    val targetId: String? = null, // 目标单Id
    val targetName: String? = null, // 目标单名称
    val targetType: Int = 0,  // 目标类型：1:单品，2:全品类
    val targetTypeName: String? = null,  // 目标类型名称：单品，全品类
    val targetAssessKpiAmount: Int = 0,  // 目标考核指标：1:订单金额，2:商品底价
    val targetAssessPeriod: Int = 0,  // 目标考核周期：1:按月，2:按周期
    val isMonthlyMessage: Int = 0,  // 是否是月初目标消息：1-月初目标；0-其他
    val targetStatus: String? = null,  // 目标状态
    val targetStatusName: String? = null,  // 目标状态名称
    val targetProd: String? = null,  // 商品名称列表
    val targetTime: String? = null,  // 目标时间
    val targetSalesStr: String? = null,  // 目标销量或目标金额
    val monthlyTargetSalesStr: String? = null,  // 本月目标金额/目标销量
    val targetRewardType: Int = 0,  // 奖励类型 0:无，1:返现 2:代金券
    val targetReward: String? = null,  // 奖励金额/代金券金额
    val targetAssessKpiQuantity: String? = null,  // 目标考核指标 1：订单金额  2：订单数量
    val canceled: Int = 0,  // 是否已撤消 0 未撤消 1 已撤消
    val memberNameList: List<String>? = null,  // 被通知的会员昵称列表
    val messageCode: Int = 0,
    val messageCodeName: String? = null,  // messageCode名称
    val routeUrl: String? = null,
    val targetProgressVo: MessageTargetProgressModel? = null,
) : Parcelable {
    /**
     * Only canceled == 1 uses the fc3 theme color; 0 or any other value gets the fixed orange
     * 0xFFFF6F21.
     */
    fun getTintColor(): Color = if (canceled == 1) CustomColors.fc3 else Color(0xFFFF6F21)

    /**
     * Any targetType other than 1, including the default 0, takes the full-category branch. For
     * targetType 1, both KPI cases return the same text.
     */
    val targetRewardNormalTitle: String
        get() {
            //        1：单品目标
            //        2：全品类目标
            if (targetType == 1) {
                //单品 目标类型
                if (targetAssessKpiAmount == 1) {
                    return "目标总销量:（目标商品合计数量）"
                }
                return "目标总销量:（目标商品合计数量）"
            } else {
                //全品类 目标类型
                if (targetAssessKpiAmount == 1) {
                    return "目标销售额：（订单金额统计）"
                }
                return "目标销售额：（商品底价统计）"
            }
        }

    /**
     * Only targetAssessPeriod 1 gets a month-specific label, and for targetType 1 it ignores
     * targetAssessKpiAmount. Every other period reuses the normal title.
     */
    val targetRewardProgressTitle: String
        get() {
            //营销活动周期
            if (targetAssessPeriod == 1) {
                // 月度目标
                //        1：单品目标
                //        2：全品类目标
                if (targetType == 1) {
                    //单品 目标类型
                    return "目标总销量/本月目标销量（目标商品合计数量）"
                } else {
                    //全品类 目标类型
                    if (targetAssessKpiAmount == 1) {
                        return "目标金额/本月目标金额：（订单金额统计）"
                    }
                    return "目标金额/本月目标金额：（商品底价统计）"
                }
            } else {
                return targetRewardNormalTitle
            }
        }

    /*
        月初目标消息使用本月目标标题，其他消息使用普通标题
        1：单品目标
        2：全品类目标
     */
    val targetRewardGoodTitle: String?
        get() {
            // The type is nullable, but every branch returns a non-null string.
            if (isMonthlyMessage == 1) {
                if (targetType == 1) {
                    return "本月目标总销量:（目标商品合计数量）"
                } else {
                    if (targetAssessKpiAmount == 1) {
                        return "本月目标销售额：（订单金额统计）"
                    }
                    return "本月目标销售额：（商品底价统计）"
                }
            } else {
                return targetRewardNormalTitle
            }
        }

    /**
     * A null targetSalesStr becomes empty, so for example "5000" gives "5000" for targetType 1 and
     * "￥5000" for type 2, while null gives "" or a bare "￥".
     */
    val targetSalesString: String?
        get() {
            val isTypeMulti = targetType == 1
            val targetMoney: String? =
                if (targetSalesStr == null) "" else targetSalesStr
            return if (isTypeMulti) targetMoney else "￥$targetMoney"
        }

    /**
     * This applies the same prefix rule as targetSalesString, but to monthlyTargetSalesStr.
     */
    val monthlyTargetSalesString: String?
        get() {
            val isTypeMulti = targetType == 1
            val targetMoney: String? =
                if (monthlyTargetSalesStr == null) "" else monthlyTargetSalesStr
            return if (isTypeMulti) targetMoney else "￥$targetMoney"
        }

    /**
     * Every instance returns the same drawable, whatever its fields.
     */
    val topbg: Int
        get() = R.drawable.find_msg_top_mubiao
}
