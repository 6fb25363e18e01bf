/*
 * Loads the branch list once, when the view model is built, and exposes it split by its electronic
 * opening flag; the request state is set to loading before the fetch and to ok once the list is
 * set.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import kotlinx.coroutines.launch

class LicenceChooseBranchViewModel : BaseViewModel() {
    private val branchListState = mutableStateOf(listOf<BranchModel>())
    /**
     * A branch whose felectronOpen is neither 1 nor 0 appears in branchList but in neither
     * filtered list.
     */
    var branchList: List<BranchModel>
        get() = branchListState.value
        set(newValue){
            branchListState.value = newValue
        }

    //    开通的账套
    val enabledBranchList: List<BranchModel>
        get() = branchList.filter { it.felectronOpen == 1 }

    //    没有开通的账套
    val disabledBranchList: List<BranchModel>
        get() = branchList.filter { it.felectronOpen == 0 }

    init {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            branchList = ConfigStore.shared.fetchSendBranchListIfNeed(true)
            setRequestState(RequestState.ok)
        }
    }
}
