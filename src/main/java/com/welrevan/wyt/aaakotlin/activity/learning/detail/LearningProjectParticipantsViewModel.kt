/*
 * Loads the participants for one scienceId as soon as the view model is created. It exposes them,
 * with a loading flag, through Compose state, so any composable reading list or isLoading
 * recomposes when a value changes.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.LearningProjectAttendorModel
import kotlinx.coroutines.launch

class LearningProjectParticipantsViewModel(private val scienceId: String) : ViewModel() {

    private val isLoadingState: MutableState<Boolean> = mutableStateOf(false)
    var isLoading: Boolean
        get() = isLoadingState.value
        /**
         * The setter is private, so only requestData changes the flag.
         */
        private set(value) {
            isLoadingState.value = value
        }

    private val listState: MutableState<List<LearningProjectAttendorModel>> = mutableStateOf(emptyList())
    var list: List<LearningProjectAttendorModel>
        get() = listState.value
        private set(value) {
            listState.value = value
        }

    init {
        requestData()
    }

    private fun requestData(){
        viewModelScope.launch {
            isLoading = true
            networking.getScienceAttendors(scienceId).apply {
                // When the response has no data, the previous list stays in place, which is the
                // initial empty list on first load.
                data?.let {
                    list = it
                }
            }
            isLoading = false
        }
    }
}
