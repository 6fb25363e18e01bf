/*
 * Holds the customer-map filter state: a list of chosen customer statuses and a set of chosen
 * customer types, both starting with the default options selected. UI handlers toggle entries by
 * index through clickStatus, selected and unSelected, which look the item up in allCustStatus or
 * allCustomerType, so an index must follow the order of those lists. The selections turn into
 * comma-joined strings, and kakaxi gives an independent copy that can be edited or dropped without
 * touching this one.
 */
package com.welrevan.wyt.aaakotlin.model

import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel

data class CusmapNewViewmodelFilter(
    var selectedCustomerStatus: MutableList<MyCustomersViewModel.StatusOfMyCustomers> = mutableListOf<MyCustomersViewModel.StatusOfMyCustomers>(
        MyCustomersViewModel.StatusOfMyCustomers.AccountOpened, MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened
    ),
    var selectedCustomerType: MutableSet<CustomerType> = mutableSetOf<CustomerType>(CustomerType.卫生室, CustomerType.诊所, CustomerType.单体药店, CustomerType.连锁药店)
) {
    val allCustStatus =
        listOf(MyCustomersViewModel.StatusOfMyCustomers.AccountOpened, MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened)
    val allCustomerType =
        CustomerTypeFactory.allCustomerType()

    /**
     * Index 0 yields an empty string; any other index joins each selected type's no with commas,
     * e.g. two types whose no values are a and b give "a,b". An empty set also gives an empty
     * string.
     */
    fun getSelectedCustTypes(custTypeIndex: Int): String {
        return if (custTypeIndex == 0)
            ""
        else
            selectedCustomerType.map { it.no }.joinToString(",")
    }

    fun getSelectedCustStatus(): String = selectedCustomerStatus.map { it.state }.joinToString(",")
    val hasChooseCustStaus: Boolean
        get() = selectedCustomerStatus.isNotEmpty()
    fun isAllChoose(): Boolean = selectedCustomerStatus.containsAll(allCustStatus)
    val hasAccountUnopened: Boolean
        get() = selectedCustomerStatus.contains(MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened)
    val hasWeiJianDang: Boolean
        get() = selectedCustomerStatus.contains(MyCustomersViewModel.StatusOfMyCustomers.WeiJianDang)
    val hasYiJianDang: Boolean
        get() = selectedCustomerStatus.contains(MyCustomersViewModel.StatusOfMyCustomers.YiJianDang)

    fun resetCurrentCustomerStatus() {
        // Assigns a fresh mutable copy, so later clear, add or remove calls edit only this
        // filter's own list, and a copy still holding the previous list is left unchanged.
        selectedCustomerStatus = allCustStatus.toMutableList()
    }

    fun reset(): CusmapNewViewmodelFilter {
        resetCurrentCustomerStatus()
        selectedCustomerType = mutableSetOf(
            CustomerType.卫生室, CustomerType.诊所,
            CustomerType.单体药店, CustomerType.连锁药店
        )
        return this
    }

    fun has(item: MyCustomersViewModel.StatusOfMyCustomers): Boolean = selectedCustomerStatus.contains(item)
    /**
     * A null index toggles select-all. With both statuses chosen it clears the list; otherwise,
     * e.g. with only AccountOpened chosen, it selects both. An index outside 0..1 throws
     * IndexOutOfBoundsException.
     */
    fun clickStatus(index: Int?) {
        //null切换全选，非null切换对应项
        if (index == null) {
            if (isAllChoose()) {
                selectedCustomerStatus.clear()
            } else {
                resetCurrentCustomerStatus()
            }
        } else {
            val customers = allCustStatus[index]
            if (selectedCustomerStatus.contains(customers)) {
                selectedCustomerStatus.remove(customers)
            } else {
                selectedCustomerStatus.add(customers)
            }
        }
    }

    /**
     * Adding a type already in the set changes nothing, and removing an absent one changes
     * nothing.
     */
    fun selected(index: Int) {
        selectedCustomerType.add(allCustomerType[index])
    }

    fun unSelected(index: Int) {
        selectedCustomerType.remove(allCustomerType[index])
    }

    //复制一份，客户类型逐个复制
    fun kakaxi(): CusmapNewViewmodelFilter {
        // copy() of a data class is shallow: the new filter shares this list and set, so both are
        // replaced below before anyone edits the copy.
        val copy = this.copy()
        copy.selectedCustomerType = copy.selectedCustomerType.map { it.copy() }.toMutableSet()
        copy.selectedCustomerStatus = selectedCustomerStatus.toMutableList()
        return copy
    }
}
