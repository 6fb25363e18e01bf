package com.welrevan.wyt.aaakotlin.pages.invitation

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Job invite: my invitation code, and who applied with it and how each application stands. */
@RunWith(RobolectricTestRunner::class)
class InvitationCodeActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun listsThePeopleInvitedWithMyCode() {
        SignedIn.asSalesman()
        // applications with HK1001 (sales01's team's code): waiting, agreed, refused; one with another team's code
        StubServer.put("registrations", """[
            {"supplierId":"S1","linkMan":"周同事","linkPhone":"13800000021","invitationCode":"HK1001","createAt":"2026-11-02 09:00:00","status":2},
            {"supplierId":"S1","linkMan":"吴同事","linkPhone":"13800000022","invitationCode":"HK1001","createAt":"2026-11-05 09:00:00","status":1},
            {"supplierId":"S2","linkMan":"郑同事","linkPhone":"13800000023","invitationCode":"HK2002","createAt":"2026-11-06 09:00:00","status":0},
            {"supplierId":"S1","linkMan":"孙新人","linkPhone":"13800000010","invitationCode":"HK1001","createAt":"2026-12-01 09:30:00","status":0}]""")

        // the menu entry "我的邀请码"
        ARouter.getInstance().build("/activity/MyInvitationCodeActivity").navigation(ApplicationProvider.getApplicationContext<Application>())
        ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        rule.waitUntil(10_000) { rule.onAllNodesWithText("孙新人").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("HK1001").assertExists()
        rule.onNodeWithText("已经邀请3名同事，审核通过1名").assertExists()
        rule.onNodeWithText("待审核").assertExists()
        // further down the list: the refused and the agreed applications
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("吴同事"))
        rule.onNodeWithText("已拒绝").assertExists()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("周同事"))
        rule.onNodeWithText("已同意").assertExists()
        assertEquals(0, rule.onAllNodesWithText("郑同事").fetchSemanticsNodes().size)
    }
}
