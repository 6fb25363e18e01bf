package com.welrevan.wyt.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * 流水账 of a customer, for the export account inner01: its title bar, its type filter (an order is
 * a 出库 bill, paid back a 结算 bill too) and its Excel export to a mail address, once without one.
 */
@RunWith(RobolectricTestRunner::class)
class CustBillActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun types(rows: RecyclerView) =
        (0 until (rows.adapter?.itemCount ?: 0)).mapNotNull { Shown.row(rows, it)?.findViewById<TextView>(R.id.tv_type)?.text?.toString() }

    @Test
    fun billsOfEachTypeAndTheirExportByMail() {
        StubServer.reset()
        val main = LoginActivityTest.startAndLogIn("inner01", "Inner@123")
        // his order for 仁和堂药店 (2 x 12.50), paid back as the ledger's 确认回款 confirms it
        SignedIn.ordered("C101", "10001", "2")
        SignedIn.paidBack()
        // as 客户资料's 查看当前账户 opens it
        ARouter.getInstance().build("/activity/custMapBill").withString("branchId", "B1").withString("danwNm", "仁和堂药店")
            .withString("custName", "仁和堂药店").navigation(main)
        val bill = Wait.nextScreen(CustBillActivity::class.java)
        val title = bill.findViewById<TextView>(R.id.activity_title)
        Shown.layoutPage(bill)
        assertEquals("流水账", title.text.toString())
        assertTrue(Shown.inWindow(bill, title))

        val rows = bill.findViewById<RecyclerView>(R.id.rv_list)
        Wait.until { types(rows).size == 2 }
        assertEquals(listOf("销售开票结算单", "销售出库单"), types(rows))
        assertTrue(Shown.tap(bill, bill.findViewById<View>(R.id.rb_js)))
        Wait.until { types(rows) == listOf("销售开票结算单") }
        assertEquals(listOf("销售开票结算单"), types(rows))
        assertTrue(Shown.tap(bill, bill.findViewById<View>(R.id.rb_ck)))
        Wait.until { types(rows) == listOf("销售出库单") }
        assertEquals(listOf("销售出库单"), types(rows))

        // the export account's Excel导出, sent first with no address, then with one
        assertTrue(Shown.tap(bill, "Excel导出"))
        Wait.until { Shown.tap(bill, "提交") }
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast())
        bill.findViewById<EditText>(R.id.et_export_mail).setText("buyer@renhetang.cn")
        assertTrue(Shown.tap(bill, "提交"))
        Wait.until { "已发送至buyer@renhetang.cn" == ShadowToast.getTextOfLatestToast() }
        val sent = StubServer.get("billExports")
        assertTrue(sent, sent.contains("\"email\":\"buyer@renhetang.cn\",\"invoicesType\":2,\"count\":1"))
    }
}
