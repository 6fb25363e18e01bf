package com.welrevan.wyt.aaakotlin.pages.oder

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job helporder: ordering for a chosen customer and store - the store's goods, the customer's cart count, on to the cart. */
@RunWith(RobolectricTestRunner::class)
class HelpCustomerOrdingActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun theChosenCustomersGoodsAndCartLeadToTheCart() {
        SignedIn.asSalesman()
        ApiServiceInstance.getInstance().checkNewCart(AddCartParams("B1", "C100", "12.5", "3", "10001", "S1", 0, "O1")).blockingFirst()

        // as the customer's page opens it for the customer and the store
        val intent = Intent(ApplicationProvider.getApplicationContext(), HelpCustomerOrdingActivity::class.java)
            .putExtra("custId", "C100").putExtra("custName", "康宁大药房").putExtra("branchId", "B1").putExtra("branchName", "华康医药武汉仓")
        ActivityScenario.launch<HelpCustomerOrdingActivity>(intent)
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("感冒灵颗粒")).fetchSemanticsNodes().isNotEmpty()
                && rule.onAllNodes(hasText("已加品规数3")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("提交客户需求").performClick()

        val cart = Wait.nextStartedActivity()
        assertEquals(CartDetailActivity::class.java.name, cart.component!!.className)
        assertEquals("C100", cart.getStringExtra("custId"))
        assertEquals("B1", cart.getStringExtra("branchId"))
    }
}
