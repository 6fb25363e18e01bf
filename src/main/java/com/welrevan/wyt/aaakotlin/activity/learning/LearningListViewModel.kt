/*
 * Loads learning projects from the network into Compose state for a list screen. Construction
 * starts one fetch, and each fetch sets isLoading around the request and then sets isShowEmpty
 * from the resulting list.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import kotlinx.coroutines.launch

class LearningListViewModel : ViewModel() {

    var isLoading by mutableStateOf(false)
        private set
    var isShowEmpty by mutableStateOf(false)
        private set
    var list by mutableStateOf<List<LearningProjectModel>>(emptyList())
        private set

    init {
        requestData()
    }

    fun requestData(force : Boolean = false) {
        viewModelScope.launch {
            isLoading = true
            isShowEmpty = false

            val response = networking.getScienceList(null)
            isLoading = false
            // A response with null data keeps the previous list, so isShowEmpty then reflects the
            // old contents rather than an empty result.
            response.data?.let {
                list = it
            }
            isShowEmpty = list.isEmpty()

        }
    }

}
