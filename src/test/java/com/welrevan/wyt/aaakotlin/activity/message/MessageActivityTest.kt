package com.welrevan.wyt.aaakotlin.activity.message

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.im.IMApiServiceInstance
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.MessageCenterActivity
import com.welrevan.wyt.activity.MessageSettingActivity
import com.welrevan.wyt.activity.SchemeFilterActivity
import com.welrevan.wyt.adapter.MessageCenterListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The message center (job 65): the flow-warning channel picked on the message page lists its messages and is
 * marked read at the IM server; a warning opens its details, the lines of the ERP bill sold below the supply price.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun unread(userType: String) = IMApiServiceInstance.getInstance()
        .getSysUserInfo("", "sys_order,flow_direction_warning").blockingFirst().data.first { it.user_type == userType }.unread

    @Test
    fun flowWarningOpensTheBillLinesSoldBelowTheSupplyPrice() {
        SignedIn.asSalesman()
        // the salesman's bound ERP account's bill: one line below the supply price, one above
        StubServer.put("erpBills", """[
            {"billId": "EB1", "flowAccount": "ERP-HK-001", "erpOrderCode": "XS20261201", "billDate": "2026-12-01 10:00:00", "branchName": "华康医药武汉仓",
             "prodName": "感冒灵颗粒", "prodSpecification": "10g*9袋", "salesNum": 10, "salesAmount": 100, "supplyPrice": 11,
             "custName": "江汉大药房", "custTypeName": "单体药店", "areaName": "江汉区"},
            {"billId": "EB2", "flowAccount": "ERP-HK-001", "erpOrderCode": "XS20261201", "billDate": "2026-12-01 10:00:00", "branchName": "华康医药武汉仓",
             "prodName": "维生素C片", "prodSpecification": "0.1g*100片", "salesNum": 5, "salesAmount": 25, "supplyPrice": 3,
             "custName": "江汉大药房", "custTypeName": "单体药店", "areaName": "江汉区"}]""")
        assertEquals("1", unread("flow"))
        // the message page is opened from the main shell, which runs (links from messages open while it does)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(app, MainActivity::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        ARouter.getInstance().build("/activity/Message").navigation(app)
        Wait.nextScreen(MessageActivity::class.java)
        rule.onNodeWithText("流向预警").performClick()

        val list = Wait.nextScreen(UniversalMessageListActivity::class.java)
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
        Wait.until { rule.waitForIdle(); Shown.layout(alert); Shown.has(alert, "感冒灵颗粒") }
        assertTrue(Shown.has(alert, "感冒灵颗粒"))
        assertTrue(Shown.has(alert, "低于供货价11.00销售"))
        assertTrue(Shown.has(alert, "江汉大药房"))
        assertTrue(Shown.has(alert, "2026-12-01 10:00:00"))
        assertFalse(Shown.has(alert, "维生素C片"))

        // a link to the message center (as a push carries it): its title bar's 设置 opens the message settings, each
        // switch labelled; switching off 工作通知 is kept by the server
        Robolectric.buildActivity(SchemeFilterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("gongyingshang://activity/messageCenterOld"))).setup()
        val center = Wait.nextScreen(MessageCenterActivity::class.java)
        assertEquals("消息中心", center.findViewById<TextView>(R.id.activity_title).text.toString())
        center.findViewById<View>(R.id.activity_right).performClick()
        val settings = Wait.nextScreen(MessageSettingActivity::class.java)
        val label = Shown.viewWithText(settings.window.decorView, "工作通知")!!
        assertTrue(Shown.has(settings, "爬单通知"))
        (label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) + 1).performClick() }
        Wait.until { StubServer.get("msgSettings").contains("\"msgType\":\"5\",\"isRecive\":\"0\"") }
    }
}
