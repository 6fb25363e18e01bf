package com.welrevan.wyt.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.aaakotlin.pages.oder.invoice.SendVoiceActivity
import com.welrevan.wyt.aaakotlin.pages.oder.quality.QualityInspectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Once the team leader passed an order and the warehouse shipped it, the salesman's order list (his
 * home's 全部订单, after his login) offers its logistics (the steps it went through), its invoice (none: it was placed
 * with 不开票), the inspection of its batches and its stock-out voucher (出库单).
 */
@RunWith(RobolectricTestRunner::class)
class LogisticsDetailsActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPassedOrdersLogisticsInvoiceAndInspectionAreShown() {
        SignedIn.asSalesman()
        // placed as the settlement leaves it: its first invoice choice, 不开票
        SignedIn.ordered("C100", "10001", "2")
        // the team leader passes it on his audit screen
        StubServer.signIn("manager01")
        ARouter.getInstance().build("/activity/SearchAuditOrder").navigation(app)
        val audit = Robolectric.buildActivity(SearchAuditOrderActivity::class.java, Wait.nextStartedActivity()).setup().get()
        Wait.until { Shown.has(audit, "通过") }
        assertTrue(Shown.click(audit, "通过"))
        Wait.until { StubServer.hits("mobile/v2/salesMan/searchAuditOrder.json") == 2 }
        StubServer.signIn(null)
        // the warehouse ships it (its own system, not the app): 待出库 -> 已出库
        StubServer.put("orders", StubServer.get("orders").replace("\"orderState\":\"3\"", "\"orderState\":\"4\""))

        // the salesman logs in; his home's 全部订单
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), "sales01", "Sales@123")
        val shell = Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup()
        // the home shown
        rule.waitUntil(10_000) { rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("全部订单"))
        rule.onNodeWithText("全部订单").performClick()
        val toOrders = Wait.nextStartedActivity()
        // the shell goes to the background
        shell.pause().stop()
        var list: RecyclerView? = null
        ActivityScenario.launch<OrderStateActivity>(toOrders).onActivity { list = it.findViewById(R.id.recyclerView) }
        Wait.until { Shown.row(list!!, 0)?.findViewById<TextView>(R.id.custName)?.text?.isNotEmpty() == true }
        val order = Shown.row(list!!, 0)!!
        val code = order.findViewById<TextView>(R.id.orderCode).text.toString()
        assertEquals("已出库", order.findViewById<TextView>(R.id.orderStateStr).text.toString())

        order.findViewById<android.view.View>(R.id.tv_logistics).performClick()
        val logistics = Robolectric.buildActivity(LogisticsDetailsActivity::class.java, Wait.nextStartedActivity()).setup().get()
        val steps = logistics.findViewById<RecyclerView>(R.id.list)
        Wait.until { Shown.rowWith(steps, "已审核") != null }
        assertTrue(Shown.has(logistics, code))
        assertTrue(Shown.rowWith(steps, "已提交") != null)
        // the first step's status picture shows in the window as a square, not as the 1 px line wrap_content leaves
        Shown.layoutPage(logistics)
        val icon = steps.getChildAt(0).findViewById<View>(R.id.logisticsStatusIv)
        assertTrue(Shown.inWindow(logistics, icon) && icon.height == icon.width)

        // the row's words: 发票 opens the invoice page
        Shown.viewWithText(order, "发票")!!.performClick()
        ActivityScenario.launch<SendVoiceActivity>(Wait.nextStartedActivity())
        waitFor("发送发票")
        // no invoice for an order placed without one
        waitFor("商业公司暂未维护发票信息")
        assertTrue(rule.onAllNodes(hasText("增值税普通发票")).fetchSemanticsNodes().isEmpty())

        Shown.viewWithText(order, "检测报告")!!.performClick()
        ActivityScenario.launch<QualityInspectionActivity>(Wait.nextStartedActivity())
        waitFor("商品质检单")
        waitFor("感冒灵颗粒")
        rule.onNodeWithText("20261231", substring = true).assertExists()

        // 出库单: the report pages' voucher of this order, under its title
        Shown.viewWithText(order, "出库单")!!.performClick()
        val voucher = Wait.nextStartedActivity()
        assertEquals(ComposeWebviewActivity::class.java.name, voucher.component!!.className)
        assertEquals("出库单", voucher.getStringExtra("title"))
        val url = voucher.getStringExtra("url")!!
        assertEquals(StubServer.baseUrl() + "/front/wytSaleReports/#/order/salesVoucher?orderCodeSplit=$code", url)
        assertTrue(java.net.URL(url).readText().contains("<div id=\"app\">"))
    }
}
