package com.welrevan.wyt.aaakotlin.pages.oder

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.activity.MerDetailActivity
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.OutOfStoreActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Ordering for a customer picked on the customer search, a goods of a set added on its detail, from a
 * warehouse picked in its dialog (its goods only), a goods added, on to the customer's cart.
 */
@RunWith(RobolectricTestRunner::class)
// a tall phone: the list's goods stand below the choices of customer, team, warehouse and category
@Config(qualifiers = "h1200dp")
class HelpCustomerOrdingActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    companion object {
        /** The clickable without any text (the cart icon) in the nearest part of the list around the goods' name. */
        @JvmStatic
        fun clickAddCartOf(rule: ComposeTestRule, name: String) {
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            fun texts(n: SemanticsNode) = all(n).any { it.config.contains(SemanticsProperties.Text) }
            var node = rule.onNodeWithText(name, useUnmergedTree = true).fetchSemanticsNode()
            while (true) {
                val around = node.parent ?: throw AssertionError("no cart button near $name")
                val button = all(around).firstOrNull { it.id != around.id && it.config.contains(SemanticsActions.OnClick) && !texts(it) }
                if (button != null) {
                    rule.runOnIdle { button.config[SemanticsActions.OnClick].action!!.invoke() }
                    return
                }
                node = around
            }
        }

        /** The store (发货方) picked in the dialog that the help-order screen opens with while none is chosen. */
        @JvmStatic
        fun pickStore(rule: ComposeTestRule, name: String) {
            rule.waitUntil(10_000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(name).performClick()
            rule.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        }

        /** A store chosen as a user chooses it before ordering: on the help-order screen, which is then left. */
        @JvmStatic
        fun chooseStore(rule: ComposeTestRule, name: String) {
            ARouter.getInstance().build("/activity/HelpCustomerOrding").navigation(ApplicationProvider.getApplicationContext<Application>())
            ActivityScenario.launch<HelpCustomerOrdingActivity>(Wait.nextStartedActivity()).use { pickStore(rule, name) }
        }
    }

    @Test
    fun thePickedCustomerWarehouseAndGoodsGoToTheCart() {
        // the typed login: the home asks for the store, then its entry 帮客下单
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        pickStore(rule, "华康医药武汉仓")
        LoginActivityTest.tab(main, "home", "帮客下单")
        assertTrue(Shown.click(main, "帮客下单"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        ActivityScenario.launch<HelpCustomerOrdingActivity>(Wait.nextStartedActivity())
        waitFor("请选择客户")
        rule.onNodeWithText("请选择客户").performClick()
        OutOfStoreActivityTest.pickCustomer(Wait.nextStartedActivity(), "康宁大药房")
        waitFor("康宁大药房(解放大道店)")

        // a goods of a set (感冒组合套餐) opens its detail for the customer, which adds it
        waitFor("感冒灵颗粒")
        clickAddCartOf(rule, "感冒灵颗粒")
        val toDetail = Wait.nextStartedActivity()
        assertEquals("C100", toDetail.getStringExtra("cusId"))
        val detailScreen = Robolectric.buildActivity(MerDetailActivity::class.java, toDetail).setup()
        val detail = detailScreen.get()
        // once the goods' detail has arrived (the add button is enabled from the start)
        Wait.until { Shown.has(detail, "感冒灵颗粒") && detail.findViewById<View>(R.id.add_to_cart).isEnabled }
        assertFalse(Shown.texts(detail).toString(), Shown.has(detail, "null"))
        detail.findViewById<View>(R.id.add_to_cart).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_dialog_count).setText("2")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_positive).performClick()
        Wait.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast())
        detailScreen.pause().stop().destroy()

        // the branch's second warehouse holds other goods
        waitFor("武汉一号仓")
        rule.onNodeWithText("武汉一号仓").performClick()
        waitFor("武汉二号仓")
        rule.onNodeWithText("武汉二号仓").performClick()
        rule.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        waitFor("藿香正气水")
        rule.onNodeWithText("感冒灵颗粒").assertDoesNotExist()

        // its add-to-cart button, then the number in the cart dialog
        clickAddCartOf(rule, "藿香正气水")
        val dialog = ShadowDialog.getLatestDialog()
        // the goods, the customer and the stock in the dialog's info box
        val info = dialog.findViewById<ViewGroup>(R.id.ll_info)
        val lines = { (0 until info.childCount).map { (info.getChildAt(it) as TextView).text.toString() } }
        Wait.until { "藿香正气水" in lines() }
        assertTrue(lines().toString(), "藿香正气水" in lines() && "康宁大药房(解放大道店)" in lines() && lines().any { it.startsWith("可售库存") })
        dialog.findViewById<EditText>(R.id.et_dialog_count).setText("3")
        dialog.findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        waitFor("已加品规数2")

        rule.onNodeWithText("提交客户需求").performClick()
        val cart = Wait.nextStartedActivity()
        assertEquals(CartDetailActivity::class.java.name, cart.component!!.className)
        assertEquals("C100", cart.getStringExtra("custId"))
        assertEquals("B1", cart.getStringExtra("branchId"))
        val count = ApiServiceInstance.getInstance().custCartCount("C100", "B1").blockingFirst().data
        assertEquals(2, count.cartNum)
        assertEquals("2", count.cartProdAmount)
    }
}
