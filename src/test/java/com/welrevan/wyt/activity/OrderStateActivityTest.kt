package com.welrevan.wyt.activity

import android.app.Application
import android.widget.TextView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.cgi.data.PaymentQrResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.LocalDate

/**
 * My orders with their amount (goods and postage), pay way, time and state; one waiting for its scan
 * payment paid from the list's pay button; another opened (its audit, discount and pay way) and cancelled; the 已出库
 * tab, touched by its word, lists the shipped one.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStateActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun text(row: android.view.View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun anUnpaidOrderIsPaidFromTheListAndAnotherCancelled() {
        SignedIn.asSalesman()
        // one shipped today (the warehouse's own system does that, not the app)
        StubServer.put("orders", """[{"orderCodeSplit":"D50","loginName":"sales01","supplierId":"S1","custId":"C101","custName":"仁和堂药店",
            "orderState":"4","branchId":"B1","payWay":"0","orderTotalPrice":"300.00","createAt":"${LocalDate.now()} 08:00:00","prodDetailList":[]}]""")
        // two orders of the customer C100, as the cart dialog and the settlement send them: offline, then by scanning
        val api = ApiServiceInstance.getInstance()
        // the offline one at a price cut to 11.50: 2.00 off its list price
        val codes = listOf("0", "3").map { payWay ->
            api.checkNewCart(AddCartParams("B1", "C100", if (payWay == "0") "11.5" else "12.5", "2", "10001", "S1", 0, "O1")).blockingFirst()
            api.produceOrder(payWay, if (payWay == "3") 1 else 0, false, null, true, "C100", null, "B1", 1, 0, null, null, null, null, null,
                null, null, null, null, null, null, null).blockingFirst().data.list[0].orderCode
        }

        ARouter.getInstance().build("/activity/orderState").navigation(ApplicationProvider.getApplicationContext<Application>())
        var list: RecyclerView? = null
        var orders: OrderStateActivity? = null
        ActivityScenario.launch<OrderStateActivity>(Wait.nextStartedActivity()).onActivity { orders = it; list = it.findViewById(R.id.recyclerView) }
        Wait.until { Shown.row(list!!, 1)?.findViewById<TextView>(R.id.custName)?.text?.isNotEmpty() == true }
        val unpaid = Shown.row(list!!, 0)!!
        assertEquals(codes[1], text(unpaid, R.id.orderCode))
        assertEquals("待支付", text(unpaid, R.id.orderStateStr))
        // 2 x 12.50 and the branch's 15.00 postage
        assertEquals("¥40.00", text(unpaid, R.id.oneOrderPrice))
        assertEquals("客户扫码支付(微信&支付宝)", text(unpaid, R.id.payMethod))
        assertTrue(text(unpaid, R.id.createTimeStr).isNotEmpty())

        unpaid.findViewById<android.view.View>(R.id.tv_gopay).performClick()
        val pay = Wait.nextStartedActivity()
        assertEquals(PaymentQRCodeActivity::class.java.name, pay.component!!.className)
        assertEquals("40.00", pay.getParcelableExtra<PaymentQrResult.DataBean>("data")!!.qrCodeObject.totalAmt)
        val code = Robolectric.buildActivity(PaymentQRCodeActivity::class.java, pay).setup().get()
        assertTrue(Shown.has(code, codes[1]))

        Shown.row(list!!, 1)!!.performClick()
        val detail = Wait.nextStartedActivity()
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(codes[0], detail.getStringExtra("orderCode"))
        ActivityScenario.launch<OrderDetailActivity>(detail)
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("取消订单")).fetchSemanticsNodes().isNotEmpty() }
        // its audit so far, what the settlement took off, and how it is paid
        rule.onNodeWithText("等待审核中", substring = true).assertExists()
        val page = rule.onNode(hasScrollToNodeAction())
        page.performScrollToNode(hasText("已优惠"))
        rule.onNode(hasText("¥2.00") and hasAnySibling(hasText("已优惠"))).assertExists()
        page.performScrollToNode(hasText("支付方式"))
        rule.onNode(hasText("线下结算") and hasAnySibling(hasText("支付方式"))).assertExists()
        rule.onNodeWithText("取消订单").performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("已取消", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        val cancelled = api.searchOrderNew(codes[0], "2", 1, 30, null, null, null, 0, null, null, 0, null).blockingFirst().data.orderList
        assertEquals(1, cancelled.size)

        // the tab strip's word 已出库 touched: its page lists the shipped order alone
        assertTrue(Shown.tap(orders!!, "已出库"))
        val pager = orders!!.findViewById<ViewPager>(R.id.viewPager)
        assertEquals("已出库", pager.adapter!!.getPageTitle(pager.currentItem))
        val shipped = orders!!.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${pager.currentItem}")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Wait.until { Shown.row(shipped, 0)?.findViewById<TextView>(R.id.custName)?.text?.isNotEmpty() == true }
        assertEquals(1, shipped.adapter!!.itemCount)
        assertEquals("D50", text(Shown.row(shipped, 0)!!, R.id.orderCode))
        assertEquals("已出库", text(Shown.row(shipped, 0)!!, R.id.orderStateStr))
    }
}
