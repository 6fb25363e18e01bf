package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class FindSendViewModel: BaseViewModel() {
    var title: String by mutableStateOf("")
    var content: String by mutableStateOf("")
    var resources: SnapshotStateList<Uri> = mutableStateListOf()
    var teams: List<TeamModel> by mutableStateOf(emptyList())
    var canChoose: Boolean by mutableStateOf(false)
    var showChooseTeam: Boolean by mutableStateOf(false)
    /**
     * Recomputed on every read from each team's isSelected flag.
     */
    val selectedTeams get() = teams.filter { it.isSelected }
    /**
     * Needs at least one of title, content or attachment, plus at least one selected team.
     */
    val canSubmit get() = (title.isNotEmpty() || content.isNotEmpty() || resources.isNotEmpty()) && selectedTeams.isNotEmpty()

    fun config(team: TeamModel?) {
        // With no team given, all teams are loaded and preselected and the user may change the
        // choice. With a team given, only that team is used and it cannot be changed.
        if (team == null) {
            canChoose = true
            viewModelScope.launch {
                setRequestState(RequestState.loading)
                teams = networking.supplierCircleMessageSuppliers().data ?: emptyList()
                teams.forEach { it.isSelected = true }
                setRequestState(RequestState.ok)
            }
        } else {
            canChoose = false
            team.isSelected = true
            teams = listOf(team)
        }
    }

    fun addUris(list: List<Uri>) {
        resources.addAll(list)
    }

    fun clickChooseTeam() {
        viewModelScope.launch {
            // Teams are fetched only when none are loaded yet. Unlike config, teams fetched here
            // are not preselected.
            if (teams.isEmpty()) {
                setRequestState(RequestState.loading)
                teams = networking.supplierCircleMessageSuppliers().data ?: emptyList()
                setRequestState(RequestState.ok)
            }
            showChooseTeam = true
        }
    }

    fun submit(activity: Activity?) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // An empty title or content is sent as null rather than an empty body.
            val messageTitle = if (title.isNotEmpty()) title.toRequestBody() else null
            val messageContent = if (content.isNotEmpty()) content.toRequestBody() else null
            val messageSuppliers = selectedTeams.joinToString(",") { it.supplierId }.toRequestBody()
            // Part names follow the position in resources. Uris that give no part are dropped, so
            // names can skip, e.g. file0, file2.
            val files = resources.mapIndexed { index, uri -> uri.toPart("file${index}") }.filterNotNull()
            val response = networking.publishMessage(messageTitle, messageContent, messageSuppliers, files)
            // The loading state ends whether or not publishing succeeded.
            setRequestState(RequestState.ok)
            if (!response.isSuccess) {
                ToastUtils.showShort(response.toastMsg)
                return@launch
            }
            SharedFlowBus.with<Any>("publishMessageSuccess").emit(Unit)
            activity?.finish()
        }
    }
}
