/*
 * Holds bank card details with the holder's identity card data; every field defaults to null, so
 * any subset can be supplied by name.
 */
package com.welrevan.wyt.aaakotlin.data

data class BankCardModel(
    val supAccountId: String? = null,
    //身份证姓名
    val name: String? = null,
    //身份证正面
    val idCardFront: String? = null,
    //身份证反面
    val idCardBack: String? = null,
    //身份证号
    val idNumber: String? = null,
    //银行卡号
    val bankCardNumber: String? = null,
    //银行卡名称
    val bankName: String? = null,
    //银行卡类型
    val bankCardType: String? = null,
    //银行卡预留手机号
    val bankReservedPhone: String? = null

)
