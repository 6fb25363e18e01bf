/*
 * Holds one points-record detail in mostly nullable, string-typed fields: the signed points
 * amount, an operation label, a status note, the source order and a list of per-item breakdowns.
 * Order and Merchandise nest inside IntegralDetail, and each of the three classes has a companion
 * mock() that builds a filled sample. The outer mock() reuses Order.mock() but leaves the item
 * list null.
 */
package com.welrevan.wyt.aaakotlin.data

data class IntegralDetail(
    val integral: String? = null,//+600
    val operationTypeName: String? = null,//下单送积分
    val integralDes: String? = null,//-未入账
    val integralOrderObj: Order? = null,
    val integralIncomeDetailVoList: List<Merchandise>? = null
) {
    /**
     * Order fields are all nullable strings, so a sample such as the mock's orderTime "2024-08-27
     * 10:58:22.0" stays in raw form, with its trailing fractional second, until a caller parses
     * it.
     */
    data class Order(
        val orderCodeSplit: String? = null,
        val branchName: String? = null,
        val custName: String? = null,
        val orderMan: String? = null,
        val supplierName: String? = null,
        val orderTime: String? = null
    ) {
        companion object {
            fun mock(): Order {
                return Order(
                    orderCodeSplit = "dd_20240827_000004",
                    branchName = "王明的测试店铺",
                    custName = "王明的测试小店31",
                    orderMan = "wm01",
                    supplierName = "王明的测试省级团队",
                    orderTime = "2024-08-27 10:58:22.0"
                )
            }
        }
    }

    /**
     * Unlike the other fields, cancelStatus and freezeStatus are non-null Ints that default to 0.
     * The last three fields default to "" rather than null, so readers never need a null check for
     * them. The mock sets both statuses to 1.
     */
    data class Merchandise(
        val prodName: String? = null,
        val outPrice: String? = null,
        val outQuantity: String? = null,
        val prodNo: String? = null,
        val prodSpecification: String? = null,
        val manufacturer: String? = null,
        val integralRate: String? = null,
        val integralNumber: String? = null,
        val integralType: String? = null,
        val integralPoint: String? = null,
        val originPrice: String? = null,
        val prodPicture: String? = null,
        val cancelStatus: Int = 0,
        val freezeStatus: Int = 0,
        val totalPrice: String = "",//总价
        val platformIntegralRate: String = "",
        val platformIntegralValue: String = "",
    ) {
        companion object {
            fun mock(): Merchandise {
                return Merchandise(
                    prodName = "肺宁颗粒 (正药)",
                    outPrice = "0.00",
                    outQuantity = "0.00",
                    prodNo = "1599656829301387267",
                    prodSpecification = "5g*12袋(无蔗糖)",
                    manufacturer = "吉林省罗邦药业有限公司",
                    integralRate = "10",
                    integralNumber = "10",
                    integralType = "2",
                    integralPoint = "10",
                    originPrice = "19.9",
                    prodPicture = "https://cdn.example//api/aws/download?key=/upload%2Fimage%2F20230419%2F16818723160788fd.jpg",
                    cancelStatus = 1,
                    freezeStatus = 1,
                    platformIntegralRate = "1",
                    platformIntegralValue = "-12"
                )
            }
        }
    }

    companion object {
        fun mock(): IntegralDetail {
            // The arguments are positional, in declaration order, so reordering the constructor's
            // fields would silently move these values. Because the list is null, any code that
            // reads items must handle its absence.
            return IntegralDetail("+600", "下单送积分", "未入账", Order.mock(), null)

        }
    }
}
