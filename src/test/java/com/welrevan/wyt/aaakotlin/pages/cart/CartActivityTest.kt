package com.welrevan.wyt.aaakotlin.pages.cart

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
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
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.JiaJiaGouChooseActivity
import com.welrevan.wyt.activity.CartListActivity
import com.welrevan.wyt.activity.CustMapDetailActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MerListActivity
import com.welrevan.wyt.activity.MyCustomersActivity
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest
import com.welrevan.wyt.aaakotlin.pages.oder.HuanGouDetailActivity
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.MerDetailActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Goods and their set added to the customer's cart from their detail; the shell's cart tab naming him; the
 * cart, its detail and the settlement with the set's saving and the branch's postage below its free-postage amount;
 * the order submitted offline, its pay way on the result page.
 */
// the test signed in through SignedIn first: run after a typed login, its cart detail never offers 提交客户需求
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** A list holding [first] scrolled to [text] (the screen is small; [first] may leave the list as it scrolls). */
    private fun scrollTo(first: String, text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText(first, substring = true))).fetchSemanticsNodes().any { list ->
            runCatching { rule.onNode(SemanticsMatcher("list") { it.id == list.id }).performScrollToNode(hasText(text, substring = true)) }.isSuccess
        }
    }

    @Test
    fun goodsAddedOnTheirDetailAreSettledWithPostageAndOrdered() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the goods' detail, as the goods list opens it for the chosen customer
        ARouter.getInstance().build("/activity/productDetail").withString("prodNo", "10001").withString("branchId", "B1")
            .withString("cusId", "C100").withString("custName", "康宁大药房(解放大道店)").withBoolean("addCart", true)
            .withString("supplierId", "S1").navigation(app)
        val detail = Robolectric.buildActivity(MerDetailActivity::class.java, Wait.nextStartedActivity()).setup().get()
        Wait.until { Shown.has(detail, "感冒灵颗粒") && detail.findViewById<android.view.View>(R.id.add_to_cart).isEnabled }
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
        val pop = ActivityScenario.launch<GroupAddPopActivity>(Wait.nextStartedActivity())
        waitForText("选好了")
        // a count typed as 00 is not kept as no set: it falls back to one
        rule.onNode(hasSetTextAction()).performTextReplacement("00")
        rule.onNode(hasSetTextAction() and hasText("1")).assertExists()
        rule.onAllNodes(setLine, useUnmergedTree = true).assertCountEquals(2)
        rule.onNodeWithText("选好了").performClick()
        rule.waitUntil(10_000) { StubServer.hits("mobile/v2/cart/addCartGroup.json") == 1 }
        pop.close()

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
        waitForText("提交客户需求")
        rule.onNodeWithText("提交客户需求").performClick()
        val settle = Wait.nextStartedActivity()
        assertEquals(SubmitOrderActivity::class.java.name, settle.component!!.className)

        // 4 x 12.50 and the set (2 x 11.00 + 8.00) are below the branch's 800.00 for free postage: 15.00 postage;
        // the set saves 2 x 1.50 + 8.80 on the list prices
        ActivityScenario.launch<SubmitOrderActivity>(settle)
        scrollTo("收货人", "+￥15")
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

    /** The typed login, the store picked on the home, then 我的客户 → the customer → 代报计划: his goods. */
    private fun goodsOf(customer: String): ActivityController<MerListActivity> {
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        HelpCustomerOrdingActivityTest.pickStore(rule, "华康医药武汉仓")
        LoginActivityTest.tab(main, "home", "我的客户")
        assertTrue(Shown.click(main, "我的客户"))
        val mine = Robolectric.buildActivity(MyCustomersActivity::class.java, Wait.nextStartedActivity()).setup().get()
        val rows = mine.findViewById<android.view.View>(R.id.search_customers_result).findViewById<RecyclerView>(R.id.list)
        Wait.until { Shown.rowWith(rows, customer) != null }
        Shown.rowWith(rows, customer)!!.performClick()
        val custDetail = Robolectric.buildActivity(CustMapDetailActivity::class.java, Wait.nextStartedActivity()).setup().visible().get()
        val order = custDetail.findViewById<TextView>(R.id.tv_xd)
        Wait.until { order.text.toString() == "代报计划" }
        order.performClick()
        // 百姓健康药房 has a licence past its date: the app says so first, and 确定 goes on to his goods
        if (customer == "百姓健康药房") {
            Wait.until { Shown.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "确定") != null }
            assertTrue(Shown.tap(ShadowDialog.getLatestDialog(), "确定"))
        }
        return Robolectric.buildActivity(MerListActivity::class.java, Wait.nextStartedActivity()).setup()
    }

    /** The customer's 代报计划: 维生素C片 added with its count, then the customer's cart opened from the list's cart. */
    private fun vitaminCInTheCartOf(customer: String, count: String) {
        val goods = goodsOf(customer)
        scrollTo("感冒灵颗粒", "维生素C片")
        HelpCustomerOrdingActivityTest.clickAddCartOf(rule, "维生素C片")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_dialog_count).setText(count)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        Wait.until { goods.get().findViewById<TextView>(R.id.cart_count).text.toString() !in listOf("", "0") }
        goods.get().findViewById<android.view.View>(R.id.cart_img).performClick()
        goods.pause().stop()
        Robolectric.buildActivity(CartDetailActivity::class.java, Wait.nextStartedActivity()).setup()
    }

    /**
     * A line's count changed through its dialog on the customer's cart is stored, and the cart keeps its
     * rows and 提交客户需求 at the new count and total.
     */
    @Test
    fun aCountChangedOnTheCartKeepsItsRows() {
        vitaminCInTheCartOf("百姓健康药房", "3")

        // the line's stepper opens its count dialog; 5 instead of 3
        waitForText("维生素C片")
        rule.onNode(hasText("3") and hasClickAction()).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_dialog_count).setText("5")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("5") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("维生素C片").assertExists()
        rule.onNodeWithText("17.50", substring = true).assertExists()
        rule.onNodeWithText("提交客户需求").assertExists()
        assertEquals(1, ApiServiceInstance.getInstance().custCartCount("C102", "B1").blockingFirst().data.cartNum)
    }

    /**
     * From the typed login: the home asks for the store; a customer's 代报计划 lists its goods, and with the
     * salesman's one team those of the store's second warehouse; one goes to the cart; its swap opens the goods for him; the settlement has the store's pay way and postage, and the
     * order is stored with that store.
     */
    @Test
    fun theStoreChosenOnTheHomeIsTheStoreOfTheOrder() {
        val goods = goodsOf("仁和堂药店")
        waitForText("感冒灵颗粒")
        // the salesman's one team is the list's, so the warehouse chip switches to the store's second warehouse
        rule.onNodeWithText("武汉一号仓").performClick()
        rule.onNode(hasText("武汉二号仓") and hasAnyAncestor(isDialog())).performClick()
        rule.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        waitForText("藿香正气水")
        rule.onNodeWithText("感冒灵颗粒").assertDoesNotExist()
        rule.onNodeWithText("武汉二号仓").performClick()
        rule.onNode(hasText("武汉一号仓") and hasAnyAncestor(isDialog())).performClick()
        rule.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        waitForText("感冒灵颗粒")
        // goods of a set are added on their detail, for the customer and store
        HelpCustomerOrdingActivityTest.clickAddCartOf(rule, "感冒灵颗粒")
        goods.pause().stop()
        val toDetail = Wait.nextStartedActivity()
        assertEquals(listOf("B1", "C101"), listOf(toDetail.getStringExtra("branchId"), toDetail.getStringExtra("cusId")))
        val merDetail = Robolectric.buildActivity(MerDetailActivity::class.java, toDetail).setup().get()
        Wait.until { Shown.has(merDetail, "感冒灵颗粒") && merDetail.findViewById<android.view.View>(R.id.add_to_cart).isEnabled }
        merDetail.findViewById<android.view.View>(R.id.add_to_cart).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_dialog_count).setText("4")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        Wait.until { merDetail.findViewById<TextView>(R.id.cart_count).text.toString() !in listOf("", "0") }
        merDetail.findViewById<android.view.View>(R.id.cart_img).performClick()
        val cart = Robolectric.buildActivity(CartDetailActivity::class.java, Wait.nextStartedActivity()).setup()
        assertEquals("B1", cart.intent.getStringExtra("branchId"))

        // the swap of 感冒灵颗粒: its card opens the goods' detail for this customer and store
        Wait.until { Shown.layout(cart.get()); Shown.click(cart.get(), "去换购") }
        val swap = Robolectric.buildActivity(HuanGouDetailActivity::class.java, Wait.nextStartedActivity()).setup()
        Wait.until { Shown.layout(swap.get()); Shown.click(swap.get(), "感冒灵颗粒") }
        val toGoods = Wait.nextStartedActivity()
        assertEquals(listOf("10001", "B1", "C101"), listOf("prodNo", "branchId", "cusId").map { toGoods.getStringExtra(it) })
        val detail = Robolectric.buildActivity(MerDetailActivity::class.java, toGoods).setup().get()
        Wait.until { Shown.has(detail, "感冒灵颗粒") && detail.findViewById<android.view.View>(R.id.add_to_cart).isEnabled }
        assertTrue(Shown.has(detail, "感冒灵颗粒"))
        assertFalse(Shown.has(detail, "null"))
        swap.pause().stop().destroy()

        // the settlement: the store's pay way and its postage below its free-postage amount
        rule.onNodeWithText("提交客户需求").performClick()
        ActivityScenario.launch<SubmitOrderActivity>(Wait.nextStartedActivity())
        scrollTo("收货人", "+￥15")
        rule.onNodeWithText("线下结算").performClick()
        rule.onNodeWithContentDescription("提交客户需求").performClick()
        assertEquals(OrderResultActivity::class.java.name, Wait.nextStartedActivity().component!!.className)
        val stored = JsonParser.parseString(StubServer.get("orders")).asJsonArray.map { it.asJsonObject }
            .last { it["custId"].asString == "C101" }
        assertEquals(listOf("B1", "65.00"), listOf(stored["branchId"].asString, stored["totalPrice"].asString))
    }

    /**
     * 维生素C片's gift (买5赠1) taken on its 去换购 page goes with it to the settlement, where its value is
     * saved, into the order and out of the cart; the invoice type picked at the settlement is the order's.
     */
    @Test
    fun theGiftGoesWithItsGoodsIntoTheOrderOfThePickedInvoiceType() {
        vitaminCInTheCartOf("仁和堂药店", "12")

        // 12 bought earn 2 gifts; one 藿香正气水 taken
        waitForText("去换购")
        rule.onNodeWithText("去换购").performClick()
        val gifts = ActivityScenario.launch<JiaJiaGouChooseActivity>(Wait.nextStartedActivity())
        waitForText("藿香正气水")
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("藿香正气水")), useUnmergedTree = true).onFirst().performClick()
        rule.onNodeWithText("确定").performClick()
        rule.waitUntil(10_000) { StubServer.hits("mobile/v2/cart/addCartMz.json") == 1 }
        gifts.close()

        // 12 x 3.50, below 800.00: 15.00 postage; the gift's 9.80 saved
        rule.onNodeWithText("提交客户需求").performClick()
        ActivityScenario.launch<SubmitOrderActivity>(Wait.nextStartedActivity())
        scrollTo("收货人", "增值税专用发票")
        rule.onNodeWithText("增值税专用发票").performClick()
        scrollTo("增值税专用发票", "+￥15")
        rule.onNodeWithText("已优惠9.80").assertExists()
        rule.onNodeWithText("线下结算").performClick()
        rule.onNodeWithContentDescription("提交客户需求").performClick()
        assertEquals(OrderResultActivity::class.java.name, Wait.nextStartedActivity().component!!.className)
        val stored = JsonParser.parseString(StubServer.get("orders")).asJsonArray.map { it.asJsonObject }.last { it["custId"].asString == "C101" }
        assertEquals("2", stored["invoiceType"].asString)
        assertEquals(listOf("维生素C片 12 42.00", "藿香正气水 1 0.00"), stored["prodDetailList"].asJsonArray.map {
            it.asJsonObject.let { p -> "${p["prodName"].asString} ${p["purchaseNum"].asString} ${p["rowPrice"].asString}" } })
        assertEquals(0, ApiServiceInstance.getInstance().custCartCount("C101", "B1").blockingFirst().data.cartNum)
    }
}
