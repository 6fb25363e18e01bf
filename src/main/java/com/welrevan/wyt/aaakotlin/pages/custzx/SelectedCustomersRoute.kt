/*
 * Puts the view model's selected customers into an ARouter Postcard as a parcelable array under
 * the key "selecteds", copying the list each time invoke runs.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.CustomerModel

class SelectedCustomersRoute(private val vm: CustomZXSettingViewModel) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelableArray(
            "selecteds",
            vm.selectedCustomerList.toTypedArray()
        )
    }
}
