package com.welrevan.wyt.aaakotlin.pages.redpactket

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Red packets, from the mine tab: the amount waiting is the sum of the packets waiting; withdrawing needs
 * the WeChat user bound (the device's user, bound to another account, is refused), and then withdraws them all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RedPactketCouponActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** Waits for the text on the screen, letting time pass on the main thread (the app's delays) and Compose recompose. */
    private fun waitShown(screen: Activity, text: String) {
        Wait.until { rule.waitForIdle(); Shown.layout(screen); Shown.has(screen, text) }
        assertTrue(text, Shown.has(screen, text))
    }

    @Test
    fun bindingTheWechatUserLetsTheWaitingPacketsBeWithdrawn() {
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        LoginActivityTest.tab(main, "mine", "红包卡券")
        assertTrue(Shown.click(main, "红包卡券"))
        val packets = Wait.nextScreen(RedPactketCouponActivity::class.java)
        waitShown(packets, "动销红包")
        assertTrue(Shown.has(packets, "28.8"))
        assertTrue(Shown.has(packets, "+20"))
        assertFalse(Shown.has(packets, "拉新红包"))

        // the device's WeChat user (the sign-in stand-in's default) is sales02's
        assertTrue(Shown.click(packets, "绑定提现"))
        Wait.until { "该微信已绑定其他账号" == ShadowToast.getTextOfLatestToast() }
        assertEquals("该微信已绑定其他账号", ShadowToast.getTextOfLatestToast())
        System.setProperty("wechat.unionId", "wx-u-70")
        assertTrue(Shown.click(packets, "绑定提现"))
        waitShown(packets, "全部提现")
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Shown.click(packets, "全部提现"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_positive)!!.performClick()
        Wait.until { "已提现28.80元" == ShadowToast.getTextOfLatestToast() }
        assertEquals("已提现28.80元", ShadowToast.getTextOfLatestToast())
        // the waiting list reloaded (an earlier load still on its way would replace the withdrawn tab's rows)
        Wait.until { rule.waitForIdle(); Shown.layout(packets); !Shown.has(packets, "动销红包") }

        assertTrue(Shown.click(packets, "已提现"))
        waitShown(packets, "拉新红包")
        assertTrue(Shown.has(packets, "动销红包"))
        assertTrue(Shown.has(packets, "+20"))
    }
}
