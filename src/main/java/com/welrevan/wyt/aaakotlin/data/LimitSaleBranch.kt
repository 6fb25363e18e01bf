/*
 * Groups a branch's id and name with its limit-sale entries, all nullable.
 */
package com.welrevan.wyt.aaakotlin.data

data class LimitSaleBranch(
        val branchId: String? = null,
        val branchName: String? = null,
        val merchandiseLimitSaleVos: List<LimitSaleModel>? = null
)
