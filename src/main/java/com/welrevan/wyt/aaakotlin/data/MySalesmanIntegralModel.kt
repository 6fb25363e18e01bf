/*
 * Stores integral values as strings and formats them for display with a leading plus sign.
 */
package com.welrevan.wyt.aaakotlin.data

data class MySalesmanIntegralModel(
        var remainIntegral: String = "",
        var yesterdayIntegral: String = "",
        var helpDoc: String = ""
) {

    /**
     * The placeholders "", "-" and "--" come back unchanged; any other value, such as "12",
     * becomes "+12".
     */
    fun getRemainIntegralText() = if (remainIntegral != "" && remainIntegral != "-" && remainIntegral != "--") "+$remainIntegral" else remainIntegral

    /**
     * Applies the same placeholder rule to yesterdayIntegral.
     */
    fun getYesterdayIntegralText() = if (yesterdayIntegral != "" && yesterdayIntegral != "-" && yesterdayIntegral != "--") "+$yesterdayIntegral" else yesterdayIntegral

}
