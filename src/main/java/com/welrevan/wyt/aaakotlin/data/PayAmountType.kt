/*
 * Maps an integer code to 订单金额 or 预付金额; null and any code other than 2 give 订单金额.
 */
package com.welrevan.wyt.aaakotlin.data

enum class PayAmountType(val value: Int) {

    订单金额(1),
    预付金额(2);

    companion object {
        fun build(value: Int?): PayAmountType {
            return when (value) {
                预付金额.value -> 预付金额
                else -> 订单金额
            }
        }
    }
}
