package com.welrevan.wyt.aaakotlin.pages.cart

import android.app.Application
import android.widget.EditText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailActivity
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderActivity
import com.welrevan.wyt.aaakotlin.pages.oder.result.OrderResultActivity
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupAddPopActivity
import com.welrevan.wyt.activity.CartListActivity
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.MerDetailActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Job cart: goods and their set added to the customer's cart from their detail; the shell's cart tab naming him; the
 * cart, its detail and the settlement with the set's saving and the branch's postage below its free-postage amount;
 * the order submitted offline, its pay way on the result page.
 */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun goodsAddedOnTheirDetailAreSettledWithPostageAndOrdered() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the goods' detail, as the goods list opens it for the chosen customer
        ARouter.getInstance().build("/activity/productDetail").withString("prodNo", "10001").withString("branchId", "B1")
            .withString("cusId", "C100").withString("custName", "康宁大药房(解放大道店)").withBoolean("addCart", true)
            .withString("supplierId", "S1").navigation(app)
        val detail = Robolectric.buildActivity(MerDetailActivity::class.java, Wait.nextStartedActivity()).setup().get()
        Wait.until { detail.findViewById<android.view.View>(R.id.add_to_cart).isEnabled }
        detail.findViewById<android.view.View>(R.id.add_to_cart).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_dialog_count).setText("4")
        dialog.findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        Wait.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast())

        // the goods' set: each line at its list and set price and its number in a set; the set added whole
        val setLine = hasText("x2") and hasAnySibling(hasText("￥11"))
        waitForText("套餐价：￥30")
        rule.onNode(setLine, useUnmergedTree = true).assertExists()
        assertTrue(Shown.click(detail, "套餐价：￥30"))
        ActivityScenario.launch<GroupAddPopActivity>(Wait.nextStartedActivity())
        waitForText("选好了")
        rule.onAllNodes(setLine, useUnmergedTree = true).assertCountEquals(2)
        rule.onNodeWithText("选好了").performClick()
        rule.waitUntil(10_000) { StubServer.hits("mobile/v2/cart/addCartGroup.json") == 1 }

        // the shell's cart tab names the customer; his row opens his cart
        ARouter.getInstance().build("/activity/main").navigation(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup().get()
        main.tabHost.setCurrentTabByTag("cart")
        Wait.until { Shown.rowWith(main, "康宁大药房(解放大道店)") != null }
        Shown.rowWith(main, "康宁大药房(解放大道店)")!!.performClick()
        val list = Robolectric.buildActivity(CartListActivity::class.java, Wait.nextStartedActivity()).setup().get()
        Wait.until { Shown.has(list, "康宁大药房(解放大道店)") }
        assertTrue(Shown.has(list, "康宁大药房(解放大道店)"))

        ARouter.getInstance().build("/activity/Cart").navigation(app)
        ActivityScenario.launch<CartActivity>(Wait.nextStartedActivity())
        waitForText("康宁大药房")
        rule.onNodeWithText("康宁大药房", substring = true).performClick()
        val cart = Wait.nextStartedActivity()
        assertEquals(CartDetailActivity::class.java.name, cart.component!!.className)

        ActivityScenario.launch<CartDetailActivity>(cart)
        waitForText("感冒灵颗粒")
        rule.onNodeWithText("提交客户需求").performClick()
        val settle = Wait.nextStartedActivity()
        assertEquals(SubmitOrderActivity::class.java.name, settle.component!!.className)

        // 4 x 12.50 and the set (2 x 11.00 + 8.00) are below the branch's 800.00 for free postage: 15.00 postage;
        // the set saves 2 x 1.50 + 8.80 on the list prices
        ActivityScenario.launch<SubmitOrderActivity>(settle)
        waitForText("提交订单")
        waitForText("+￥15")
        rule.onNodeWithText("95.00").assertExists()
        rule.onNode(hasText("11.80") and hasAnySibling(hasText("套餐优惠"))).assertExists()
        rule.onNodeWithText("线下结算").performClick()
        rule.onNodeWithContentDescription("提交客户需求").performClick()
        val result = Wait.nextStartedActivity()
        assertEquals(OrderResultActivity::class.java.name, result.component!!.className)

        ActivityScenario.launch<OrderResultActivity>(result)
        waitForText("支付方式")
        rule.onNode(hasText("线下结算") and hasAnySibling(hasText("支付方式"))).assertExists()
        val orders = ApiServiceInstance.getInstance().searchOrderNew(null, "1", 1, 30, null, "B1", "康宁", 0, null, null, 0, null)
            .blockingFirst().data.orderList
        assertEquals(1, orders.size)
        assertEquals("95.00", orders[0].totalPrice)
        assertEquals("15.00", orders[0].postage)
        // the submitted lines left the cart
        assertEquals(0, ApiServiceInstance.getInstance().custCartCount("C100", "B1").blockingFirst().data.cartNum)
    }
}
