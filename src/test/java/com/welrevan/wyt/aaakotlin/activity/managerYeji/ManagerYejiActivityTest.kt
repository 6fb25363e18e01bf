package com.welrevan.wyt.aaakotlin.activity.managerYeji

import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.LocalDate

/**
 * From the login as the team's manager and his mine tab's 团队业绩: the manager sees this month's sales of his department in 10 000 yuan, per lower department and
 * per member, and opens a lower department.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
class ManagerYejiActivityTest {

    private fun waitFor(screen: ManagerYejiActivity, text: String) = Wait.until { Shown.layout(screen); Shown.has(screen, text) }

    @Test
    fun theTeamsSalesByDepartment() {
        ShadowChoreographer.setPaused(true)
        val main = LoginActivityTest.startAndLogIn("manager01", "Manager@123", "销售团队管理者")
        val now = "${LocalDate.now()} 10:00:00"
        // sales01 (张伟, 武汉组) sold 4321.50 this month; a cancelled order does not count
        StubServer.put("orders", """[{"loginName":"sales01","custId":"C100","orderState":"3","orderTotalPrice":"4321.50","createAt":"$now",
            "prodDetailList":[{"prodNo":"10001"},{"prodNo":"10002"}]},
            {"loginName":"sales01","custId":"C101","orderState":"2","orderTotalPrice":"999.00","createAt":"$now"}]""")

        // the manager's mine tab entry "团队业绩"
        val screen = Robolectric.buildActivity(ManagerYejiActivity::class.java, LoginActivityTest.mineEntry(main, "团队业绩")).setup().get()
        waitFor(screen, "武汉组")
        assertTrue(Shown.has(screen, "销售一部的业绩"))
        assertTrue(Shown.has(screen, "长沙组"))
        assertTrue(Shown.has(screen, "李强"))
        // 销售合计(万元) of the department and of 武汉组
        assertEquals(2, Shown.texts(screen).count { it == "0.43" })

        assertTrue(Shown.click(screen, "武汉组"))
        val next = Wait.nextStartedActivity()
        assertEquals("001001", next.getStringExtra("structureId"))
        val team = Robolectric.buildActivity(ManagerYejiActivity::class.java, next).setup().get()
        waitFor(team, "王芳")
        assertTrue(Shown.has(team, "武汉组的业绩"))
        assertTrue(Shown.has(team, "张伟"))
    }
}
