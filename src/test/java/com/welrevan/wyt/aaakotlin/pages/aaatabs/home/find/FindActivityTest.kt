package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.FindDetailActivity
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.messagedetail.FindMessageDetailActivity
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send.FindSendActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The team circle: a team's messages, read on opening; a post written on the send page appears in the
 * circle as mine, read by none of the others yet, and its read details list who has not read it.
 */
@RunWith(RobolectricTestRunner::class)
class FindActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun unread() = runBlocking { networking.supplierCircleUnReadCount().data!!.count }

    /** Waits for the text on the screen, letting time pass on the main thread (the app's delays) and Compose recompose. */
    private fun waitShown(screen: Activity, text: String) {
        Wait.until { rule.waitForIdle(); Shown.layout(screen); Shown.has(screen, text) }
        assertTrue(text + " in " + Shown.texts(screen), Shown.has(screen, text))
    }

    @Test
    fun postIsListedInTheCircleWithWhoHasNotReadIt() {
        SignedIn.asSalesman()
        assertEquals(2, unread())
        ARouter.getInstance().build("/activity/FindActivity").navigation(ApplicationProvider.getApplicationContext<Application>())
        val teams = Wait.nextScreen(FindActivity::class.java)
        waitShown(teams, "华康医药销售一部")
        assertTrue(Shown.click(teams, "华康医药销售一部"))

        val circle = Wait.nextScreen(FindDetailActivity::class.java)
        waitShown(circle, "本周重点推广感冒灵颗粒，请各位跟进门店陈列。")
        assertTrue(Shown.has(circle, "刘经理"))
        assertTrue(Shown.has(circle, "周五下午三点开月度例会。"))
        // listed, the manager's two messages count as read: the unread count the home tab shows is gone
        assertEquals(0, unread())

        waitShown(circle, "发布内容")
        // the salesman reads the list before writing (the list holds its refresh state for a moment after it arrives)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Shown.texts(circle).toString(), Shown.click(circle, "发布内容"))
        val send = Wait.nextScreen(FindSendActivity::class.java)
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("陈列完成")
        fields[1].performTextInput("康宁大药房感冒灵颗粒已上架收银台")
        assertTrue(Shown.click(send, "发布内容"))

        Wait.until { send.isFinishing }
        waitShown(circle, "康宁大药房感冒灵颗粒已上架收银台")
        assertTrue(Shown.has(circle, "0人已读/1人未读"))
        assertTrue(Shown.click(circle, "0人已读/1人未读"))

        val readers = Wait.nextScreen(FindMessageDetailActivity::class.java)
        waitShown(readers, "未读(1)")
        assertTrue(Shown.has(readers, "已读(0)"))
        assertTrue(Shown.click(readers, "未读(1)"))
        waitShown(readers, "刘经理")
        assertEquals(1, StubServer.hits("mobile/v2/supplierCircle/publishMessage.json"))
    }
}
