/*
 * Holds the sale-suggestion filter state (date, team, branch, current type) as Compose state and
 * publishes it over SharedFlowBus. Init picks the visible types from the account attribute, then
 * starts two coroutines: one listens on "chooseType" to switch type and reset the filters, the
 * other combines the three filters and emits a SaleSuggestSaleEvent on each change. Teams and
 * branches load in parallel at startup.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.components.XMDateChoose
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SaleSuggestSaleViewModel: BaseViewModel() {
    var showChooseDate by mutableStateOf(false)
    var date by mutableStateOf(XMDateChoose.ChooseDate())
    var teams by mutableStateOf<List<TeamModel>>(emptyList())
    var chooseTeam by mutableStateOf(TeamModel.mockAll())
    var branchs by mutableStateOf<List<BranchModel>>(emptyList())
    var chooseBranch by mutableStateOf(BranchModel.mockAll())

    var currentType by mutableStateOf(SaleSuggestSaleType.商品)

    var types by mutableStateOf<List<SaleSuggestSaleType>>(emptyList())

    /**
     * Starts both loads as separate coroutines, so teams and branches may arrive in either order.
     */
    fun fetchBaseData(){
        fetchTeams()
        fetchBranchs()
    }

    private fun fetchTeams() {
        viewModelScope.launch {
            val res = networking.getSupplierInfoList()
            val data = res.data.orEmpty()
            // With exactly one result it replaces the "all" placeholder, so the combine in init
            // emits a new event; with zero or several, the current choice stays.
            if(data.size == 1) {
                chooseTeam = data.first()
            }
            teams = data
        }
    }

    private fun fetchBranchs() {
        viewModelScope.launch {
            val res = networking.salesAnalysisGetBranchInfoList()
            val data = res.data.orEmpty()
            if(data.size == 1) {
                chooseBranch = data.first()
            }
            branchs = data
        }
    }

    init {
        // Accounts with attribute 3 only see a reduced set of types
        val role = LocalUserManager.shared.userInfo?.accountAttribute
        // A null accountAttribute is not in the list, so it falls to the full set of entries.
        types =  if(role in listOf(3)) {
            listOf(SaleSuggestSaleType.商品, SaleSuggestSaleType.客户, SaleSuggestSaleType.区域)
        } else {
            SaleSuggestSaleType.entries.toList()
        }
        viewModelScope.launch {
            launch {
                SharedFlowBus.on<SaleSuggestSaleType>("chooseType").collect {
                    currentType = it
                    // Switching type resets date, team and branch to their defaults; these writes
                    // feed the combine below, which publishes an event for the reset filters.
                    date = XMDateChoose.ChooseDate()
                    chooseTeam = TeamModel.mockAll()
                    chooseBranch = BranchModel.mockAll()
                }
            }
            launch {
                combine(
                    snapshotFlow { date },
                    snapshotFlow { chooseTeam },
                    snapshotFlow { chooseBranch },
                ) { date, team, branch -> SaleSuggestSaleEvent(date, team, branch) }.collect{
                    SharedFlowBus.with<SaleSuggestSaleEvent>("SaleSuggestSaleEvent").emit(it)
                }
            }
        }
        // Runs after both collectors are launched, so an auto-selected single team or branch
        // reaches the combine as a change.
        fetchBaseData()
    }

    /**
     * Carries one snapshot of the three filters; its defaults match the view model's starting
     * values.
     */
    data class SaleSuggestSaleEvent(
        val date: XMDateChoose.ChooseDate = XMDateChoose.ChooseDate(),
        val team: TeamModel = TeamModel.mockAll(),
        val branch: BranchModel = BranchModel.mockAll(),
    )

}
