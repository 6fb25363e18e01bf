package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.aaakotlin.pages.UniversalActivity
import com.welrevan.wyt.aaakotlin.pages.custzx.CustomZXListActivity
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.datechoose.DateChooseActivity
import com.welrevan.wyt.aaakotlin.pages.oder.team.SearchTeamOrderActivity
import com.welrevan.wyt.aaakotlin.pages.rolechoose.RoleChooseActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.MyCustomersActivity
import com.welrevan.wyt.activity.NewMemberListActivity
import com.welrevan.wyt.activity.OrderStateActivity
import com.welrevan.wyt.activity.SchemeFilterActivity
import com.welrevan.wyt.activity.WeekPlanActivity
import com.welrevan.wyt.activity.WorkSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.LocalDate

/**
 * The home tab, from the login: the main shell opens on it and shows the user's menu, the latest notice,
 * his todos (the orders in review one opens on the order page's 审核中), this month's sales from his orders and the
 * orders counted by state (审核中, 已完成); its menu entries open their screens. A factory account's home
 * shows its order figures, and its header entries open their screens.
 */
@RunWith(RobolectricTestRunner::class)
// a tall phone: the whole menu in view
@Config(qualifiers = "h1200dp")
class HomeFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    companion object {
        /** The screen the next start leads to: a gongyingshang:// link goes through the link filter, the shell running. */
        fun openedScreen(entry: String): String = opened(entry).component!!.className

