/*
 * Snapshot of a split order as fetched in UploadReceivePZViewModel.init, which reads its
 * orderCodeSplit and copies its voucher list; each OrderItem holds a product code, a name and a
 * quantity.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive

import com.welrevan.wyt.aaakotlin.data.ShareObject

data class VoucherDetail(
    val orderCodeSplit: String?,
    val orderId: String?,
    val custName: String?,
    val orderVouchersList: List<VouchersModel>? = null,
    val shareObject: ShareObject? = null,
    val orderItemVoList: List<OrderItem>? = null,
) {
    data class OrderItem(
        val prodCode: String? = null,
        val prodName: String? = null,
        val quantity: Int = 0,
    )
}
