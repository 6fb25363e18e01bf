package com.welrevan.wyt.aaakotlin.pages.voting

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.welrevan.wyt.SignedIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Terminal contests (job 71): all of the team's activities first, then only those of the state tab picked. */
@RunWith(RobolectricTestRunner::class)
class VotingContestActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun activitiesAreListedAndNarrowedByState() {
        SignedIn.asSalesman()
        Robolectric.buildActivity(VotingContestActivity::class.java).setup()
        rule.waitUntil(10_000) { shown("华中区终端陈列大赛") && shown("秋季店员技能竞赛") }

        // the state tab (the ended activity's badge carries the same word)
        rule.onAllNodesWithText("已结束")[0].performClick()
        rule.waitUntil(10_000) { !shown("华中区终端陈列大赛") && shown("秋季店员技能竞赛") }
    }
}
