package com.welrevan.wyt.aaakotlin.pages.cart

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailActivity
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderActivity
import com.welrevan.wyt.aaakotlin.pages.oder.result.OrderResultActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job cart: the customer's cart, its detail, settlement and the submitted order. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun cartGoesThroughSettlementToASubmittedOrder() {
        SignedIn.asSalesman()
        // what the cart dialog of the goods screens sends
        ApiServiceInstance.getInstance().checkNewCart(AddCartParams("B1", "C100", "12.5", "4", "10001", "S1", 0, "O1")).blockingFirst()

        ActivityScenario.launch(CartActivity::class.java)
        waitForText("康宁大药房")
        rule.onNodeWithText("康宁大药房", substring = true).performClick()
        val detail = Wait.nextStartedActivity()
        assertEquals(CartDetailActivity::class.java.name, detail.component!!.className)

        ActivityScenario.launch<CartDetailActivity>(detail)
        waitForText("感冒灵颗粒")
        rule.onNodeWithText("提交客户需求").performClick()
        val settle = Wait.nextStartedActivity()
        assertEquals(SubmitOrderActivity::class.java.name, settle.component!!.className)

        ActivityScenario.launch<SubmitOrderActivity>(settle)
        waitForText("提交订单")
        rule.onNodeWithContentDescription("提交客户需求").performClick()
        val result = Wait.nextStartedActivity()
        assertEquals(OrderResultActivity::class.java.name, result.component!!.className)

        val orders = ApiServiceInstance.getInstance().searchOrderNew(null, "1", 1, 30, null, "B1", "康宁", 0, null, null, 0, null)
            .blockingFirst().data.orderList
        assertEquals(1, orders.size)
        // the submitted lines left the cart
        assertEquals(0, ApiServiceInstance.getInstance().custCartCount("C100", "B1").blockingFirst().data.cartNum)
    }
}
