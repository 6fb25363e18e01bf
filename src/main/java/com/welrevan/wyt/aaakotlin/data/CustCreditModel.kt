/*
 * Describes a customer's credit entry, pairing a customer id and name with a list of supplier
 * credit records, and offers a mock builder.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.randomString

data class CustCreditModel(
        ///客商编码
        val custId: String? = null,

        ///客商名称
        val custName: String? = null,

        val supplierCreditVoList: List<SupplierCreditVo>? = null
) {
    companion object {
        /**
         * The range (0..3) is inclusive, so the mock gets four SupplierCreditVo items, and custId
         * is left null.
         */
        fun mock(): CustCreditModel {
            return CustCreditModel(
                    custName = randomString(10),
                    supplierCreditVoList = mutableListOf<SupplierCreditVo>().apply {
                        (0..3).forEach { add(SupplierCreditVo.mock()) }
                    })
        }
    }
}