        /** The start the next one leads to, with its extras (a link's through the link filter). */
        fun opened(entry: String): Intent {
            val next = Wait.nextStartedActivity() ?: throw AssertionError("$entry opened no screen")
            if (next.component != null) {
                return next
            }
            val app = ApplicationProvider.getApplicationContext<Application>()
            assertEquals(SchemeFilterActivity::class.java.name, app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
            val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(app, MainActivity::class.java) }
            shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
            Robolectric.buildActivity(SchemeFilterActivity::class.java, next).setup()
            return Wait.nextStartedActivity()
        }
    }

    private fun login(name: String, password: String): Intent {
        SignedIn.consented()
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), name, password)
        return Wait.nextStartedActivity()
    }

    @Test
    fun homeShowsMenuNoticeTodosAndSalesAndItsMenuEntriesOpenTheirScreens() {
        StubServer.reset()
        // an order of last month, paid and finished (the company closes it; no step of the app does)
        val lastMonth = LocalDate.now().withDayOfMonth(1).minusDays(1)
        StubServer.put("orders", """[{"orderCodeSplit":"D40","loginName":"sales01","custId":"C100","custName":"康宁大药房(解放大道店)","orderState":"6",
            "branchId":"B1","orderTotalPrice":"500.00","createAt":"$lastMonth 09:00:00","returnMoneyDate":"$lastMonth","prodDetailList":[]}]""")
        val toMain = login("sales01", "Sales@123")
        // 4 x 12.50 + 2 x 16.80, and 2 x 12.50
        SignedIn.ordered("C100", "10001", "4", "10002", "2")
        SignedIn.ordered("C101", "10001", "2")
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        rule.waitUntil(10_000) {
            listOf("关于国庆期间发货安排的通知", "我的待办(3)", "2个订单审核中").all { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        }

        rule.onNodeWithText("关于国庆期间发货安排的通知").assertExists()
        rule.onNodeWithText("我的待办(3)").assertExists()
        rule.onNodeWithText("2个订单审核中").assertExists()
        rule.onNodeWithText("拜访动态").assertExists()
        // this month's sales and what is still owed for them, further down the list
        val list = rule.onAllNodes(hasScrollToNodeAction()).onFirst()
        list.performScrollToNode(hasText("业绩目标"))
        rule.waitUntil(10_000) { rule.onAllNodesWithText("108.60").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("108.60").assertCountEquals(2)
        rule.onAllNodesWithText("今日¥108.60").assertCountEquals(2)
        // 订单动态: the orders in review and the finished one, each counted over its word
        list.performScrollToNode(hasText("已完成"))
        rule.onNode(hasText("审核中") and hasText("2")).assertExists()
        rule.onNode(hasText("已完成") and hasText("1")).assertExists()
        // the to-do opens the orders on their 审核中 page, which lists the two
        list.performScrollToNode(hasText("2个订单审核中"))
        rule.onNodeWithText("2个订单审核中").performClick()
        val review = opened("2个订单审核中")
        assertEquals(OrderStateActivity::class.java.name, review.component!!.className)
        val orders = Robolectric.buildActivity(OrderStateActivity::class.java, review).setup().get()
        val page = orders.findViewById<ViewPager>(R.id.viewPager)
        assertEquals("审核中", page.adapter!!.getPageTitle(page.currentItem))
        val rows = orders.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${page.currentItem}")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Wait.until { Shown.row(rows, 1) != null }
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("审核中", Shown.row(rows, 1)!!.findViewById<TextView>(R.id.orderStateStr).text.toString())
        for ((entry, screen) in listOf("我的客户" to MyCustomersActivity::class.java, "周计划" to WeekPlanActivity::class.java,
                "日报" to WorkSummaryActivity::class.java, "客户授信" to CustomZXListActivity::class.java, "转运中心" to UniversalActivity::class.java)) {
            list.performScrollToNode(hasText(entry))
            rule.onNodeWithText(entry).performClick()
            assertEquals(entry, screen.name, openedScreen(entry))
        }
    }

    @Test
    fun guideClosedOnItsLastPageIsNotShownOnTheNextStart() {
        StubServer.reset()
        val toMain = login("sales01", "Sales@123")
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        // the guide's two pages, each tapped: the first leads to the second, which closes it
        val guide = hasClickAction() and hasAnyAncestor(isPopup())
        rule.waitUntil(10_000) { rule.onAllNodes(guide).fetchSemanticsNodes().isNotEmpty() }
        for (page in 1..2) {
            rule.onAllNodes(guide).onLast().performClick()
            rule.waitForIdle()
        }
        rule.onAllNodes(isPopup()).assertCountEquals(0)
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("拜访动态").fetchSemanticsNodes().size == 2 }
        rule.onAllNodes(isPopup()).assertCountEquals(0)
    }

    @Test
    fun factoryHomeShowsTheOrderFiguresAndItsHeaderEntriesOpenTheirScreens() {
        StubServer.reset()
        // a salesman of the factory's team orders today: 4 x 12.50 + 2 x 16.80
        StubServer.signIn("sales01")
        SignedIn.ordered("C100", "10001", "4", "10002", "2")
        // his ERP account's bill of today: 5 sold for 40.00, below the supply price of 10.00
        StubServer.put("erpBills", """[{"flowAccount":"ERP-HK-001","billDate":"${java.time.LocalDate.now()} 09:30:00","prodNo":"10002",
            "prodName":"阿莫西林胶囊","branchId":"B2","branchName":"华康医药长沙仓","salesNum":5,"salesAmount":40,"supplyPrice":10}]""")
        val toRoles = login("manager01", "Manager@123")
        val toMain = ActivityScenario.launch<RoleChooseActivity>(toRoles).use {
            rule.onNodeWithText("药企").performClick()
            Wait.nextStartedActivity()
        }
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("线上订单概览").fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        rule.onNodeWithText("83.60").assertExists()
        rule.onNodeWithText("今日¥83.60").assertExists()
        rule.onAllNodesWithText("今日1").assertCountEquals(2)

        rule.onNodeWithText("人员待审核").performClick()
        assertEquals(NewMemberListActivity::class.java.name, openedScreen("人员待审核"))
        rule.onNodeWithText("今年至今").performClick()
        assertEquals(DateChooseActivity::class.java.name, openedScreen("今年至今"))

        // 流向异常: a page of the month's bills of the team's flow accounts sold below the supply price
        rule.onNodeWithText("1条(本月)").assertExists()
        rule.onNodeWithText("流向异常").performClick()
        val flow = Wait.nextStartedActivity()
        assertEquals(ComposeWebviewActivity::class.java.name, flow.component!!.className)
        val page = java.net.URL(flow.getStringExtra("url")).readText()
        assertTrue(page, page.contains("华康医药长沙仓 阿莫西林胶囊 5件 40.00元，低于供货价10.00"))

        // 全部订单: the team's orders in the states the page asks for (审核中 ... 已完成)
        rule.onNodeWithText("全部订单").performClick()
        val all = Wait.nextStartedActivity()
        assertEquals(SearchTeamOrderActivity::class.java.name, all.component!!.className)
        ActivityScenario.launch<SearchTeamOrderActivity>(all).use {
            rule.waitUntil(10_000) { rule.onAllNodesWithText("条目数：1").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
