/*
 * Holds a customer's payment ledger summary, its share text and a list of account entries. Every
 * field is nullable with a default, so partly filled data still builds. Each entry works out its
 * own returned state from its return date.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * @description: 货款台账
 */
data class LedgerDetailModel
(
    val custName: String? = null,
    val totalPrice: String? = null,
    val isReturnAmount: Boolean? = false,
    val wechatShareUrl: String? = null,
    val wechatShareTitle: String? = null,
    val wechatShareContent: String? = null,
    val createDate: String? = null,
    val accountList: List<Account>? = null
) {
    // An entry's isReturnAmount is computed, not stored, so it does not follow the summary's flag.
    data class Account(
        val custName: String? = null,
        val prodName: String? = null,
        val branchName: String? = null,
        val price: String? = null,
        val orderCode: String? = null,
        val relationOrderCode: String? = null,
        val createAt: String? = null,
        val returnMoneyTime: String? = null, // 返款日期
        val storagePics: List<String>? = null
    ) {
        // 有返款日期即视为已返款
        val isReturnAmount: Boolean
            get() = !returnMoneyTime.isNullOrEmpty()
    }
}
