package com.welrevan.wyt.aaakotlin.pages.aaatabs.helpper

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The helper tab (job 13): the signed-in user's assistant menu, fetched again each time the tab
 * shows; its hotline shortcut dials the team's customer service.
 */
@RunWith(RobolectricTestRunner::class)
class HelperFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun assistantMenuIsShownAndItsHotlineDials() {
        SignedIn.asSalesman()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HelperFragment(), "helper").commitNow()
        rule.waitUntil(10_000) { StubServer.hits("mobile/v2/salesman/getSalesmanBasicInfo.json") == 2 }

        rule.onNodeWithText("客户服务").assertExists()
        rule.onNodeWithText("客服热线").performClick()
        val dial = Wait.nextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4008000001", dial.dataString)
    }
}
