/*
 * Drives a salesman from login to the share sheet: the helper tab's 评选竞赛 entry passes through
 * SchemeFilterActivity to VotingContestActivity, a contest opens ComposeWebviewActivity, and that
 * page's 邀请客户参与 starts ShareBottomActivity. The compose rule starts nothing itself; it only
 * queries the compose content of whichever activity is showing, while the Wait and Shown helpers
 * follow each new screen. After the moments tap, the test reads back the one share recorded in
 * ShareAction.SHARED to check its platform, link and title.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.aaakotlin.data.SharePlatform
import com.welrevan.wyt.aaakotlin.pages.voting.VotingContestActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The share sheet, as a contest's page (the helper tab's 评选竞赛) opens it to invite customers: it offers
 * each platform, and sharing to WeChat moments shares the salesman's invitation link and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ShareBottomActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun sharingToMomentsSharesTheInvitationAndCloses() {
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        main.tabHost.setCurrentTabByTag("helper")
        // The helper tab composes asynchronously, so 客户服务 showing marks it ready; 评选竞赛 sits lower
        // down, hence the scroll on the first scrollable node.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("客户服务").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("评选竞赛"))
        rule.onNodeWithText("评选竞赛").performClick()
        // The entry goes through SchemeFilterActivity before the contests screen starts, so both
        // screens are awaited in that order.
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val contests = Wait.nextScreen(VotingContestActivity::class.java)
        // Each pass idles compose and lays the activity out again, because the contest list fills
        // in later.
        Wait.until { rule.waitForIdle(); Shown.layout(contests); Shown.has(contests, "华中区终端陈列大赛") }
        assertTrue(Shown.click(contests, "华中区终端陈列大赛"))
        val page = Wait.nextScreen(ComposeWebviewActivity::class.java)
        Wait.until { rule.waitForIdle(); Shown.layout(page); Shown.has(page, "邀请客户参与") }
        assertTrue(Shown.click(page, "邀请客户参与"))

        // Held before the tap so that isFinishing can be checked afterwards.
        val sheet = Wait.nextScreen(ShareBottomActivity::class.java)
        // the sheet shows in a pop-up window of its own
        Wait.until { rule.waitForIdle(); rule.onAllNodesWithText(SharePlatform.CopyLink.name).fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText fails on zero or several matches, so every platform's name must show
        // exactly once.
        SharePlatform.values().forEach { rule.onNodeWithText(it.name).assertExists() }
        rule.onNodeWithText(SharePlatform.WechatTimeLine.name).performClick()
        // single() fails unless exactly one share was recorded.
        val shared = ShareAction.SHARED.single()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform)
        // The link is contest V1's address with inviter=U1001, the same form the contest list
        // gives V2.
        assertEquals("https://vote.example/contest/V1?inviter=U1001", (shared.media as UMWeb).toUrl())
        assertEquals("华中区终端陈列大赛", shared.media.title)
        // Checked with no wait, so the sheet must start finishing while the click is handled.
        assertTrue(sheet.isFinishing)
    }
}
