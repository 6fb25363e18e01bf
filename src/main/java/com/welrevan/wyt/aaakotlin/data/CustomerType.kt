/*
 * Defines twelve shared customer categories. Each one pairs a display title with a code string
 * from "1" to "12". buildWith turns a code back into its shared instance. Because this is a data
 * class, two values with the same title and code are equal even when they are different objects.
 */
package com.welrevan.wyt.aaakotlin.data

data class CustomerType(val title: String, val no: String) {
    companion object {
        val 单体药店 = CustomerType("单体药店", "1")
        val 连锁药店 = CustomerType("连锁药店", "2")
        val 卫生院 = CustomerType("卫生院", "3")
        val 卫生室 = CustomerType("卫生所/室", "4")
        val 诊所 = CustomerType("门诊部/诊所", "5")
        val 商业公司 = CustomerType("商业公司", "6")
        val 社区卫生服务中心 = CustomerType("社区卫生服务中心(站)", "7")
        val 医务室 = CustomerType("医务室", "8")
        val 医院 = CustomerType("医院", "9")
        val 连锁总部 = CustomerType("连锁总部", "10")
        val 其他医疗机构 = CustomerType("其他医疗机构 ", "11")
        val 其他终端 = CustomerType("其他终端 ", "12")

        /**
         * Codes are matched as exact strings. For example, "9" gives 医院, while "09", " 9" or null
         * fall through to null.
         */
        fun buildWith(value: String?): CustomerType? {
            return when (value) {
                "1" -> 单体药店
                "2" -> 连锁药店
                "3" -> 卫生院
                "4" -> 卫生室
                "5" -> 诊所
                "6" -> 商业公司
                "7" -> 社区卫生服务中心
                "8" -> 医务室
                "9" -> 医院
                "10" -> 连锁总部
                "11" -> 其他医疗机构
                "12" -> 其他终端
                else -> null
            }
        }

    }
}
