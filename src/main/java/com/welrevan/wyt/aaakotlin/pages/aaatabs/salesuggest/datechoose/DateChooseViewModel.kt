package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import java.util.Calendar
import java.util.Date

/**
 * The range being chosen: a preset, or a custom start and end. Done hands it to the page that
 * opened the chooser, on the shared flow of its sharedFlowBusKey.
 */
class DateChooseViewModel(val sharedFlowBusKey: String, private val defaultType: DateFilterType) : BaseViewModel() {

    val dateTypes: List<DateFilterType> = DateFilterType.withOutCustom()

    var currentDateType: DateFilterType by mutableStateOf(defaultType)
        private set

    fun chooseDateType(type: DateFilterType) {
        currentDateType = type
    }

    fun changeStartDate(date: Date?) {
        currentDateType = DateFilterType.Custom(date, currentDateType.getEndDate())
    }

    fun changeEndDate(date: Date?) {
        currentDateType = DateFilterType.Custom(currentDateType.getStartDate(), date)
    }

    fun reset() {
        currentDateType = defaultType
    }

    /**
     * A custom range spans at most one year and ends today at the latest.
     */
    fun startMin(): Date? = currentDateType.getEndDate()?.let { addYears(it, -1) }

    fun startMax(): Date = currentDateType.getEndDate() ?: Date()

    fun endMin(): Date? = currentDateType.getStartDate()

    fun endMax(): Date {
        val now = Date()
        val yearAfterStart = currentDateType.getStartDate()?.let { addYears(it, 1) }
        return if (yearAfterStart != null && yearAfterStart.before(now)) yearAfterStart else now
    }

    fun clickDone(activity: Activity?) {
        val type = currentDateType
        if (type is DateFilterType.Custom && (type.start == null || type.end == null)) {
            ToastUtils.showShort("请选择开始时间和结束时间")
            return
        }
        SharedFlowBus.with<Any?>(sharedFlowBusKey).tryEmit(type)
        activity?.finish()
    }

    private fun addYears(date: Date, years: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.YEAR, years) }.time
}
