/*
 * Holds Compose-observable state for one goods item's limit-sale branches, filled by a coroutine
 * that raises the loading flag around a single network fetch.
 */
package com.welrevan.wyt.aaakotlin.pages.limitSale

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.LimitSaleBranch
import kotlinx.coroutines.launch

class LimitSaleListViewModel : ViewModel() {
    var isShowLoading by mutableStateOf(false)
    var limits by mutableStateOf<List<LimitSaleBranch>>(emptyList())

    fun initWith(goodsId: String) {
        viewModelScope.launch {
            isShowLoading = true
            val result = networking.getMerchandiseLimitSaleInfo(goodsId)
            // When the response has null data, the list is reset to empty rather than keeping
            // earlier entries.
            limits = result.data ?: emptyList()
            isShowLoading = false
        }
    }
}
