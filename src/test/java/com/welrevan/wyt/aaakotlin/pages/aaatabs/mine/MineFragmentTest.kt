package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.pages.jifen.JiFenListActivity
import com.welrevan.wyt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The mine tab (job 12): the main shell's "mine" tab shows the user's points as the points flow
 * counts them (his order of this month at his team's rate, not yet entered; none left yet), and the total opens
 * the points list over all dates.
 */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun mineTabShowsThePointsAndTheTotalOpensTheirList() {
        SignedIn.asSalesman()
        // 4 x 12.50 at 1 point per 100
        SignedIn.ordered("C100", "10001", "4")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        main.tabHost.setCurrentTabByTag("mine")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("待入账:0.50").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("0.50").assertExists()
        rule.onNodeWithText("待入帐:0.50").assertExists()
        // 总积分: the points left, as the dashboard counts them (nothing shipped or exchanged yet)
        rule.onNodeWithText("0.00").assertExists()
        rule.onNodeWithText("总积分").performClick()
        val list = Wait.nextStartedActivity()
        assertEquals(JiFenListActivity::class.java.name, list.component!!.className)
        assertEquals(DateFilterType.All.value, list.getIntExtra("dateType", -1))
    }
}
