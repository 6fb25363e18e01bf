/*
 * Opens /activity/orderState with customOrderState 11 and a yyyy-MM-dd date range from the
 * device's current date. minusDays(29) plus today makes 30 days in all.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.welrevan.wyt.aaakotlin.tools.routeToPage

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object OrderState11Last30DaysRoute: (() -> Unit) {
    override fun invoke() {
        // 近30天（含今天）
        val startDate = LocalDate.now().minusDays(29).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val endDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Only customOrderState differs from OrderState10Last30DaysRoute.
        routeToPage("/activity/orderState") { OrderState11Config(startDate, endDate)(this) }
    }
}
