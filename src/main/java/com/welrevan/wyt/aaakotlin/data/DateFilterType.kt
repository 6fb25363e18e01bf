/*
 * Represents date-range filter choices as a sealed hierarchy with integer codes, where presets are
 * singletons and only Custom holds dates. build turns a code plus optional yyyy-MM-dd strings into
 * an option, and titleWithFormat labels each option.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.toDate
import com.zalrelin.components.extension.toString
import java.util.Date

/**
 * build maps codes back by hand, so a new subclass needs a matching branch there.
 */
sealed class DateFilterType private constructor(val value :Int) {
    data class Custom(val start : Date?, val end : Date?) :DateFilterType(value = 0)
    object Today : DateFilterType(1)
    object Yesterday : DateFilterType(2)
    object LastSeven : DateFilterType(3)
    object LastThirty : DateFilterType(4)
    object LastNinety : DateFilterType(5)
    object ThisWeek : DateFilterType(6)
    object LastWeek : DateFilterType(7)
    object ThisMonth : DateFilterType(8)
    object LastMonth : DateFilterType(9)
    object YearToNow : DateFilterType(10)
    object All :DateFilterType(value = -1)
    
    /**
     * Only Custom carries dates; every preset range and All return null here and from getEndDate.
     */
    fun getStartDate():Date?{
        return if(this is Custom) this.start else null
    }
    fun getEndDate():Date?{
        return if(this is Custom) this.end else null
    }
    /**
     * Uses the same yyyy-MM-dd pattern that build parses, so a Custom's strings round-trip through
     * build(0, start, end).
     */
    fun getStartTime():String?{
        return getStartDate()?.toString("yyyy-MM-dd")
    }
    fun getEndTime():String?{
        return getEndDate()?.toString("yyyy-MM-dd")
    }
    val title : String
    get(){
        return this.titleWithFormat()
    }
    
    companion object{
        
        /**
         * Unknown codes such as 11 or -2 yield null; for code 0, each null string gives a null
         * date in Custom.
         */
        fun build(value: Int, start: String? = null, end: String? = null):DateFilterType?{
            return when(value){
                -1 ->All
                0 ->Custom(start?.toDate("yyyy-MM-dd"),end?.toDate("yyyy-MM-dd"))
                1 ->Today
                2 ->Yesterday
                3 ->LastSeven
                4 ->LastThirty
                5 ->LastNinety
                6 ->ThisWeek
                7 ->LastWeek
                8 ->ThisMonth
                9 ->LastMonth
                10 ->YearToNow
                else -> null
            }
        }
        
        
        /**
         * Leaves out both Custom and All, giving the ten preset ranges in order of codes 1 to 10.
         */
        fun withOutCustom():List<DateFilterType>{
            return listOf(
                Today,
                Yesterday,
                LastSeven,
                LastThirty,
                LastNinety,
                ThisWeek,
                LastWeek,
                ThisMonth,
                LastMonth,
                YearToNow
            )
        }
        
    }
    
    /**
     * Only Custom uses format, joining its formatted start and end with a hyphen, giving a result
     * shaped like MM/dd-MM/dd.
     */
    fun titleWithFormat(format :String = "MM/dd"):String{
        return when(this) {
            is LastMonth -> "上月"
            LastNinety -> "过去90日"
            LastSeven -> "过去7日"
            LastThirty ->"过去30日"
            LastWeek ->"上周"
            ThisMonth ->"本月"
            ThisWeek ->"本周"
            Today ->"今日"
            YearToNow ->"今年至今"
            Yesterday ->"昨日"
            All ->"全部"
            is Custom ->{
                "${this.start?.toString(format)}-${this.end?.toString(format)}"
            }
        }
    }
}
