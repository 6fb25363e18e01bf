/*
 * Handles a tap on a customer-type row: a deep type opens a picker over its sub-type names and
 * passes the picked sub-type to the activity's view model. Any other type goes to the view model
 * directly.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.utils.DialogUtils

class ChooseCustTypeRowClick(
    private val item: CustomerTypeDZSYModel,
    private val context: Context,
    private val activity: CustApproveActivity
) : Function0<Unit> {
    override fun invoke() {
        if (item.isDeep) {
            DialogUtils.showSelections(
                context,
                OnOptionsSelectListener { i, _, _, _ ->
                    activity.vm.chooseCustomerType(
                        item,
                        item.custTypeList?.get(i)
                    )
                },
                0,
                item.custTypeList!!.map {
                    // A null name shows as an empty entry, so picker index i still matches
                    // custTypeList index i.
                    it.custTypeName ?: ""
                },
                "选择发货方"
            )
        } else {
            activity.vm.chooseCustomerType(item)
        }
    }
}
