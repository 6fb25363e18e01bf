/*
 * Holds a search screen's state over merchandise items decoded once from JSON. Because the model
 * and keyword are Compose state, the derived search and selection lists recompute on each read.
 * afterClickItem records check order with the newest first. clickBack moves checked items to the
 * front of the full list, publishes it on SharedFlowBus and finishes the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou.search

import android.app.Activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseModel
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

import kotlinx.coroutines.launch

class JiaJiaGouSearchViewModel : ViewModel() {

    var model :GiveMerchandiseResult ? by mutableStateOf(null)
    // 最大可选数量
    val maxAllowNumber : Int
        get() {
            // Falls back to 1 while no model is loaded.
            return model?.maxAllowNumber ?: 1
        }
    // 当前已勾选的数据
    val selectedModels: List<GiveMerchandiseModel>
        get() {
            val list = model?.merchandiseInfoVo ?: emptyList()
            val selected = list.filter {
                // A null isChoose counts as unchecked.
                it.isChoose == true
            }
            return selected
        }

    var keyword :String by mutableStateOf("")

    // 搜索结果列表
    val searchResultList: List<GiveMerchandiseModel>
        get() {
            // An empty keyword shows no results rather than the whole list.
            return if (keyword.isEmpty()) {
                emptyList()
            } else {
                val list = model?.merchandiseInfoVo ?: emptyList()
                list.filter {
                    // This is a case-sensitive substring match, and a null name or manufacturer
                    // never matches.
                    it.prodName?.contains(keyword) == true || it.manufacturer?.contains(keyword) == true
                }
            }
        }

    // 记录勾选的顺序，最新勾选的在最前
    private val sortSelectedModels = arrayListOf<GiveMerchandiseModel>()

    fun initWith(modelJson: String) {
        // Later calls are ignored, so checked items are not appended to sortSelectedModels twice.
        if (model != null) return
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(GiveMerchandiseResult::class.java)
        model = adapter.fromJson(modelJson)
        sortSelectedModels.addAll(selectedModels)
    }

    fun afterClickItem(item: GiveMerchandiseModel) {
        if (item.isChoose == true) {
            // isChoose is read as already toggled by the caller.
            sortSelectedModels.add(0, item)
        } else {
            sortSelectedModels.remove(item)
        }
    }

    fun clickBack(activity: Activity?) {
        viewModelScope.launch {
            val rawList = model?.merchandiseInfoVo ?: emptyList()
            // For raw [A,B,C] and check order [C,A], handled is [C,A,B].
            val selectedNos = sortSelectedModels.mapNotNull { it.prodNo }
            val selected = selectedNos.mapNotNull { s ->
                rawList.find { s == it.prodNo }
            }
            // Items with a null prodNo never count as checked and stay among the unselected.
            val unselected = rawList.filter { !selectedNos.contains(it.prodNo ?: "") }
            val handled = selected + unselected
            SharedFlowBus.with<Any?>("GiveMerchandiseSearchBack")
                .tryEmit(handled)
            activity?.finish()
        }
    }

}
