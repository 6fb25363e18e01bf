/*
 * A stateless singleton callback that opens the cart page by its route path.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.tools.routeToPage

/** 导航栏购物车回调：跳转到购物车页面。 */
internal object OpenCartAction : () -> Unit {
    override fun invoke() { routeToPage("/activity/Cart") }
}
