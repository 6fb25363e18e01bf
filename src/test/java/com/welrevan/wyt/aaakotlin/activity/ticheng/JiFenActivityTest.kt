package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDate

/**
 * The team dashboard's card of a team - today's sales and the points left (those of shipped orders
 * at the team's rate, 1 per 100 yuan, less the 200 exchanged) - opens the points earned per order, under the same
 * points left.
 */
@RunWith(RobolectricTestRunner::class)
class JiFenActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theDashboardCardOpensThePointsPerOrder() {
        SignedIn.asSalesman()
        StubServer.put("orders", """[{"orderCodeSplit":"D11","loginName":"sales01","supplierId":"S1","custName":"康宁大药房(解放大道店)","orderState":"4",
            "orderTotalPrice":"13000.00","createAt":"${LocalDate.now()} 09:00:00"},
            {"orderCodeSplit":"D12","loginName":"sales01","supplierId":"S1","custName":"仁和堂药店","orderState":"4",
            "orderTotalPrice":"15000.00","createAt":"${LocalDate.now().minusDays(10)} 09:00:00"},
            {"orderCodeSplit":"D13","loginName":"sales01","supplierId":"S1","custName":"仁和堂药店","orderState":"2",
            "orderTotalPrice":"900.00","createAt":"${LocalDate.now()} 08:00:00"}]""")
        StubServer.put("integralExchanges", """[{"supUserId":"U1001","operator":"刘经理","operationTime":"${LocalDate.now().minusDays(5)} 16:00:00",
            "integralExchangeNumber":"200"}]""")

        // the mine tab's dashboard (OpenTeamDashboardAction)
        ARouter.getInstance().build("/activity/Universal").withInt("pageId", 15).navigation(ApplicationProvider.getApplicationContext<Application>())
        ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        waitFor("华康医药销售一部")
        // today's sales (this month's too, with D12 when it falls in this month) and the points left
        rule.onAllNodesWithText("13000.00").onFirst().assertExists()
        rule.onNodeWithText("80.00").assertExists()

        rule.onNodeWithText("华康医药销售一部").performClick()
        val next = Wait.nextStartedActivity()
        assertEquals("U1001", next.getStringExtra("supUserId"))
        assertFalse(next.getBooleanExtra("isYesterday", true))
        ActivityScenario.launch<JiFenActivity>(next)
        waitFor("D11")
        rule.onNodeWithText("+130.00").assertExists()
        rule.onNodeWithText("+150.00").assertExists()
        // 剩余积分 is the dashboard's 现有积分 (the card behind stays composed), not the 280.00 earned
        rule.onAllNodesWithText("80.00").assertCountEquals(2)
        assertEquals(0, rule.onAllNodesWithText("D13").fetchSemanticsNodes().size)
    }
}
