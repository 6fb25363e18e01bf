/*
 * Opens the contest list as a signed-in salesman and waits until both seeded contests show. It
 * then picks the 已结束 state tab, checks that the list narrows to the ended contest, taps that
 * contest and inspects the intent it starts without launching it. Each Wait.until idles compose
 * and lays the screen out again, because the list fills asynchronously.
 */
package com.welrevan.wyt.aaakotlin.pages.voting

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.aaakotlin.data.VotingContestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Terminal contests: all of the team's activities first, then only those of the state tab picked; an
 * activity opens its page with the salesman's invitation address.
 */
@RunWith(RobolectricTestRunner::class)
class VotingContestActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun activitiesNarrowedByStateOpenTheirPage() {
        SignedIn.asSalesman()
        ARouter.getInstance().build("/activity/VotingContest").navigation(ApplicationProvider.getApplicationContext<Application>())
        val contests = Wait.nextScreen(VotingContestActivity::class.java)
        Wait.until { rule.waitForIdle(); Shown.layout(contests); Shown.has(contests, "华中区终端陈列大赛") && Shown.has(contests, "秋季店员技能竞赛") }
        assertTrue(Shown.has(contests, "华中区终端陈列大赛"))

        // the state tab (the ended activity's badge carries the same word, and comes later)
        assertTrue(Shown.click(contests, "已结束"))
        // The wait is for the ongoing contest to vanish, since the ended one was already shown
        // before the tab was picked.
        Wait.until { rule.waitForIdle(); Shown.layout(contests); !Shown.has(contests, "华中区终端陈列大赛") }
        assertFalse(Shown.has(contests, "华中区终端陈列大赛"))
        assertTrue(Shown.has(contests, "秋季店员技能竞赛"))

        assertTrue(Shown.click(contests, "秋季店员技能竞赛"))
        // The intent is only read, never launched, so no web page loads.
        val page = Wait.nextStartedActivity()
        assertEquals(ComposeWebviewActivity::class.java.name, page.component!!.className)
        // The page gets contest V2's address with the salesman's inviter id added.
        assertEquals("https://vote.example/contest/V2?inviter=U1001", page.getStringExtra("url"))
        // The contest's model also travels as a parcelable, holding its activityId.
        assertEquals("V2", page.getParcelableExtra<VotingContestModel>("votingContestModel")!!.activityId)
        // The list stays open under the page it started.
        assertFalse(contests.isFinishing)
    }
}
