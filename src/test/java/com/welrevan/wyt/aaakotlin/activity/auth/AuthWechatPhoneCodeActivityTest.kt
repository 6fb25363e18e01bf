/*
 * Drives a full WeChat sign-in through the real screens against the stub server: the welcome
 * consent, the login, the bind screen, then the main shell. The union id is set as a system
 * property before anything starts. The SMS code is read back from the stub server, and the final
 * checks look at the stored username and at how often the binding endpoint was hit.
 */
package com.welrevan.wyt.aaakotlin.activity.auth

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * WeChat sign-in from the login's WeChat icon, once the privacy box is ticked: a WeChat user no account knows
 * yet is led to bind a phone number, checked by an SMS code, and then opens the main shell.
 */
@RunWith(RobolectricTestRunner::class)
class AuthWechatPhoneCodeActivityTest {

    /**
     * An empty compose rule launches nothing itself; it finds the Compose content of activities
     * the test starts.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun wechatIconLetsANewWechatUserBindAPhoneAndSignIn() {
        // Clears the stub's state, so the hit count checked at the end starts from zero.
        StubServer.reset()
        // the WeChat user on this device (the sign-in stand-in's setting)
        System.setProperty("wechat.unionId", "wx-u-77")
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        shadowOf(getMainLooper()).idle()
        // Agreeing in the privacy dialog lets WelcomeActivity go on and start the login screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_positive).performClick()
        val login = LoginActivityTest.open(Wait.nextStartedActivity())
        // single() fails unless exactly one view carries the content description 微信.
        val wechat = ArrayList<View>().also { login.window.decorView.findViewsWithText(it, "微信", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        wechat.performClick()
        // With the box unticked, the tap only shows this toast and opens no screen.
        assertEquals("请阅读后勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.checkPrivacyPolicy).isChecked = true
        wechat.performClick()

        val bind = Wait.nextScreen(AuthWechatPhoneCodeActivity::class.java)
        assertEquals("wx-u-77", bind.intent.getStringExtra("unionId"))
        // Nodes come in semantics order, so index 0 is taken as the phone field and index 1 as the
        // code field.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("13800000001")
        rule.onNodeWithText("获取验证码").performClick()
        // smsCode gives the string "null" until the stub has sent a code for the number; waitUntil
        // fails after 10 s.
        rule.waitUntil(10_000) { StubServer.smsCode("13800000001") != "null" }
        fields[1].performTextInput(StubServer.smsCode("13800000001"))
        rule.onNodeWithText("下一步").performClick()
        assertEquals(MainActivity::class.java.name, Wait.nextStartedActivity().component!!.className)
        assertEquals("sales01", SPUtils.getInstance().getString("account_username"))
        assertEquals(1, StubServer.hits("mobile/v2/weChat/bindingAccount.json"))
    }
}
