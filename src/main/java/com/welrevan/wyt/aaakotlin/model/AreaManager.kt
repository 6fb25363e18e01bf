/*
 * Keeps a three-level area tree fetched from the network and matches province, city and area names
 * against it to build a CustomerArea. Both methods load the tree only while treeList is empty, and
 * only this class can set it. Lookups run in viewModelScope coroutines, so the result arrives
 * through the completion callback, not a return value.
 */
package com.welrevan.wyt.aaakotlin.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.cgi.data.AreaTreeResult
import kotlinx.coroutines.launch

class AreaManager: ViewModel() {
    companion object {
        val shared = AreaManager()
    }

    /// 三级地址列表
    var treeList: List<AreaTreeResult.DataBean.TreeListBean> = listOf()
        private set

    fun fetchIfNeed() {
        if (treeList.isNotEmpty()) return

        viewModelScope.launch {
            val data = networking.getAddrTreeAll().data
            // A null response body stores an empty list, so the next call fetches again.
            treeList = data?.treeList ?: listOf()
        }
    }

    /**
     * 根据输入的省市区名称获取省市区名称和id
     */
    fun getCustomerAreaForMap(
        provinceName: String,
        cityName: String,
        areaName: String,
        completion: (CustomerArea?) -> Unit
    ) {
        viewModelScope.launch {
            if (treeList.isEmpty()) {
                val response = networking.getAddrTreeAll()
                val data = response.data
                treeList = data?.treeList ?: listOf()
            }

            val province = treeList.find { it.text == provinceName }

            var city = province?.children?.find { it.text == cityName }
            // When both names match, the province node itself serves as the city, so areaName is
            // searched among the province's children.
            if (cityName == provinceName) { // 直辖市
                city = province
            }

            val area = city?.children?.find { it.text == areaName }

            val customerArea = CustomerArea(
                provinceName = province?.text ?: "",
                provinceCode = province?.id ?: "",
                cityName = city?.text ?: "",
                cityCode = city?.id ?: "",
                areaName = area?.text ?: "",
                areaCode = area?.id ?: "",
            )

            // areaCode is empty unless all three levels matched, so any failed lookup passes null.
            if (customerArea.areaCode.isNotEmpty()) {
                completion(customerArea)
            } else {
                completion(null)
            }
        }
    }

}
