package com.welrevan.wyt.aaakotlin.pages.aaatabs.helpper

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.message.MessageActivity
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeFragmentTest
import com.welrevan.wyt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The helper tab of the main shell: the signed-in user's assistant menu; its hotline
 * shortcut dials the team's customer service, and its entries open their screens.
 */
@RunWith(RobolectricTestRunner::class)
// a tall phone: the whole section in view
@Config(qualifiers = "h1200dp")
class HelperFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun assistantMenuIsShownAndItsHotlineDials() {
        SignedIn.asSalesman()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        main.tabHost.setCurrentTabByTag("helper")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("客户服务").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("客户服务").assertExists()
        // the page's bar carries the tab's own title
        rule.onNodeWithText("营销助手").assertExists()
        rule.onNodeWithText("客服热线").performClick()
        val dial = Wait.nextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008000001", dial.dataString)

        // a section's entry opens its screen through the app's link
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("消息中心"))
        rule.onNodeWithText("消息中心").performClick()
        assertEquals(MessageActivity::class.java.name, HomeFragmentTest.openedScreen("消息中心"))
    }
}
