/*
 * Models a home-page purchase and sale summary: branch-level amounts and a route, plus an optional
 * list of per-product rows. Each type's companion getMock builds a sample whose strings are its
 * own field names.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

data class HomeCmOverview (
    val branchLevel: String? = null,

    // 进货
    val purchaseIncomeAmount: String? = null,

    // 销售
    val saleOutAmount: String? = null,

    // 跳转路径
    val routeUrl: String? = null,

    val prodPurchaseSaleDetailVos: List<SaleDetailVo>? = null
) {
    data class SaleDetailVo(
        // 商品编码
        val prodNo: String? = null,
        // 商品名
        val prodName: String? = null,
        // 进货
        val purchaseIncomeAmount: String? = null,
        // 销售
        val saleOutAmount: String? = null,
        // 跳转路径
        val routeUrl: String? = null
    ) {
        companion object {
            /**
             * Arguments are positional, so reordering the constructor parameters changes which
             * text lands in which field.
             */
            fun getMock(): SaleDetailVo {
                return SaleDetailVo(
                    "prodNo", "prodName", "purchaseIncomeAmount", "saleOutAmount", "routeUrl"
                )
            }
        }
    }


    companion object {
        fun getMock(): HomeCmOverview {
            // Wraps one mock row as the detail list.
            return HomeCmOverview(
                "branchLevel", "purchaseIncomeAmount", "saleOutAmount", "routeUrl",
                listOf(
                    SaleDetailVo.getMock()
                )
            )
        }
    }

}
