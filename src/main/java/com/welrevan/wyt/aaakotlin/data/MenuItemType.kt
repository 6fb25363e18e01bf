/*
 * Pairs each menu entry name with a default drawable and background color, and picks the drawable
 * to show for a given MenuLayoutType. iconWithLayout overrides the icon for 电子首营, 在线开户 and 资质更新 in
 * column1, and for the first two of these in column2. Every other case returns the default. build
 * converts a menu text to a constant by exact, case-sensitive name match.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.welrevan.wyt.R

/**
 * Icons are not unique: 对账结算 and 我的账本 share sv_work_wdzb, and 订单审核 and 订单查询 share sv_order_ddshh,
 * so an icon cannot identify an entry.
 */
enum class MenuItemType(val icon: Int, val bgColor: Color) {
    团队订单(R.drawable.sv_order_tddd, Color(0xFFE5E5E5)),
    审核规则(R.drawable.sv_order_shhgz, Color(0xFFE5E5E5)),
    我的团队(R.drawable.sv_team_my, Color(0xFFF5F5FD)),
    新成员审核(R.drawable.sv_work_xcysh, Color(0xFFFAF9FE)),
    团队商品(R.drawable.tdsp_860, Color(0xFFFEF8F8)),
    邀请成员(R.drawable.sv_team_invite, Color(0xFFF3FCF9)),
    对账结算(R.drawable.sv_work_wdzb, Color(0xFFFDFAF8)),
    团队充值(R.drawable.sv_recharge, Color(0xFFFDFAF8)),
    个人充值(R.drawable.personal_recharge, Color(0xFFFDFAF8)),
    余额查询(R.drawable.sv_balance_query, Color(0xFFF3FCF9)),
    电子首营(R.drawable.sv_cm_dzsy, Color(0xFFFFFBF2)),
    在线开户(R.drawable.sv_cm_zxkh, Color(0xFFF5F5FD)),
    资质更新(R.drawable.sv_cm_zzgx, Color(0xFFFDFAF8)),
    客户线索(R.drawable.sv_cm_khdt, Color(0xFFFAF9FE)),
    铺货看板(R.drawable.sv_cm_phkb, Color(0xFFF5F5FD)),
    客户拜访(R.drawable.sv_work_bfgl, Color(0xFFF5F5FD)),
    拜访动态(R.drawable.sv_work_bfdt, Color(0xFFF3FCF9)),
    拜访分析(R.drawable.sv_work_bffx, Color(0xFFFDFAF8)),
    我的账本(R.drawable.sv_work_wdzb, Color(0xFFFDFAF8)),
    我的品种(R.drawable.sv_wdpz, Color(0xFFFAF9FE)),
    客户开发(R.drawable.sv_khkf, Color(0xFFFAF6F6)),
    订单审核(R.drawable.sv_order_ddshh, Color(0xFFFDFAF8)),
    业绩报表(R.drawable.sv_work_yjbb,Color(0xFFE5E5E5)),
    学术项目(R.drawable.sv_work_xsxm,Color(0xFFE5E5E5)),
    流向查询(R.drawable.sv_work_lxcx,Color(0xFFE5E5E5)),
    微信报单(R.drawable.sv_work_wxbd,Color(0xFFE5E5E5)),
    报单记录(R.drawable.sv_work_bdjl,Color(0xFFE5E5E5)),
    我的业绩(R.drawable.sv_work_wdyj,Color(0xFFE5E5E5)),
    客服热线(R.drawable.sv_work_kfrx,Color(0xFFE5E5E5)),
    我的客户(R.drawable.sv_cm_wdkh,Color(0xFFE5E5E5)),
    任务中心(R.drawable.sv_task_rwzx,Color(0xFFFAF9FE)),
    目标中心(R.drawable.sv_task_mbzx,Color(0xFFFFF8EC)),
    红包卡券(R.drawable.sv_work_hbkj,Color(0xFFE5E5E5)),
    评选竞赛(R.drawable.sv_debug, Color(0xFFE5E5E5)),
    订单查询(R.drawable.sv_order_ddshh, Color(0xFFE5E5E5)),
    会议邀约(R.drawable.ic_huiyiyaoyue,Color(0xFFF5F5FD)),
    客户授信(R.drawable.item_kksx, Color(0xFFFFFAF0)),
    应收账款(R.drawable.item_yszk, Color(0xFFFDFAF8)),
    逾期客户(R.drawable.item_zhgl, Color(0xFFF5F5FD));

    /**
     * The outer when has no else branch, so adding a MenuLayoutType constant stops compilation
     * until it is handled here; column3 never overrides the default icon.
     */
    fun iconWithLayout(layoutType: MenuLayoutType): Int {
        return when (layoutType) {
            MenuLayoutType.column1 -> {
                when (this) {
                    电子首营 -> R.drawable.layout3_dzsy
                    在线开户 -> R.drawable.layout3_zxkh
                    资质更新 -> R.drawable.layout3_zzgx
                    else -> icon
                }
            }
            MenuLayoutType.column2 -> {
                when (this) {
                    电子首营 -> R.drawable.layout2_dzsy
                    在线开户 -> R.drawable.layout2_zxkh
                    else -> icon
                }
            }
            MenuLayoutType.column3 -> icon
        }
    }

    companion object {
        /**
         * Lets Java code call MenuItemType.build directly rather than through Companion.
         */
        @JvmStatic
        fun build(value: String?): MenuItemType? {
            // valueOf throws for a null value or any text that is not exactly a constant name; the
            // catch turns that into null, so callers must handle a missing type.
            try {
                return MenuItemType.valueOf(value ?: "")
            } catch (e: Exception) {
                return null
            }
        }
    }
}
