package com.welrevan.wyt.aaakotlin.pages.redpactket

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Red packets (job 70): the amount waiting is the sum of the packets waiting, listed apart from those withdrawn;
 * withdrawing needs a WeChat binding, which ends where WeChat sign-in can't be had, and nothing is withdrawn.
 */
@RunWith(RobolectricTestRunner::class)
class RedPactketCouponActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Waits for the text on the screen, letting time pass on the main thread (the app's delays) and Compose recompose. */
    private fun waitShown(screen: Activity, text: String) {
        Wait.until { rule.waitForIdle(); Shown.layout(screen); Shown.has(screen, text) }
        assertTrue(text, Shown.has(screen, text))
    }

    @Test
    fun waitingPacketsAreSummedAndWithdrawalStopsAtTheWechatBinding() {
        SignedIn.asSalesman()
        ARouter.getInstance().build("/activity/RedPactketCoupon").navigation(ApplicationProvider.getApplicationContext<Application>())
        val packets = Wait.nextScreen(RedPactketCouponActivity::class.java)
        waitShown(packets, "动销红包")
        assertTrue(Shown.has(packets, "28.8"))
        assertTrue(Shown.has(packets, "+20"))
        assertFalse(Shown.has(packets, "拉新红包"))

        assertTrue(Shown.click(packets, "已提现"))
        waitShown(packets, "拉新红包")
        assertTrue(Shown.has(packets, "+5"))
        assertFalse(Shown.has(packets, "动销红包"))

        // not bound yet: the card offers the binding, and the sign-in stand-in has no WeChat to ask
        assertTrue(Shown.click(packets, "绑定提现"))
        Wait.until { "您还未安装微信客户端！" == ShadowToast.getTextOfLatestToast() }
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        assertEquals(0, StubServer.hits("mobile/v2/weChat/bindOrUnbindAccount.json"))
        assertEquals(0, StubServer.hits("mobile/v2/salesman/activity/red/supRedWithdraw.json"))
        assertTrue(Shown.has(packets, "28.8"))
    }
}
