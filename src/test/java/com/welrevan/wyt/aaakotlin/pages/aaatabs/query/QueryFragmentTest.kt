package com.welrevan.wyt.aaakotlin.pages.aaatabs.query

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.message.UniversalMessageListActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.adapter.MessageCenterListAdapter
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
 * The patrol tab of the main shell: the team's patrolled goods with the listings found per platform; a new
 * patrol of one is started and shows as running; 巡查记录 lists the alarms of the patrol's message channel.
 */
@RunWith(RobolectricTestRunner::class)
class QueryFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun patrolledGoodsAreListedAndANewPatrolRuns() {
        SignedIn.consented()
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), "sales01", "Sales@123")
        val main = Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup().get()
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

        // 巡查记录: the alarms of the patrol's message channel, newest first
        rule.onNodeWithText("巡查记录").performClick()
        val records = Wait.nextScreen(UniversalMessageListActivity::class.java)
        assertEquals("挂网告警", records.title)
        val rows = records.findViewById<RecyclerView>(R.id.recyclerView)
        Wait.until { (rows.adapter as MessageCenterListAdapter).data.size == 2 }
        assertEquals("感冒灵颗粒在医药汇有1条挂网低于控价", Shown.row(rows, 0)!!.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
