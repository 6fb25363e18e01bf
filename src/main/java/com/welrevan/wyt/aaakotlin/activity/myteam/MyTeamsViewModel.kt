/*
 * Holds the team tree as Compose state and requests it once, from init; isRequesting is true while
 * the request runs.
 */
package com.welrevan.wyt.aaakotlin.activity.myteam

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.TeamModel

import kotlinx.coroutines.launch

class MyTeamsViewModel : ViewModel() {

    var teams: List<TeamModel> by mutableStateOf(listOf())

    var isRequesting: Boolean by mutableStateOf(false)

    init {
        requestData()
    }

    fun requestData() {
        viewModelScope.launch {
            isRequesting = true
            // A null data field leaves teams as an empty list rather than null.
            teams = networking.getMyStructureTree().data ?: listOf()
            isRequesting = false
        }
    }

}
