package com.welrevan.wyt.aaakotlin.pages.sharebottom

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.data.SharePlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The share sheet (job 77): it offers each platform, and copying the link puts the shared page's
 * address on the clipboard and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ShareBottomActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun copyLinkPutsTheSharedAddressOnTheClipboardAndCloses() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Context>()
        // as the voting page's share button sends it (BottomViewShareClick)
        val shared = ShareObject(shareUrl = "https://vote.example/contest/7", shareTitle = "评选竞赛", shareContent = "为门店投票")
        ARouter.getInstance().build("/activity/ShareBottom").withParcelable("shareObject", shared).navigation(app)
        ActivityScenario.launch<ShareBottomActivity>(Wait.nextStartedActivity()).use { sheet ->
            rule.waitForIdle()
            SharePlatform.values().forEach { rule.onNodeWithText(it.name).assertExists() }
            rule.onNodeWithText(SharePlatform.CopyLink.name).performClick()
            rule.waitForIdle()
            val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            assertEquals("https://vote.example/contest/7", clip.getItemAt(0).text.toString())
            sheet.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
