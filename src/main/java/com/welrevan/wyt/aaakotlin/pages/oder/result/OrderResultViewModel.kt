/*
 * Holds a submitted order's result as Compose state and, when that result carries a
 * platformSignObject, opens this view model's own alert with a ServiceSigningAgreement built from
 * it and the alert.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.result

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult
import com.welrevan.wyt.aaakotlin.pages.oder.state.ServiceSigningAgreement

class OrderResultViewModel : BaseViewModel() {

    /**
     * Compose state, so screens reading model recompose when config replaces it.
     */
    var model by mutableStateOf<OrderSubmitResult?>(null)

    val alertVM = NDCustomAlertViewModel()

    fun config(orderSubmitResult: OrderSubmitResult?) {
        model = orderSubmitResult

        model?.let {
            // A null result or missing sign object leaves the alert untouched.
            it.platformSignObject?.let { signObject ->
                alertVM.show {
                    ServiceSigningAgreement(alertVM, signObject)
                }
            }
        }
    }
}
