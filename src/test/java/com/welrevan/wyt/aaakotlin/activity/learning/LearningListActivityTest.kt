package com.welrevan.wyt.aaakotlin.activity.learning

import android.app.Activity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.learning.detail.LearningProjectDetailActivity
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.MeetingAnalysisActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Meeting invitations, from the helper tab's 学术项目: the team's meetings, the one under promotion opened
 * and shared to WeChat ("去邀约") with its invitation link; the invitation analysis then counts the salesman as
 * having shared it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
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
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        main.tabHost.setCurrentTabByTag("helper")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("客户服务").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("学术项目"))
        rule.onNodeWithText("学术项目").performClick()
        Wait.nextScreen(SchemeFilterActivity::class.java)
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
        val shared = ShareAction.SHARED.single().media as UMWeb
        assertEquals("https://share.example/science/SC1", shared.toUrl())
        assertEquals("邀请您参加呼吸系统合理用药学术会", shared.title)
        // the ended meeting sends no invitation: nothing more is shared or reported
        assertTrue(Shown.click(meetings, "心脑血管用药线上研讨会"))
        val ended = Wait.nextScreen(LearningProjectDetailActivity::class.java)
        waitShown(ended, "去邀约")
        assertTrue(Shown.click(ended, "去邀约"))
        rule.waitForIdle()
        assertEquals(1, ShareAction.SHARED.size)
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
