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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The mine tab (job 12): after a login the shell's "mine" tab lists the user's header, his points and the menu
 * sections of his account; the hotline dials his team's service number, an entry opens its screen through its
 * link, and the points total opens the points list over all dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole tab on one screen
class MineFragmentTest {

    @Test
    fun mineTabListsHeaderPointsAndMenusWhoseEntriesDialAndOpenTheirScreens() {
        ShadowChoreographer.setPaused(true)
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        LoginActivityTest.tab(main, "mine", "服务与设置")
        assertTrue(Shown.has(main, "张伟"))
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
    }
}
