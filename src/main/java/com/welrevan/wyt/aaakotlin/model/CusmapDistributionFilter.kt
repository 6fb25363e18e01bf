/*
 * Holds the day range and the selected customer types for a distribution filter. It reads them
 * from strings in initWith and writes the types back as a comma-joined string of their no values.
 * selected and unSelected change the selection by index into allCustomerType. reset restores the
 * same defaults the constructor uses.
 */
package com.welrevan.wyt.aaakotlin.model

import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory
import com.welrevan.wyt.entity.SortType

data class CusmapDistributionFilter(
    var currDay :SortType = SortType("360天","360"),
    var selectedCustomerType :MutableSet<CustomerType> =
        mutableSetOf(CustomerType.卫生室, CustomerType.诊所,
            CustomerType.单体药店, CustomerType.连锁药店)) {

    val allCustomerType: List<CustomerType> = CustomerTypeFactory.allCustomerType()
    val daysList = listOf<SortType>(
        SortType("30天","30"),
        SortType("60天","60"),
        SortType("90天","90"),
        SortType("180天","180"),
        SortType("360天","360")
    )

    fun initWith(day :String, custType :String) {
        // A day value that matches no entry leaves currDay unchanged.
        daysList.firstOrNull { it.value == day }?.let {
            currDay = it
        }
        if (custType.isNotEmpty()) {
            // A type is selected when its no occurs anywhere in custType, and an empty custType
            // keeps the current selection.
            selectedCustomerType = allCustomerType.filter { custType.contains(it.no) }.toMutableSet()
        }
    }

    fun getSelectedCustomerTypeValues() :String {
        return selectedCustomerType.joinToString(separator = ",") {
            it.no
        }
    }

    fun getCurrentDayIndex() :Int {
        // Returns -1 when no entry in daysList equals currDay.
        return daysList.indexOf(currDay)
    }

    fun selected(index :Int) {
        selectedCustomerType.add(allCustomerType[index])
    }

    fun unSelected(index :Int) {
        selectedCustomerType.remove(allCustomerType[index])
    }

    fun reset() {
        currDay = SortType("360天","360")
        selectedCustomerType = mutableSetOf(CustomerType.卫生室,
            CustomerType.诊所,
            CustomerType.单体药店,
            CustomerType.连锁药店)
    }
}
