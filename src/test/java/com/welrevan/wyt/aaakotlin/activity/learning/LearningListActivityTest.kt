package com.welrevan.wyt.aaakotlin.activity.learning

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.learning.detail.LearningProjectDetailActivity
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.MeetingAnalysisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Meeting invitations (job 69): the team's meetings, the one under promotion opened and shared ("去邀约"); the
 * invitation analysis then counts the salesman as having shared it.
 */
@RunWith(RobolectricTestRunner::class)
class LearningListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Waits for the text on the screen, letting time pass on the main thread (the app's delays) and Compose recompose. */
    private fun waitShown(screen: Activity, text: String) {
        Wait.until { rule.waitForIdle(); Shown.layout(screen); Shown.has(screen, text) }
        assertTrue(text, Shown.has(screen, text))
    }

    @Test
    fun sharedMeetingIsCountedInTheAnalysis() {
        SignedIn.asSalesman()
        ARouter.getInstance().build("/activity/science").navigation(ApplicationProvider.getApplicationContext<Application>())
        val meetings = Wait.nextScreen(LearningListActivity::class.java)
        waitShown(meetings, "呼吸系统合理用药学术会")
        assertTrue(Shown.has(meetings, "心脑血管用药线上研讨会"))
        assertTrue(Shown.has(meetings, "2030-03-01 14:00 - 2030-03-01 17:00"))

        assertTrue(Shown.click(meetings, "呼吸系统合理用药学术会"))
        val detail = Wait.nextScreen(LearningProjectDetailActivity::class.java)
        waitShown(detail, "去邀约")
        assertTrue(Shown.click(detail, "去邀约"))
        Wait.until { StubServer.hits("mobile/v2/salesman/science/goShare.json") == 1 }
        assertEquals(1, StubServer.hits("mobile/v2/salesman/science/goShare.json"))

        assertTrue(Shown.click(meetings, "邀约分析"))
        val analysis = Wait.nextScreen(MeetingAnalysisActivity::class.java)
        waitShown(analysis, "分享人数 1")
        // the salesman's own row: shared, no views or sign-ups yet; the ended meeting counts no share
        assertTrue(Shown.has(analysis, "张伟"))
        assertTrue(Shown.has(analysis, "是"))
        assertTrue(Shown.has(analysis, "分享人数 0"))
        assertFalse(Shown.has(analysis, "参会 1"))
        assertEquals(2, Shown.texts(analysis).count { it.startsWith("分享人数") })
    }
}
