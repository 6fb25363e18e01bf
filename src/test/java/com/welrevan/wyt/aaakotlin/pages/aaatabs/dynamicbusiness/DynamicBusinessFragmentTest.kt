package com.welrevan.wyt.aaakotlin.pages.aaatabs.dynamicbusiness

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The good-varieties tab (job 16) of the main shell: the investment card with this week's new varieties of the
 * signed-in user opens the investment page, and the visit is tracked at the server.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicBusinessFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun investmentCardShowsNewVarietiesAndOpensItsPage() {
        LocalUserManager.shared.refreshUserInfo(SignedIn.asSalesman())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        // the account's hasDynamicBusinessIdentity gives the shell this tab
        main.tabHost.setCurrentTabByTag("business")

        rule.onNodeWithText("本周新增3个好品种").assertExists()
        rule.onNodeWithText("独家招商").performClick()
        val page = Wait.nextStartedActivity()
        assertEquals(ComposeWebviewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("front/wytBusiness/"))
        Wait.until { StubServer.hits("mobile/v2/track/event.json") == 1 }
        assertEquals(1, StubServer.hits("mobile/v2/track/event.json"))
    }
}
