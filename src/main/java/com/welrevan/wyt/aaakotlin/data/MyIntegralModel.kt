/*
 * Carries integral amounts as nullable strings and derives display flags from which of them are
 * null or empty.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * Desc:我的积分模型
 */
data class MyIntegralModel(
        val monthIntegral: String? = null,                    // 本月积分
        val monthUnEntryIntegral: String? = "",
        val totalIntegral: String? = "",
        val totalUnEntryIntegral: String? = "",
        val convertibleIntegral:String? = ""                  //可兑换积分
){
        /**
         * False only when total, total un-entry and convertible integrals are all null or empty.
         */
        val needShow: Boolean
                get() = !(totalIntegral.isNullOrEmpty()&&totalUnEntryIntegral.isNullOrEmpty()&&convertibleIntegral.isNullOrEmpty())

        fun isShowTip():Boolean=monthIntegral.isNullOrEmpty()&&totalIntegral.isNullOrEmpty()

        companion object {
                // Every field is null or empty, so needShow is false and isShowTip() returns true.
                fun mock():MyIntegralModel=MyIntegralModel("","",null,"","")
        }
}
