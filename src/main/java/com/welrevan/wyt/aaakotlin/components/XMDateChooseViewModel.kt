/*
 * Keeps Compose-observable state for a date chooser: the mode, the chosen month, and a start/end
 * range with which end is being edited. getParams packs the current mode's value into an
 * XMDateChoose.ChooseDate. The min and max functions bound each end of the range by the other, so
 * the start stays at or before the end and the range spans at most a year.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.zalrelin.components.extension.toString

import java.util.Calendar
import java.util.Date

class XMDateChooseViewModel : ViewModel() {

    var type by mutableStateOf(XMDateChoose.ChooseType.月份选择)
    var yearMonthDate by mutableStateOf(Date())

    var customTimeType by mutableStateOf(XMDateChoose.CustomTimeType.开始时间)
    var customTimeStart by mutableStateOf(Date())
    var customTimeEnd by mutableStateOf(Date())

    fun getStartTime() = customTimeStart?.toString("yyyy-MM-dd")
    fun getEndTime() = customTimeEnd?.toString("yyyy-MM-dd")

    private val yearMonth : String
        get() = yearMonthDate.toString("yyyy-MM")

    private val customTime : String
        get() = customTimeStart.toString("yyyy-MM-dd") + "," + customTimeEnd.toString("yyyy-MM-dd")

    fun getParams() = when(type){
        XMDateChoose.ChooseType.月份选择 -> {
            XMDateChoose.ChooseDate(XMDateChoose.ChooseType.月份选择, yearMonth)
        }
        XMDateChoose.ChooseType.自定义时间 -> {
            XMDateChoose.ChooseDate(XMDateChoose.ChooseType.自定义时间, customTime)
        }
    }
    
    // The custom range may span at most one year
    fun startMin() : Date{
        val calendar = Calendar.getInstance().apply { time = customTimeEnd }
        calendar.add(Calendar.YEAR, -1)
        return calendar.time
    }
    fun endMin() : Date{
        return customTimeStart
    }

    fun startMax() : Date{
        return customTimeEnd
    }

    // One year after the start, but never later than now
    fun endMax() : Date{
        val calendar = Calendar.getInstance().apply { time = customTimeStart }
        calendar.add(Calendar.YEAR, 1)
        val time = calendar.time
        val now = Date()
        // A start two years back gives start plus one year. A start last week gives now, because
        // start plus one year lies in the future.
        return if(time.before(now)) time else now
    }

}
