/*
 * Holds the state of a repayment form: an amount typed as text, attached file Uris, an auto or
 * manual mode, and a loaded detail model whose repayment entries can be selected. startWith loads
 * that detail and stores the two ids that submit later sends. submit uploads the attachments
 * first, then posts the amount, the mode and the selected order codes. On success it opens the
 * result page and finishes the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.network.NetworkResponse
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.uploadBatchFile
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CreditRepaymentResult
import com.welrevan.wyt.aaakotlin.data.CustCreditRepaymentModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class CreditRepaymentViewModel : BaseViewModel() {
    private var custId: String? = null
    private var supplierId: String? = null

    var input by mutableStateOf("")

    var resources = mutableStateListOf<Uri>()
    var isAuto by mutableStateOf(true)
    /**
     * 1 shows only the overdue entries (see getItems) and 0 shows all of them; the value changes
     * only through chooseShowIndex.
     */
    var showIndex by mutableIntStateOf(1)
        private set
    var mod by mutableStateOf<CustCreditRepaymentModel?>(null)

    /**
     * Typed amount minus the unreturned total of the selected entries; non-numeric input counts as
     * 0, so input "100" with 30 selected gives 70, and the result can go negative.
     */
    fun getCanGouDui(): Double {
        val loanPrice = input.toDoubleOrNull() ?: 0.0
        return loanPrice - (mod?.getSelectedUnReturn() ?: 0.0)
    }

    // With showIndex == 1 only overdue entries (type 1 or 2) are listed
    fun getItems(): List<CustCreditRepaymentModel.Repayment> {
        val array = mod?.repaymentList ?: return emptyList()
        return array.filter { showIndex != 1 || (it.overdueType == 1 || it.overdueType == 2) }
    }

    /**
     * The amount must parse above zero, responsible party type "1" needs at least one attachment,
     * and manual mode also needs selected entries with a positive unreturned sum.
     */
    fun canSubmit(): Boolean {
        if ((input.toDoubleOrNull() ?: 0.0) <= 0) {
            return false
        }
        if (mod?.responsiblePartyType == "1") {
            if (resources.isEmpty()) {
                return false
            }
        }
        if (isAuto) {
            return true
        }
        return (mod?.getSelectedUnReturn() ?: 0.0) > 0
    }

    fun startWith(custId: String?, supplierId: String?) {
        this.custId = custId
        this.supplierId = supplierId
        viewModelScope.launch {
            requestState = RequestState.loading
            val response: NetworkResponse<CustCreditRepaymentModel?> =
                networking.creditRepaymentGetDetail(custId, supplierId)
            // Stored even when data is null, so the list empties and the amounts fall back to 0.
            mod = response.data
            requestState = RequestState.ok
        }
    }

    fun chooseShowIndex() {
        if (showIndex == 1) {
            showIndex = 0
        } else {
            showIndex = 1
        }
    }

    /**
     * Clears the selection on the loaded entries in place; the mod reference itself is not
     * replaced.
     */
    fun resetPayChoose() {
        mod?.repaymentList?.forEach {
            it.isSelected = false
        }
    }

    fun submit(activity: Activity?) {
        viewModelScope.launch {
            requestState = RequestState.loading
            val credentials: String?
            if (resources.isEmpty()) {
                credentials = null
            } else {
                val uploads = uploadBatchFile(resources)
                // Any failed upload makes the counts differ, so nothing is submitted and loading
                // is cleared to let the user retry.
                if (uploads.size != resources.size) {
                    ToastUtils.showShort("回款凭证上传失败")
                    requestState = RequestState.ok
                    return@launch
                }
                credentials = uploads.joinToString(",")
            }
            // An entry with no orderCodeSplit leaves an empty slot between commas.
            val returnOrderCode = mod?.repaymentList
                ?.filter { it.isSelected }
                ?.joinToString(",") { it.orderCodeSplit ?: "" }
            // Mode "1" sends no order codes, so the selection is ignored while isAuto is true.
            val response: NetworkResponse<CreditRepaymentResult?> =
                networking.creditRepaymentSubmit(
                    input, credentials, if (isAuto) "1" else "2", if (isAuto) null else returnOrderCode,
                    mod?.responsiblePartyType, supplierId, custId
                )
            // Loading clears before the outcome is checked, so a failed submit leaves the form
            // open.
            requestState = RequestState.ok
            if (response.isSuccess) {
                routeToPage("/activity/CreditRepaymentResult") {
                    withParcelable("result", response.data)
                }
                activity?.finish()
            }
        }
    }
}
