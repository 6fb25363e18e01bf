/*
 * Holds the credit-setting popup's state as Compose state, so the activity recomposes when any
 * field changes. config seeds the fields from an existing rule and must run before submit, which
 * reads the lateinit erpCustId. submit checks the input and sends the rule over the network in
 * viewModelScope. On success it broadcasts the sent model and then calls back.
 */
package com.welrevan.wyt.aaakotlin.pages.zixing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.data.CustZiXingModel
import com.welrevan.wyt.utils.UserInfoForCgiUtils

import kotlinx.coroutines.launch

class ZiXingSettingViewModel : ViewModel() {
    /**
     * With no rule passed, the defaults are open, monthly settlement and an empty day.
     */
    var isOpen by mutableStateOf(true)

    var settingType by mutableStateOf(1)

    /**
     * This becomes true only when config loads a rule that already has a setting.
     */
    var isChange by mutableStateOf(false)

    var day by mutableStateOf("")
    var isLoading by mutableStateOf(false)

    var returnMoneyRuleEntity: CustZiXingModel? = null

    lateinit var erpCustId: String

    /**
     * A null rule, or one whose hasSetting is false, leaves the defaults in place.
     */
    fun config(erpCustId: String, returnMoneyRuleEntity: CustZiXingModel?) {
        this.erpCustId = erpCustId
        if (returnMoneyRuleEntity != null){
            if (returnMoneyRuleEntity.hasSetting) {
                isChange = returnMoneyRuleEntity.hasSetting
                isOpen = returnMoneyRuleEntity.hasSetting
                // Only "2" selects rolling settlement; any other value, null included, means
                // monthly.
                settingType = if (returnMoneyRuleEntity.returnMoneyType == "2") 2 else 1

                day = returnMoneyRuleEntity.returnMoneyTime ?: ""
            }
        }

    }

    fun submit(onSuccess: () -> Unit) {
        // A closed setting may be submitted with an empty day.
        if (isOpen && day.isEmpty()) {
            ToastUtils.showLong("请输入回款时间")
            return
        }

        // Flags travel as strings: "1" or "0" for open, the type number, and the day as typed.
        val params = CustZiXingModel(
            returnMoneyRuleEntity?.ruleId,
            UserInfoForCgiUtils.getLocalUserInfo().supUserId,
            erpCustId,
            if (isOpen) "1" else "0",
            settingType.toString(),
            day)

        viewModelScope.launch {
            // isLoading drives the activity's loading overlay for the length of the request.
            isLoading = true
            val response = networking.saveReturnMoneyRule(params)
            isLoading = false
            if (response.isSuccess) {
                // Bus subscribers receive the same model that was sent.
                RxBusManager.getInstance().post(params)
                onSuccess()
            } else {
                val msg = response.toastMsg
                ToastUtils.showLong(if (!msg.isNullOrEmpty()) msg else "设置失败")
            }
        }
    }
}
