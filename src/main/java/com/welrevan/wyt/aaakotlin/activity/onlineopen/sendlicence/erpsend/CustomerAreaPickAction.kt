/*
 * Opens the area selection dialog. When a province, city and district are picked, it stores them
 * together as one CustomerArea on the activity's vm.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.utils.DialogUtils

internal class CustomerAreaPickAction(private val activity: LicenceErpSendActivity) :
    () -> Unit {
    override fun invoke() {
        DialogUtils.showAreaSelDialog(activity) { 省, 市, 区县 ->
            with(activity) {
                vm.run {
                    // Each missing text or id becomes an empty string, so CustomerArea always gets
                    // non-null names and codes. The whole value is replaced each time, never
                    // merged.
                    customerArea =
                        CustomerArea(
                            provinceName = 省.t.text ?: "",
                            provinceCode = 省.t.id ?: "",
                            cityName = 市.t.text ?: "",
                            cityCode = 市.t.id ?: "",
                            areaName = 区县.t.text ?: "",
                            areaCode = 区县.t.id ?: ""
                        )
                }
            }
        }
    }
}
