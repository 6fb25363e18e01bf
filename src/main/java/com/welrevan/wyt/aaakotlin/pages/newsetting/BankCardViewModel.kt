/*
 * Loads the user's existing verification details into `mod` as soon as the view model is created,
 * and lets recognized image uploads fill in or overwrite its fields. `canSubmit` is derived from
 * `mod` on each read, and `submit` posts the whole `mod`. Every network call is wrapped in a
 * loading-then-ok request state. After a successful submit it refreshes the user info and closes
 * the screen.
 */
package com.welrevan.wyt.aaakotlin.pages.newsetting

import android.app.Activity
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BankCardModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

import kotlinx.coroutines.launch

class BankCardViewModel : BaseViewModel() {
    /**
     * Fields are only ever changed by assigning a new `copy`, so Compose sees each replacement as
     * a state change.
     */
    var mod by mutableStateOf(BankCardModel())

    /**
     * True only when all six fields are non-null and non-empty.
     */
    val canSubmit: Boolean
        get() = !mod.idCardFront.isNullOrEmpty() &&
                !mod.idCardBack.isNullOrEmpty() &&
                !mod.name.isNullOrEmpty() &&
                !mod.idNumber.isNullOrEmpty() &&
                !mod.bankReservedPhone.isNullOrEmpty() &&
                !mod.bankCardNumber.isNullOrEmpty()

    /**
     * Set from the loaded data only, not from later OCR results.
     */
    var hasRZ by mutableStateOf(false)

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            networking.getUserAuthenticationInfo().data.let {
                // A null payload resets the form to an empty model.
                mod = it ?: BankCardModel()
            }
            hasRZ = !mod.idNumber.isNullOrEmpty()
            setRequestState(RequestState.ok)
        }
    }

    fun chooseFile(requestCode: Int, file: Uri) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // The request code goes to the server as text and also picks the image slot below;
            // codes other than 61 or 62 still fill name, ID and card number.
            networking.custVisitImageOCR(requestCode.toString().toRequestBody(), file.toPart("file"))
                .data?.also {
                    // 61: front of the ID card, 62: back of the ID card
                    when (requestCode) {
                        61 -> {
                            if (!it.licenseUrl.isNullOrEmpty()) mod = mod.copy(idCardFront = it.licenseUrl)
                        }
                        62 -> {
                            if (!it.licenseUrl.isNullOrEmpty()) mod = mod.copy(idCardBack = it.licenseUrl)
                        }
                    }
                    // Empty recognized values keep whatever the field already held.
                    if (!it.name.isNullOrEmpty()) mod = mod.copy(name = it.name)
                    if (!it.idNumber.isNullOrEmpty()) mod = mod.copy(idNumber = it.idNumber)
                    if (!it.bankCardNumber.isNullOrEmpty()) mod = mod.copy(bankCardNumber = it.bankCardNumber)
                }
            setRequestState(RequestState.ok)
        }
    }

    fun submit(activity: Activity) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            networking.goAuthentication(mod).also { result ->
                setRequestState(RequestState.ok)
                if (result.isSuccess) {
                    LocalUserManager.shared.fetchUserInfo()
                    activity.finish()
                    ToastUtils.showLong(result.toastMsg)
                }
            }
        }
    }
}
