/*
 * Holds a date choice as a mode plus one formatted string. Each accessor returns that string only
 * when its own mode is set, and null otherwise.
 */
package com.welrevan.wyt.aaakotlin.components

import com.zalrelin.components.extension.toString

import java.util.Date

class XMDateChoose {

    enum class ChooseType {
        月份选择,
        自定义时间,
    }

    enum class CustomTimeType{
        开始时间,
        结束时间,
    }

    data class ChooseDate(
        val type : ChooseType = ChooseType.月份选择,
        val time : String = Date().toString("yyyy-MM")
    ){
        val yearMonth : String?
            get() = if(type == ChooseType.月份选择) time else null

        val customTime : String?
            get() = if(type == ChooseType.自定义时间) time else null

    }

}
