/*
 * Lets a web page export customer data to an email address chosen in a dialog. The JSON parameters
 * are read into a string map. A dialog prefilled with the current account's email then collects
 * and checks the address. A coroutine in the bridge's viewModelScope calls the export API and
 * wraps the call in a loading animation. The server's message is shown as a toast, or a success
 * text when that message is empty.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.RegexUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.cgi.data.source.AccountRepository
import kotlinx.coroutines.launch

fun exportCustomerToEmail(interaction: JsInteraction, json: String) {

    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    val adapter = moshi.adapter(Map::class.java)

    // The cast is unchecked: values are not verified to be strings, and absent keys reach the API
    // call as null.
    val params = adapter.fromJson(json) as Map<String, String>?
    if (params != null) {

        KTDialogTool.openSendExcelToEmail(interaction.currentActivity!!, AccountRepository.getInstance().mCurrentAccount.email)
        { email, dialog ->
            if (email.isEmpty()) {
                ToastUtils.showLong("email不能为空")
                return@openSendExcelToEmail
            } else if (!RegexUtils.isEmail(email)) {
                ToastUtils.showShort("请输入正确的邮箱格式")

                return@openSendExcelToEmail
            } else if (RegexUtils.isContainZh(email)) {
                ToastUtils.showShort("请输入正确的邮箱格式")
                return@openSendExcelToEmail
            }
            dialog.dismiss()

            // The request runs only after the dialog is dismissed, and it is tied to the bridge's
            // viewModelScope rather than to the dialog.
            interaction.viewModelScope.launch {
                (interaction.currentActivity as? BaseComposeActivity)?.startAnimator(false, "")

                val response = networking.exportNewCustomerExcelEmail(
                    email = email,
                    startDate = params["startDate"],
                    endDate = params["endDate"],
                    areaCode = if (params["areaCode"] == "undefined") "" else params["areaCode"],
                    supplierId = params["supplierId"],
                    structureId = params["structureId"],
                    supUserId = if (params["supUserId"] == "undefined") "" else params["supUserId"],
                    dateType = params["dateType"],
                    identityType = params["identityType"]
                )

                (interaction.currentActivity as? BaseComposeActivity)?.stopAnimator()
                when {
                    // Any non-empty msg is shown as is; e.g. msg "" has length 0 and falls through
                    // to the success toast.
                    response.msg.length > 0 -> {
                        ToastUtils.showLong(response.msg)
                    }
                    else -> {
                        ToastUtils.showLong("导出成功")
                    }
                }
            }
        }
    }
}
