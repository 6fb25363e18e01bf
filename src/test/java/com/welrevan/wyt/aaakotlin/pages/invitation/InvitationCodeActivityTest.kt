/*
 * Logs in as sales01, seeds the stub server's registrations, and opens the invitation code screen
 * from the mine tab, reading it through the Compose rule. The entry passes through
 * SchemeFilterActivity, so both screens are awaited in turn. Three seeded applications carry
 * HK1001 and one carries HK2002. The test checks the header count, each HK1001 row's status, the
 * link recorded by the share action, and that the HK2002 applicant is absent.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * From the mine tab's 邀请码: my invitation code, who applied with it and how each application stands;
 * 邀请加入 shares the code's invitation link to WeChat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class InvitationCodeActivityTest {

    /**
     * The empty rule finds the Compose content of whatever activity the login flow starts.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun listsThePeopleInvitedWithMyCodeAndSharesIt() {
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        // applications with HK1001 (sales01's team's code): waiting, agreed, refused; one with another team's code
        StubServer.put("registrations", """[
            {"supplierId":"S1","linkMan":"周同事","linkPhone":"13800000021","invitationCode":"HK1001","createAt":"2026-11-02 09:00:00","status":2},
            {"supplierId":"S1","linkMan":"吴同事","linkPhone":"13800000022","invitationCode":"HK1001","createAt":"2026-11-05 09:00:00","status":1},
            {"supplierId":"S2","linkMan":"郑同事","linkPhone":"13800000023","invitationCode":"HK2002","createAt":"2026-11-06 09:00:00","status":0},
            {"supplierId":"S1","linkMan":"孙新人","linkPhone":"13800000010","invitationCode":"HK1001","createAt":"2026-12-01 09:30:00","status":0}]""")

        LoginActivityTest.tab(main, "mine", "邀请码")
        assertTrue(Shown.click(main, "邀请码"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        Wait.nextScreen(InvitationCodeActivity::class.java)
        // The newest application is awaited for up to 10 seconds, so the list has loaded before
        // anything is checked.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("孙新人").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("HK1001").assertExists()
        // Three invited are the three HK1001 rows; only the one with status 2 counts as passed.
        rule.onNodeWithText("已经邀请3名同事，审核通过1名").assertExists()
        rule.onNodeWithText("邀请加入").performClick()
        // single requires exactly one share; its web media's URL must end with the code as the
        // last query parameter.
        assertTrue((ShareAction.SHARED.single().media as UMWeb).toUrl().endsWith("&invitationCode=HK1001"))
        rule.onNodeWithText("待审核").assertExists()
        // further down the list (the screen's, over the shell's): the refused and the agreed applications
        rule.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("吴同事"))
        rule.onNodeWithText("已拒绝").assertExists()
        // Each scroll targets the last scrollable node, the screen's list, bringing the status-2
        // row into view.
        rule.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("周同事"))
        rule.onNodeWithText("已同意").assertExists()
        // The HK2002 application belongs to another team's code and must not be listed.
        assertEquals(0, rule.onAllNodesWithText("郑同事").fetchSemanticsNodes().size)
    }
}
