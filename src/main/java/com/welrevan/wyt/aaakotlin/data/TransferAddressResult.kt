package com.welrevan.wyt.aaakotlin.data

/**
 * @param transferStationVo 当前收货地址
 */
data class TransferAddressResult(
    val transferStationList: List<TransferAddressModel>?,
    val transferStationVo: TransferAddressModel?,
)
