package com.welrevan.wyt.aaakotlin.pages.jifen

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDate

/**
 * Job pointsmall: the points flow (a shipped order's points entered, an order under review's pending), and the
 * points left (less the 200 exchanged before) applied for in one exchange, which then waits for the manager, who
 * finds it to review.
 */
@RunWith(RobolectricTestRunner::class)
class JiFenListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun next(): Any = ActivityScenario.launch<Activity>(Wait.nextStartedActivity())

    @Test
    fun thePointsLeftAreExchanged() {
        SignedIn.asSalesman()
        val today = "${LocalDate.now()} 09:00:00"
        StubServer.put("orders", """[{"orderCodeSplit":"D21","loginName":"sales01","custName":"康宁大药房(解放大道店)","orderState":"4",
            "orderTotalPrice":"30000.00","createAt":"$today"},
            {"orderCodeSplit":"D22","loginName":"sales01","custName":"仁和堂药店","orderState":"1","orderTotalPrice":"350.00","createAt":"$today"}]""")
        StubServer.put("integralExchanges", """[{"supUserId":"U1001","operator":"刘经理","operationTime":"${LocalDate.now().minusDays(5)} 16:00:00",
            "integralExchangeNumber":"200"}]""")

        // the mine tab's points entry
        ARouter.getInstance().build("/activity/JiFenList").navigation(ApplicationProvider.getApplicationContext<Application>())
        next()
        // each tab loads when it is chosen: to 已入帐 and back to 全部
        waitFor("已入帐")
        rule.onNodeWithText("已入帐").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("全部").performClick()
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

        // the team's manager, who may review exchanges, finds it under his mine tab's 兑换审核
        StubServer.signIn("manager01")
        val manager = ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data
        UserInfoForCgiUtils.putLocalUserInfo(manager)
        AccountRepository.getInstance().mCurrentAccount = manager
        Robolectric.buildActivity(MainActivity::class.java).setup().get().tabHost.setCurrentTabByTag("mine")
        waitFor("兑换审核")
        rule.onNodeWithText("兑换审核").performClick()
        next()
        waitFor("兑换积分:100.00")
        rule.onNodeWithText("兑换积分:100.00").assertExists()
    }
}
