package com.welrevan.wyt.aaakotlin.activity.message

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.welrevan.cgi.common.Constants
import com.welrevan.im.IMApiServiceInstance
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.MessageSettingActivity
import com.welrevan.wyt.activity.SchemeFilterActivity
import com.welrevan.wyt.adapter.MessageCenterListAdapter
import com.welrevan.wyt.databinding.FragmentMessageCenterListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The message center, from the login (the helper tab's 消息中心, the mine tab's 消息设置): the flow-warning channel picked on the message page lists its messages and is
 * marked read at the IM server; a warning opens its details, the lines of the ERP bill sold below the supply price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
class MessageActivityTest {

    private fun unread(userType: String) = IMApiServiceInstance.getInstance()
        .getSysUserInfo("", "sys_order,flow_direction_warning").blockingFirst().data.first { it.user_type == userType }.unread

    @Test
    fun flowWarningOpensTheBillLinesSoldBelowTheSupplyPrice() {
        ShadowChoreographer.setPaused(true)
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        // the salesman's bound ERP account's bill: one line below the supply price, one above
        StubServer.put("erpBills", """[
            {"billId": "EB1", "flowAccount": "ERP-HK-001", "erpOrderCode": "XS20261201", "billDate": "2026-12-01 10:00:00", "branchName": "华康医药武汉仓",
             "prodName": "感冒灵颗粒", "prodSpecification": "10g*9袋", "salesNum": 10, "salesAmount": 100, "supplyPrice": 11,
             "custName": "江汉大药房", "custTypeName": "单体药店", "areaName": "江汉区"},
            {"billId": "EB2", "flowAccount": "ERP-HK-001", "erpOrderCode": "XS20261201", "billDate": "2026-12-01 10:00:00", "branchName": "华康医药武汉仓",
             "prodName": "维生素C片", "prodSpecification": "0.1g*100片", "salesNum": 5, "salesAmount": 25, "supplyPrice": 3,
             "custName": "江汉大药房", "custTypeName": "单体药店", "areaName": "江汉区"}]""")
        assertEquals("1", unread("flow"))
        val list = openWarnings(main)
        assertEquals("流向预警", list.title)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Wait.until { (rows.adapter as MessageCenterListAdapter).data.size == 1 }
        val row = Shown.row(rows, 0)!!
        assertEquals("流向预警", row.findViewById<TextView>(R.id.tv_title).text.toString())
        Wait.until { StubServer.hits("ack.json") == 1 }
        assertEquals("0", unread("flow"))
        assertEquals("2", unread("ord"))

        row.findViewById<android.view.View>(R.id.smContentView).performClick()
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val alert = Wait.nextScreen(SalesAlertActivity::class.java)
        Wait.until { Shown.layout(alert); Shown.has(alert, "感冒灵颗粒") }
        assertTrue(Shown.has(alert, "感冒灵颗粒"))
        assertTrue(Shown.has(alert, "低于供货价11.00销售"))
        assertTrue(Shown.has(alert, "江汉大药房"))
        assertTrue(Shown.has(alert, "2026-12-01 10:00:00"))
        assertFalse(Shown.has(alert, "维生素C片"))

        // the mine tab's 消息设置 opens the message settings, each switch labelled; switching off 工作通知 is kept by
        // the server
        val settings = Robolectric.buildActivity(MessageSettingActivity::class.java, LoginActivityTest.mineEntry(main, "消息设置")).setup().get()
        val label = Shown.viewWithText(settings.window.decorView, "工作通知")!!
        // a salesman's rows: 信用通知 among them, 爬单通知 only a factory's
        assertTrue(Shown.has(settings, "信用通知"))
        assertFalse(Shown.has(settings, "爬单通知"))
        (label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) + 1).performClick() }
        Wait.until { StubServer.get("msgSettings").contains("\"msgType\":\"5\",\"isRecive\":\"0\"") }
    }

    /** A warning pushed into the open list is shown on top, and the next page is still the one before the oldest warning shown. */
    @Test
    fun aPushedWarningKeepsTheNextPage() {
        ShadowChoreographer.setPaused(true)
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        val warnings = { last: Int -> (101..last).joinToString(",", "[", "]") { """{"from":"flow_direction_warning","to":"sales01","msg_id":$it,
            "send_time":${1765000000000 + it},"title":"流向预警","msg_content":"预警$it","msg_type":"text"}""" } }
        StubServer.put("imMessages", warnings(131))
        val list = openWarnings(main)
        val adapter = list.findViewById<RecyclerView>(R.id.recyclerView).adapter as MessageCenterListAdapter
        Wait.until { adapter.data.size == 30 }
        // a new warning reaches the open list through the channel it listens to
        Wait.until { Constants.getSeqList() > 0 }
        StubServer.put("imMessages", warnings(132))
        // (the system hands the broadcast to the activity that registered its receiver)
        val pushed = { shadowOf(list.application).broadcastIntents.lastOrNull { it.action == "com.welrevan.sup.broadcast.msg.listicomet" } }
        Wait.until { pushed() != null }
        list.receiver!!.onReceive(list, pushed()!!)
        Wait.until { adapter.data.size == 31 }
        assertEquals(132, adapter.data[0].msg_id)
        // the next page is still the one before the oldest warning shown
        assertEquals("102", DataBindingUtil.getBinding<FragmentMessageCenterListBinding>(list.fragment.requireView())!!.viewmodel!!.curMsgId)
    }

    /** The helper tab's 消息中心, then its 流向预警 list. */
    private fun openWarnings(main: MainActivity): UniversalMessageListActivity {
        LoginActivityTest.tab(main, "helper", "消息中心")
        assertTrue(Shown.click(main, "消息中心"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val messages = Wait.nextScreen(MessageActivity::class.java)
        Wait.until { Shown.layout(messages); Shown.click(messages, "流向预警") }
        return Wait.nextScreen(UniversalMessageListActivity::class.java)
    }
}
