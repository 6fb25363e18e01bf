/*
 * Holds the wrapper state for the JiFen list screen: the status tabs from JiFenStatus, a date
 * filter that follows values posted on the "/activity/JiFenList" bus channel, and the chosen team.
 * changeTeam both stores the team and rebroadcasts it on a second channel,
 * "/activity/JiFenList.changeTeam".
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class JiFenListWrapViewModel: BaseViewModel() {
    val types = JiFenStatus.entries
    var dateType by mutableStateOf<DateFilterType>(DateFilterType.ThisMonth)

    var team by mutableStateOf(TeamModel.mockAll())
        private set

    init {
        viewModelScope.launch {
            // The collection runs in viewModelScope, so each date value received on this channel
            // replaces dateType while the model is alive.
            SharedFlowBus.on<DateFilterType>("/activity/JiFenList").collect {
                dateType = it
            }
        }

    }

    fun changeTeam(team: TeamModel) {
        this.team = team
        viewModelScope.launch {
            SharedFlowBus.with<TeamModel>("/activity/JiFenList.changeTeam").emit(team)
        }
    }
}
