/*
 * Loads one ERP branch open-account record by recordId into mod as soon as the view model is
 * built, reporting loading and then ok through the request state. resubmit passes the loaded mod
 * on to the licence send page and closes the calling activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenDetailModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class OnlineOpenErpDetailViewModel(val recordId: String) : BaseViewModel() {
    var mod by mutableStateOf<ErpBranchOpenDetailModel?>(null)
    init {
        fetchData()
    }
    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val res= networking.branchCustOpenAccountDetail(recordId)
            mod=res.data as ErpBranchOpenDetailModel?
            setRequestState(RequestState.ok)
        }
    }
     /**
      * Passes mod under the key detailModel; it stays null until fetchData has stored a result.
      */
     fun resubmit(activity: OnlineOpenErpDetailActivity) {
        routeToPage("/activity/LicenceErpSend"){
            withParcelable("detailModel",mod)
        }
       activity.finish()
    }

}
