/*
 * Keeps one shared cache of option, branch and employee lists fetched through networking, so
 * callers reuse earlier results instead of calling the network again. Each fetch method returns
 * its stored list when it is non-empty and otherwise calls networking and stores the response
 * data. A true forcus argument clears or bypasses the stored list first. The employee list also
 * remembers the branchId and keyword it was fetched with, and is fetched again when either one
 * changes.
 */
package com.welrevan.wyt.aaakotlin.model

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CustTypeAndLicences
import com.welrevan.wyt.aaakotlin.data.EmployeeModel

/**
 * The constructor is private, so every caller shares the cached lists through shared.
 */
class ConfigStore private constructor() {
    private var custLicenceList :List<CustTypeAndLicences> = listOf()
    var huanqingrenBranchList :List<BranchModel> = listOf()
        private set
    var sendBranchList :List<BranchModel> = listOf()
        private set
    var employeeList :List<EmployeeModel> = listOf()
    private var employeeListKey :Pair<String?, String?>? = null

    suspend fun fetchOptionsIfNeed() :List<CustTypeAndLicences> {
        // An empty list counts as not loaded, so an empty or missing server result is requested
        // again on the next call.
        if (custLicenceList.isNotEmpty()) { return custLicenceList }
        var custTypeAndLicence = networking.getLicencesGroupByCustType()
        custLicenceList = custTypeAndLicence.data?.custLicenceList ?: listOf()
        return custLicenceList
    }

    suspend fun fetchBranchLicenceGetBranchListIfNeed(forcus :Boolean = false) :List<BranchModel> {
        if (forcus) {
            huanqingrenBranchList = listOf()
        }
        if (huanqingrenBranchList.isEmpty()) {
            val list = networking.branchLicenceGetBranchList()
            huanqingrenBranchList = list.data ?: listOf()
        }
        return huanqingrenBranchList
    }

    //发送人的仓库
    suspend fun fetchSendBranchListIfNeed(forcus :Boolean = false) :List<BranchModel> {
        if (forcus || sendBranchList.isEmpty()) {
            val list = networking.getBranchList()
            // When the response has no data, the previous list is kept even if forcus is true.
            if (list.data != null) {
                sendBranchList = list.data!!
            }
        }
        return sendBranchList
    }

    //环情人信息
    suspend fun fetchBranchLicenceEmployeeListIfNeed(branchId :String?, keyword :String?, forcus :Boolean = false) :List<EmployeeModel> {
        // The cached list serves only the branchId and keyword it was fetched for.
        if (forcus || employeeListKey != Pair(branchId, keyword)) {
            employeeList = listOf()
        }
        if (employeeList.isEmpty()) {
            val list = networking.branchLicenceGetEmployeeList(keyword, branchId)
            employeeList = list.data ?: listOf()
            // The key is recorded only after a fetch, so a later call with a different branchId or
            // keyword clears the list and fetches again.
            employeeListKey = Pair(branchId, keyword)
        }
        return employeeList
    }


    companion object {
        val shared = ConfigStore()
    }
}
