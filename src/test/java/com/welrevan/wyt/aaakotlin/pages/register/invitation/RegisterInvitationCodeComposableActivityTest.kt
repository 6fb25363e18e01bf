/*
 * Drives sign-up from the login screen through the invitation-code, user and area screens under
 * Robolectric. Each screen runs in an ActivityScenario launched from the intent the previous one
 * started, and the value of each use block, the next started intent, carries the flow forward. The
 * area screen is nested inside the user screen's block, so the form is still open when the chosen
 * area comes back. SMS codes are read from the stub server, which is reset first so that its codes
 * and hit counts belong to this test alone.
 */
package com.welrevan.wyt.aaakotlin.pages.register.invitation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.welrevan.wyt.R
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.TeamEditMemeberAreaActivity
import com.welrevan.wyt.aaakotlin.pages.register.RegisterUserActivity
import com.welrevan.wyt.activity.LoginActivity
import com.welrevan.wyt.activity.RegisterFinishedActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Signing up as a salesman: without an invitation code a wrong SMS code is refused with its message; an
 * invitation code names the team, the personal info with an SMS-checked phone and the business area chosen is sent
 * as an application to that team.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RegisterInvitationCodeComposableActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun invitedSalesmanApplicationReachesTheTeam() {
        StubServer.reset()
        // the login screen's sign-up button
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().findViewById<android.view.View>(R.id.iv_go_to_register).performClick()
        val toCode = Wait.nextStartedActivity()
        assertEquals(RegisterInvitationCodeComposableActivity::class.java.name, toCode.component!!.className)
        val toUser = ActivityScenario.launch<RegisterInvitationCodeComposableActivity>(toCode).use {
            // the harmless mistake: signing up without an invitation code with a wrong SMS code
            rule.onNodeWithText("没有邀请码").performClick()
            // The text fields by position: phone, SMS code, name.
            val fields = rule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("13900000088")
            rule.onNodeWithText("获取验证码").performClick()
            // The button's text changing to 重新发送 marks the send as made before any code is typed.
            waitForText("重新发送")
            // Always a code other than the one sent: if the server sent 000000, then 111111 is
            // typed, otherwise 000000.
            fields[1].performTextInput(if (StubServer.smsCode("13900000088") == "000000") "111111" else "000000")
            fields[2].performTextInput("王芳")
            rule.onNodeWithText("立即注册").performClick()
            // Awaited, since the toast may come after the click returns.
            Wait.until { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
            rule.onNodeWithText("我有邀请码").performClick()
            // In invitation mode the first text field takes the code.
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("HK1001")
            rule.onNodeWithText("下一步").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(RegisterUserActivity::class.java.name, toUser.component!!.className)

        val finished = ActivityScenario.launch<RegisterUserActivity>(toUser).use {
            // The team for HK1001 showing on the user screen means the invitation has been looked
            // up.
            waitForText("华康医药销售一部")
            val fields = rule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("13900000077")
            rule.onNodeWithText("获取验证码").performClick()
            // Polls until the stub server's code for this number is no longer the text null, then
            // types that very code.
            rule.waitUntil(10_000) { StubServer.smsCode("13900000077") != "null" }
            fields[1].performTextInput(StubServer.smsCode("13900000077"))
            fields[2].performTextInput("李明")
            rule.onNodeWithText("业务区域").performClick()
            val toAreas = Wait.nextStartedActivity()
            assertEquals(TeamEditMemeberAreaActivity::class.java.name, toAreas.component!!.className)
            // Launched inside the user screen's block, so the chosen area returns to a form that
            // is still open.
            ActivityScenario.launch<TeamEditMemeberAreaActivity>(toAreas).use {
                waitForText("湖北省")
                rule.onNodeWithText("湖北省").performClick()
                rule.onNodeWithText("确定").performClick()
            }
            // 湖北省 back on the form shows that the area screen's choice arrived.
            waitForText("湖北省")
            rule.onNodeWithText("提交申请").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(RegisterFinishedActivity::class.java.name, finished.component!!.className)
        // The team's name is passed on to the finished screen.
        assertEquals("华康医药销售一部", finished.getStringExtra("supplierName"))
        // After the reset, exactly one registration request reached the server.
        assertEquals(1, StubServer.hits("mobile/v2/salesman/onlineRegister.json"))
    }
}
