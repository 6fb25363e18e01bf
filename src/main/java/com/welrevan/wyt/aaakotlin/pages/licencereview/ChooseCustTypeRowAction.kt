/*
 * Acts as the click handler for a customer-type row and passes the chosen type to the activity's
 * view model, showing a picker first when the row has sub-types.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.content.Context
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.utils.DialogUtils

/**
 * 营业执照审核-客户类型选择-点击事件
 */
internal class ChooseCustTypeRowAction(
    private val item: CustomerTypeDZSYModel,
    private val context: Context,
    private val activity: LicenceChooseCustTypeActivity,
) : () -> Unit {
    override fun invoke() {
        // When isDeep is true, custTypeList must be non-null. The picker shows its names, with
        // null shown as empty, and options1 indexes back into that same list.
        if (item.isDeep) {
            // 有次级类型
            DialogUtils.showSelections(
                context,
                { options1, _, _, _ ->
                    activity.vm.chooseCustomerType(item, item.custTypeList?.get(options1))
                },
                0,
                item.custTypeList!!.map { it.custTypeName ?: "" },
                "选择客户类型"
            )
        } else {
            // 没有次级类型
            activity.vm.chooseCustomerType(item)
        }
    }
}
