package com.welrevan.wyt.aaakotlin.pages.jifen

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.pages.rolechoose.RoleChooseActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.PointsMallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDate

/**
 * From the typed login and the mine tab: 积分商城 shows the gifts and the product reward points left
 * to spend on them; 总积分 opens the points flow (a shipped order's points entered, an order under review's pending),
 * and the points left (less the 200 exchanged before) are applied for in one exchange, which then waits for the
 * manager, who finds it to review after his own login.
 */
@RunWith(RobolectricTestRunner::class)
class JiFenListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun next(): Any = ActivityScenario.launch<Activity>(Wait.nextStartedActivity())

    @Test
    fun thePointsLeftAreExchanged() {
        StubServer.reset()
        val today = "${LocalDate.now()} 09:00:00"
        // the shipped order's 30 boxes of 10002 earn its reward's 5 points each
        StubServer.put("orders", """[{"orderCodeSplit":"D21","loginName":"sales01","custName":"康宁大药房(解放大道店)","orderState":"4",
            "branchId":"B1","orderTotalPrice":"30000.00","createAt":"$today","prodDetailList":[{"prodNo":"10002","prodName":"连花清瘟胶囊","purchaseNum":"30"}]},
            {"orderCodeSplit":"D22","loginName":"sales01","custName":"仁和堂药店","orderState":"1","orderTotalPrice":"350.00","createAt":"$today"}]""")
        StubServer.put("integralExchanges", """[{"supUserId":"U1001","operator":"刘经理","operationTime":"${LocalDate.now().minusDays(5)} 16:00:00",
            "integralExchangeNumber":"200"}]""")

        // the mine tab's 积分商城: its gifts, and the 150 points to spend on them
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        val mall = Robolectric.buildActivity(PointsMallActivity::class.java, LoginActivityTest.mineEntry(main, "积分商城")).setup().get()
        Wait.until { Shown.has(mall, "电饭煲") }
        assertTrue(Shown.has(mall, "保温杯"))
        assertEquals("150", mall.findViewById<TextView>(R.id.point_tv).text.toString())

        // the mine tab's points total: the points flow; each tab loads when it is chosen: to 已入帐 and back to 全部
        assertTrue(Shown.click(main, "总积分"))
        next()
        // the shell goes to the background
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        waitFor("已入帐")
        rule.onNodeWithText("已入帐").performClick()
        rule.waitForIdle()
        // the tab, not the period over all dates that the total opened it with
        rule.onNode(hasText("全部") and isSelectable()).performClick()
        waitFor("+300.00")
        rule.onNodeWithText("+3.50").assertExists()
        rule.onNodeWithText("100.00").assertExists()
        rule.onNodeWithText("（待入账：3.50）").assertExists()

        // the bar's action, not the row of the exchange made before, which reads the same words
        rule.onNode(hasText("积分兑换") and !hasText("线下兑换")).performClick()
        next()
        // the team's points to exchange, once the new screen has read them (the list's total stays behind)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("100.00").fetchSemanticsNodes().size == 2 }
        rule.onNodeWithText("无兑换记录").assertExists()
        rule.onNodeWithText("申请兑换").performClick()
        next()
        waitFor("可兑换积分:100.00")
        rule.onNode(hasText("确认兑换") and hasClickAction()).performClick()

        next()
        waitFor("查看申请记录")
        rule.onNodeWithText("查看申请记录").performClick()
        next()
        waitFor("-100.00")
        rule.onNodeWithText("审核中").assertExists()
        assertEquals(1, StubServer.hits("mobile/v2/split/exchange/exchangeIntegral.json"))

        // the team's manager, who may review exchanges, logs in and finds it under his mine tab's 兑换审核
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), "manager01", "Manager@123")
        val toMain = ActivityScenario.launch<RoleChooseActivity>(Wait.nextStartedActivity()).use {
            rule.onNodeWithText("销售团队管理者").performClick()
            Wait.nextStartedActivity()
        }
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get().tabHost.setCurrentTabByTag("mine")
        waitFor("兑换审核")
        rule.onNodeWithText("兑换审核").performClick()
        next()
        waitFor("兑换积分:100.00")
        rule.onNodeWithText("兑换积分:100.00").assertExists()
    }
}
