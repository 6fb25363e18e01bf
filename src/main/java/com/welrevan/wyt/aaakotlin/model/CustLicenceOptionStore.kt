/*
 * Caches licence options grouped by customer type in one shared instance, and fetches them from
 * the network only while the cached list is empty.
 */
package com.welrevan.wyt.aaakotlin.model

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.CustTypeAndLicences

class CustLicenceOptionStore() {

    companion object {
        val shared: CustLicenceOptionStore = CustLicenceOptionStore()
    }

    var custLicenceList: List<CustTypeAndLicences> = emptyList()

    suspend fun fetchOptionsIfNeed(): List<CustTypeAndLicences> {
        if (custLicenceList.isNotEmpty())
            return custLicenceList

        // A null data gives an empty list, so the next call asks the network again.
        custLicenceList = networking.getLicencesGroupByCustType().data?.custLicenceList ?: emptyList()
        return custLicenceList
    }

}
