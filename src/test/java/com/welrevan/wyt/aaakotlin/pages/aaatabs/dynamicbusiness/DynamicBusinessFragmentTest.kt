package com.welrevan.wyt.aaakotlin.pages.aaatabs.dynamicbusiness

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity
import com.welrevan.wyt.activity.LoginActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.net.URL

/**
 * The good-varieties tab of the main shell, from the salesman's login: the investment card counts the varieties
 * put up for 招商 this week and opens the investment page, which lists them; the visit is tracked at the server.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicBusinessFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun investmentCardShowsNewVarietiesAndOpensItsPage() {
        StubServer.reset()
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        rule.waitForIdle()
        // the account's hasDynamicBusinessIdentity gives the shell this tab
        main.tabHost.setCurrentTabByTag("business")

        // the seed's goods put up for 招商 today: 复方丹参滴丸 and 藿香正气水 (维生素C片 two weeks ago)
        rule.onNodeWithText("本周新增2个好品种").assertExists()
        rule.onNodeWithText("独家招商").performClick()
        val page = Wait.nextStartedActivity()
        assertEquals(ComposeWebviewActivity::class.java.name, page.component!!.className)
        val url = page.getStringExtra("url")!!
        assertTrue(url.endsWith("front/wytBusiness/"))
        val html = URL(url).readText()
        assertTrue(html, html.contains("复方丹参滴丸") && html.contains("藿香正气水"))
        assertFalse(html, html.contains("维生素C片"))
        Wait.until { StubServer.hits("mobile/v2/track/event.json") == 1 }
        assertEquals(1, StubServer.hits("mobile/v2/track/event.json"))
    }
}
