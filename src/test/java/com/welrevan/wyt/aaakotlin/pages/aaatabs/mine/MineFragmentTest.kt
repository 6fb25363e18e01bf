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
 * The mine tab (job 12): the main shell's "mine" tab shows the user's points from the server, and
 * the total opens the points list over all dates.
 */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun mineTabShowsThePointsAndTheTotalOpensTheirList() {
        SignedIn.asSalesman()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        main.tabHost.setCurrentTabByTag("mine")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("1200").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("红包卡券").assertExists()
        rule.onNodeWithText("总积分").performClick()
        val list = Wait.nextStartedActivity()
        assertEquals(JiFenListActivity::class.java.name, list.component!!.className)
        assertEquals(DateFilterType.All.value, list.getIntExtra("dateType", -1))
    }
}
