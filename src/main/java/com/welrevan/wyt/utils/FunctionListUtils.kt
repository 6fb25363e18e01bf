/*
 * Builds the function menu list, attaching to each entry a drawable resource looked up by the
 * entry's id.
 */
package com.welrevan.wyt.utils

import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.MenuResponseResult

class FunctionListUtils {
    companion object {
        fun getFunctionList(): List<MenuResponseResult.ChildrenBean> {
            // Keys are menu entry ids, and values are the icons shown for them.
            val functionMap = hashMapOf(
                    "pzlx0001" to R.drawable.pzlx,  //采购凭证
                    "zzzz0001" to R.drawable.zzzz,  //质量追踪单
                    "BillPassApplyWF" to R.drawable.kpfxsh,  //开票方信息审核单
                    "WorkFlow5" to R.drawable.xstbjsh,  //销售提报价审核
                    "WorkFlow3" to R.drawable.xsthsh,  //销售退货审核
                    "WorkFlow19" to R.drawable.tjsqsh,  //同价授权审核
            )
            //功能列表
            val menuList = mutableListOf<MenuResponseResult.ChildrenBean>()
            if (!menuList.isNullOrEmpty()) {
                for (bean in menuList) {
                    // Ids not in the map get 0, which is not a valid resource id.
                    bean.drawableId = functionMap[bean.id] ?: 0
                }
            }
            return menuList
        }
    }
}
