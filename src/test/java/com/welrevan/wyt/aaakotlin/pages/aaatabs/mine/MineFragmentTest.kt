package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

import android.content.Intent
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.pages.invitation.InvitationCodeActivity
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenListActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.LocalDate

/**
 * The mine tab: after a login the shell's "mine" tab lists the user's header, his points and the menu
 * sections of his account; the hotline dials his team's service number, an entry opens its screen through its
 * link, and the points total opens the points list over all dates, which counts the points as the card does; this
 * month's points open it over this month, whose header counts this month's alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole tab on one screen
class MineFragmentTest {

    @Test
    fun mineTabListsHeaderPointsAndMenusWhoseEntriesDialAndOpenTheirScreens() {
        ShadowChoreographer.setPaused(true)
        StubServer.reset()
        // this month's orders: one shipped (its points entered), one in review (pending), at the team's 1 per 100 yuan;
        // one shipped last month
        val today = "${LocalDate.now()} 09:00:00"
        StubServer.put("orders", """[{"orderCodeSplit":"D30","loginName":"sales01","custId":"C100","custName":"康宁大药房(解放大道店)","orderState":"4",
            "branchId":"B1","orderTotalPrice":"2000.00","createAt":"${LocalDate.now().withDayOfMonth(1).minusDays(1)} 09:00:00","prodDetailList":[]},
            {"orderCodeSplit":"D31","loginName":"sales01","custId":"C100","custName":"康宁大药房(解放大道店)","orderState":"4",
            "branchId":"B1","orderTotalPrice":"3900.00","createAt":"$today","prodDetailList":[]},
            {"orderCodeSplit":"D32","loginName":"sales01","custId":"C101","custName":"仁和堂药店","orderState":"1",
            "branchId":"B1","orderTotalPrice":"3800.00","createAt":"$today","prodDetailList":[]}]""")
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        LoginActivityTest.tab(main, "mine", "服务与设置")
        assertTrue(Shown.has(main, "张伟"))
        // the points card: this month's and all points by one rule, the pending ones apart
        Wait.until { Shown.layout(main); Shown.has(main, "待入账:38.00") }
        val texts = Shown.texts(main)
        assertEquals("39.00", texts[texts.indexOf("本月积分") + 1])
        assertEquals("59.00", texts[texts.indexOf("总积分") + 1])
        assertTrue(texts.toString(), texts.contains("待入账:38.00") && texts.contains("待入帐:38.00"))
        assertTrue(Shown.has(main, "常用功能"))
        assertTrue(Shown.has(main, "万事通"))

        assertTrue(Shown.click(main, "客服热线"))
        val dial = Wait.nextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008000001", dial.dataString)

        assertTrue(Shown.click(main, "邀请码"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        assertEquals(InvitationCodeActivity::class.java.name, Wait.nextStartedActivity().component!!.className)

        assertTrue(Shown.click(main, "总积分"))
        val list = Wait.nextStartedActivity()
        assertEquals(JiFenListActivity::class.java.name, list.component!!.className)
        assertEquals(DateFilterType.All.value, list.getIntExtra("dateType", -1))
        // the list's points, as the card's
        val points = Robolectric.buildActivity(JiFenListActivity::class.java, list).setup().get()
        Wait.until { Shown.layout(points); Shown.has(points, "（待入账：38.00）") }
        assertTrue(Shown.texts(points).toString(), Shown.texts(points).contains("59.00"))

        assertTrue(Shown.click(main, "本月积分"))
        val month = Robolectric.buildActivity(JiFenListActivity::class.java, Wait.nextStartedActivity()).setup().get()
        Wait.until { Shown.layout(month); Shown.has(month, "+39.00") }
        assertTrue(Shown.texts(month).toString(), Shown.texts(month).contains("39.00") && !Shown.texts(month).contains("59.00"))
    }
}
