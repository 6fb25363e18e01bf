/*
 * Holds one branch's employee list and exposes a keyword-filtered view of it for the choose-person
 * screen. fetchData loads the list through ConfigStore, setting the request state to loading
 * before the load and to ok after it. The init block re-runs fetchData on two events: when the
 * keyword has stayed unchanged for 100 ms, which also covers the initial empty keyword, and when
 * the event bus reports a completed account opening.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.chooseperson

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.EmployeeModel
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class LicenceErpSendChoosePersonViewModel
constructor(val branchId: String) : BaseViewModel() {

  var keyword by mutableStateOf("")
  private var list by mutableStateOf<List<EmployeeModel>>(listOf())

  val selectedList: List<EmployeeModel>
    get() =
        if (keyword.isEmpty()) {
          list
        } else {
          // The match is a case-sensitive substring check, and employees with a null name never
          // match; for example, "Li" keeps "Lin" but not "lin".
          list.filter { it.employeeName?.contains(keyword) ?: false }
        }

  fun fetchData() {
    viewModelScope.launch {
      setRequestState(RequestState.loading)
      list = ConfigStore.shared.fetchBranchLicenceEmployeeListIfNeed(branchId, null)
      setRequestState(RequestState.ok)
    }
  }

  init {
    // Reload whenever the keyword settles or an account opening completes
    viewModelScope.launch {
      merge(
              snapshotFlow { keyword }.debounce(100),
              FlowEventBus.shared.openAccountCompletion,
          )
          .collect { fetchData() }
    }
  }
}
