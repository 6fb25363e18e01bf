package com.welrevan.wyt.aaakotlin.pages.sharebottom

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.aaakotlin.data.SharePlatform
import com.welrevan.wyt.aaakotlin.pages.voting.VotingContestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The share sheet (job 77), as a contest's page opens it to invite customers: it offers each platform, and copying
 * the link puts the salesman's invitation address on the clipboard and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ShareBottomActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun copyLinkPutsTheInvitationOnTheClipboardAndCloses() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/activity/VotingContest").navigation(app)
        val contests = Wait.nextScreen(VotingContestActivity::class.java)
        Wait.until { rule.waitForIdle(); Shown.layout(contests); Shown.has(contests, "华中区终端陈列大赛") }
        assertTrue(Shown.click(contests, "华中区终端陈列大赛"))
        val page = Wait.nextScreen(ComposeWebviewActivity::class.java)
        Wait.until { rule.waitForIdle(); Shown.layout(page); Shown.has(page, "邀请客户参与") }
        assertTrue(Shown.click(page, "邀请客户参与"))

        val sheet = Wait.nextScreen(ShareBottomActivity::class.java)
        // the sheet shows in a pop-up window of its own
        Wait.until { rule.waitForIdle(); rule.onAllNodesWithText(SharePlatform.CopyLink.name).fetchSemanticsNodes().isNotEmpty() }
        SharePlatform.values().forEach { rule.onNodeWithText(it.name).assertExists() }
        rule.onNodeWithText(SharePlatform.CopyLink.name).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("https://vote.example/contest/V1?inviter=U1001", clip.getItemAt(0).text.toString())
        assertTrue(sheet.isFinishing)
    }
}
