package com.welrevan.wyt.aaakotlin.activity.auth

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * WeChat sign-in of a WeChat user no account knows yet (job 5): the login leads here, the phone
 * number is checked by an SMS code and bound, and the WeChat sign-in then opens the main shell.
 */
@RunWith(RobolectricTestRunner::class)
class AuthWechatPhoneCodeActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun boundPhoneLetsTheWechatUserSignIn() {
        SignedIn.consented()
        StubServer.reset()
        val intent = Intent(ApplicationProvider.getApplicationContext(), AuthWechatPhoneCodeActivity::class.java)
            .putExtra("unionId", "wx-u-77").putExtra("openId", "wx-o-77").putExtra("nickName", "小王")
        val toMain = ActivityScenario.launch<AuthWechatPhoneCodeActivity>(intent).use {
            val fields = rule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("13800000001")
            rule.onNodeWithText("获取验证码").performClick()
            rule.waitUntil(10_000) { StubServer.smsCode("13800000001") != "null" }
            fields[1].performTextInput(StubServer.smsCode("13800000001"))
            rule.onNodeWithText("下一步").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals("sales01", SPUtils.getInstance().getString("account_username"))
        assertEquals(1, StubServer.hits("mobile/v2/weChat/bindingAccount.json"))
    }
}
