package com.welrevan.wyt.activity

import android.app.Application
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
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
 * Job afterorder: once the team leader passed an order, the order list offers its logistics (the steps it went
 * through), its invoice and the inspection of its batches.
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
        SignedIn.ordered("C100", "10001", "2")
        // the team leader passes it on his audit screen (job teamorders)
        StubServer.signIn("manager01")
        ARouter.getInstance().build("/activity/SearchAuditOrder").navigation(app)
        val audit = Robolectric.buildActivity(SearchAuditOrderActivity::class.java, Wait.nextStartedActivity()).setup().get()
        Wait.until { Shown.has(audit, "通过") }
        assertTrue(Shown.click(audit, "通过"))
        Wait.until { StubServer.hits("mobile/v2/salesMan/searchAuditOrder.json") == 2 }
        StubServer.signIn("sales01")

        ARouter.getInstance().build("/activity/orderState").navigation(app)
        var list: RecyclerView? = null
        ActivityScenario.launch<OrderStateActivity>(Wait.nextStartedActivity()).onActivity { list = it.findViewById(R.id.recyclerView) }
        Wait.until { Shown.row(list!!, 0)?.findViewById<TextView>(R.id.custName)?.text?.isNotEmpty() == true }
        val order = Shown.row(list!!, 0)!!
        val code = order.findViewById<TextView>(R.id.orderCode).text.toString()
        assertEquals("待出库", order.findViewById<TextView>(R.id.orderStateStr).text.toString())

        order.findViewById<android.view.View>(R.id.tv_logistics).performClick()
        val logistics = Robolectric.buildActivity(LogisticsDetailsActivity::class.java, Wait.nextStartedActivity()).setup().get()
        val steps = logistics.findViewById<RecyclerView>(R.id.list)
        Wait.until { Shown.rowWith(steps, "已审核") != null }
        assertTrue(Shown.has(logistics, code))
        assertTrue(Shown.rowWith(steps, "已提交") != null)

        order.findViewById<android.view.View>(R.id.invoice).performClick()
        ActivityScenario.launch<SendVoiceActivity>(Wait.nextStartedActivity())
        waitFor("增值税普通发票")
        // 2 x 12.50 and the 15.00 postage
        rule.onAllNodesWithText("¥40.00")[0].assertExists()
        rule.onNodeWithText("康宁大药房(解放大道店)", substring = true).assertExists()

        order.findViewById<android.view.View>(R.id.qualityInspection).performClick()
        ActivityScenario.launch<QualityInspectionActivity>(Wait.nextStartedActivity())
        waitFor("感冒灵颗粒")
        rule.onNodeWithText("20261231", substring = true).assertExists()
    }
}
