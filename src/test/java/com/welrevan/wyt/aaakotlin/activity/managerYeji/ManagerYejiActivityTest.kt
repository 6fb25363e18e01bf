package com.welrevan.wyt.aaakotlin.activity.managerYeji

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDate

/**
 * Job managerperf: the manager sees this month's sales of his department in 10 000 yuan, per lower department and
 * per member, and opens a lower department.
 */
@RunWith(RobolectricTestRunner::class)
class ManagerYejiActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theTeamsSalesByDepartment() {
        SignedIn.`as`("manager01")
        val now = "${LocalDate.now()} 10:00:00"
        // sales01 (张伟, 武汉组) sold 4321.50 this month; a cancelled order does not count
        StubServer.put("orders", """[{"loginName":"sales01","custId":"C100","orderState":"3","orderTotalPrice":"4321.50","createAt":"$now",
            "prodDetailList":[{"prodNo":"10001"},{"prodNo":"10002"}]},
            {"loginName":"sales01","custId":"C101","orderState":"2","orderTotalPrice":"999.00","createAt":"$now"}]""")

        // the manager's menu entry "我的业绩"
        ARouter.getInstance().build("/activity/ManagerYeji").navigation(ApplicationProvider.getApplicationContext<Application>())
        val screen = ActivityScenario.launch<ManagerYejiActivity>(Wait.nextStartedActivity())
        waitFor("武汉组")
        screen.onActivity { Shown.layout(it) }
        rule.onNodeWithText("销售一部的业绩").assertExists()
        rule.onNodeWithText("长沙组").assertExists()
        rule.onNodeWithText("李强").assertExists()
        // 销售合计(万元) of the department and of 武汉组
        assertEquals(2, rule.onAllNodesWithText("0.43").fetchSemanticsNodes().size)

        rule.onNodeWithText("武汉组").performScrollTo().performClick()
        val next = Wait.nextStartedActivity()
        assertEquals("001001", next.getStringExtra("structureId"))
        ActivityScenario.launch<ManagerYejiActivity>(next)
        waitFor("王芳")
        rule.onNodeWithText("武汉组的业绩").assertExists()
        rule.onNodeWithText("张伟").assertExists()
    }
}
