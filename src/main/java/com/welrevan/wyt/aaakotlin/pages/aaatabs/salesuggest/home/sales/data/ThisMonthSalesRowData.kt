/*
 * Describes one product-spec row of this month's sales and derives the colour of its
 * month-over-month text from the sign prefix of that string, while the companion supplies sample
 * rows.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.theme.CustomColors

/**
本月销售行数据
 */
data class ThisMonthSalesRowData(
    // 品规编号
    val prodId: String? = null,
    // 品规名称
    val prodName: String? = null,
    // 销量
    val salesNum: String? = null,
    // 销额
    val salesAmount: String? = null,
    // 月环比
    val monthOverMonthChange: String? = null,
    // 路由地址
    val routeUrl: String? = null,
) {

    // 月环比的颜色
    val color: Color
        get() {
            // Only the leading characters are checked, e.g. "+10%" gives danger and "-10%" gives
            // success; a null change makes every startsWith test false and falls through to fc3.
            return when {
                monthOverMonthChange?.startsWith("+") == true -> {
                    CustomColors.danger
                }
                // Must stay ahead of the single "-" test, since "--" also starts with "-" and
                // would otherwise be coloured as success.
                monthOverMonthChange?.startsWith("--") == true -> {
                    CustomColors.fc3
                }
                monthOverMonthChange?.startsWith("-") == true -> {
                    CustomColors.success
                }
                else -> {
                    CustomColors.fc3
                }
            }
        }


    companion object {
        /**
         * A getter rather than a stored value, so every read builds a new row with a fresh random
         * id and name and a randomly signed "10%" change.
         */
        val mock: ThisMonthSalesRowData
            get() = ThisMonthSalesRowData(
                randomString(5),
                randomString(10),
                "20",
                "30",
                listOf("-", "+").random() + "10%",
                "string"
            )
    }
}
