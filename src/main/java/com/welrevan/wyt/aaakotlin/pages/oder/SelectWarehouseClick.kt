/*
 * Reacts to a warehouse-select click based on the view model's selectType. A value of 1 opens the
 * warehouse dialog with the item's storage text, and 2 shows a short toast. Null or any other
 * value does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.cgi.data.MerchandiseModel

class SelectWarehouseClick(private val vm: HelpCustomerOrdingViewModel) : (MerchandiseModel) -> Unit {
    override fun invoke(merchandiseItem: MerchandiseModel) {
        when (vm.warehouseResponse?.selectType) {
            1 -> {
                vm.showWarehouseDialog(merchandiseItem.hasStorageWareHouseInfoText)
            }
            2 -> {
                ToastUtils.showShort("请先选择团队")
            }
        }
    }

}
