/*
 * Submits an integral exchange of the record's exchangeable amount for its supplier, then closes
 * the given activity and opens the completion page with the returned record id, all inside
 * viewModelScope.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeArea
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class ExchangeSureViewModel(val mod : IntegralExchangeArea) : BaseViewModel(){

    fun submit(activity: Activity){
        viewModelScope.launch {
            requestState = RequestState.loading

            val rst = networking.submitExchangeIntegral(mod.supplierId,mod.canExchangeIntegral)

            // Reset to ok whether or not the call succeeded, so a failed result only skips the
            // navigation below.
            requestState = RequestState.ok

            if (rst.isSuccess){
                activity.finish()
                routeToPage("/activity/ApplyCompletion") {
                    withString("recordId",rst.data?.recordId)
                }
            }
        }
    }
}
