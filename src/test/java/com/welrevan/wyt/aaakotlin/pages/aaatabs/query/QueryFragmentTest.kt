package com.welrevan.wyt.aaakotlin.pages.aaatabs.query

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The patrol tab (job 14) of the main shell: the team's patrolled goods with the listings found per platform; a new
 * patrol of one is started and shows as running.
 */
@RunWith(RobolectricTestRunner::class)
class QueryFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun patrolledGoodsAreListedAndANewPatrolRuns() {
        SignedIn.asSalesman()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        // the account's showSpider gives the shell its patrol tab
        main.tabHost.setCurrentTabByTag("query")
        waitForText("感冒灵颗粒")
        rule.onNodeWithText("药城网").assertExists()
        rule.onNodeWithText("板蓝根颗粒").assertDoesNotExist()

        rule.onNodeWithText("巡查").performClick()
        waitForText("商品已开始巡查，请等待巡查结果。")
        rule.onNodeWithText("我知道了").performClick()
        waitForText("正在巡查中")
        // the server runs it too
        assertEquals(1, runBlocking { networking.getSpiderProdWarnList() }.data!!.single().spliderStatus)
    }
}
