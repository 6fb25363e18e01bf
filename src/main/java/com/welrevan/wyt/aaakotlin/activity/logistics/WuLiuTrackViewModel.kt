/*
 * Keeps a logistics track list and a loading flag in Compose state so screens recompose on change;
 * config fills both from one network call, and getSegmentTitles derives one title per list entry.
 */
package com.welrevan.wyt.aaakotlin.activity.logistics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.WuliuTrackModel
import kotlinx.coroutines.launch

/**
 * 物流轨迹ViewModel
 */
class WuLiuTrackViewModel : ViewModel() {
    var list by mutableStateOf(emptyList<WuliuTrackModel>())
        private set

    var isLoading by mutableStateOf(false)
        private set

    /**
     * Titles count from 1, so three entries give titles ending in 1, 2 and 3, and an empty list
     * gives no titles.
     */
    fun getSegmentTitles(): List<String> {
        return list.mapIndexed { index, _ -> "包裹${index + 1}" }
    }

    fun config(relationOrderCode: String?) {
        // A null code returns at once, leaving list and isLoading untouched.
        relationOrderCode ?: return
        viewModelScope.launch {
            isLoading = true
            val res = networking.getLogisticsInfo(relationOrderCode)
            // A response without data clears the list rather than keeping the earlier result.
            list = res.data?.logisticsList ?: emptyList()
            isLoading = false
        }
    }
}
