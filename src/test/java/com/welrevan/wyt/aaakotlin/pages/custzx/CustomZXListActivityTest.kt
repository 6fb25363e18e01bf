/*
 * Runs the credit customer list and its setting page under Robolectric with Compose, opening each
 * through ARouter and launching the started intent through ActivityScenario. The first test edits
 * the first customer's terms, waits for the list to reload, then reads the stub server back
 * through the app's networking client. The second makes the server's credit data unreadable and
 * checks the view model's load state and what stays on screen. Both use the empty compose rule,
 * which finds the content of whichever activity is running, and finished tells whether a
 * scenario's activity is closing or gone.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.zalrelin.components.widget.FantasyPaginationState
import android.app.Activity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer
import org.robolectric.RobolectricTestRunner

/**
 * The customers given credit are listed with their terms; one's terms changed on the setting page
 * (the settlement picked, its days typed, submitted) are what the list then shows and the server holds.
 */
@RunWith(RobolectricTestRunner::class)
class CustomZXListActivityTest {

    /**
     * The annotation goes on the getter so JUnit finds the rule; the empty rule starts no
     * activity, leaving each test to launch its own.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun changedTermsAreListed() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/activity/CustCreditList").navigation(app)
        // The route only records a started intent; ActivityScenario launches it, and use closes
        // the scenario when the block ends.
        ActivityScenario.launch<CustomZXListActivity>(Wait.nextStartedActivity()).use {
            // Up to 5000 ms for the first page of customers to load before anything is asserted.
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("授权客户：2家").assertExists()
            rule.onAllNodesWithText("结算方式：按月结算").onFirst().assertExists()

            // the first customer's 修改资信 opens his terms
            rule.onAllNodesWithText("修改资信").onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // The nested use closes the setting page's scenario before the list is checked again.
            ActivityScenario.launch<CustomZXSettingActivity>(Wait.nextStartedActivity()).use { setting ->
                rule.waitUntil(5000) { rule.onAllNodesWithText("华康医药销售一部").fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("客户授信设置").assertExists()
                rule.onNodeWithText("滚动结算").performSemanticsAction(SemanticsActions.OnClick)
                // the days field of the team's terms (the list's search field is the other one)
                rule.onNode(hasSetTextAction() and hasText("30")).performTextReplacement("20")
                rule.onNodeWithText("提交").performClick()
                // saved: the setting page closes itself
                rule.waitUntil(5000) { finished(setting) }
            }
            // the list reloads after the submit
            rule.waitUntil(5000) { StubServer.hits("mobile/v2/custCredit/list.json") >= 2 }
            rule.waitUntil(5000) { rule.onAllNodesWithText("结算说明：到货20天内付款").fetchSemanticsNodes().isNotEmpty() }
        }
        // runBlocking calls the suspending client directly, so the check reads what the stub
        // server holds, not what the screen shows; page 1 of 20 covers the two customers counted
        // above.
        val held = runBlocking { networking.custCreditList("", null, null, 1, 20) }.data!!.list!!
        // first throws if no customer C100 is returned; the terms checked are his first supplier
        // credit entry.
        assertEquals("滚动结算", held.first { it.custId == "C100" }.supplierCreditVoList!![0].settlementTypeName)
        assertEquals("20", held.first { it.custId == "C100" }.supplierCreditVoList!![0].settlementDay)
    }

    /** A search the server fails keeps the customers shown, not 暂无授信客户. */
    @Test
    fun aFailedSearchKeepsTheList() {
        SignedIn.asSalesman()
        ARouter.getInstance().build("/activity/CustCreditList").navigation(ApplicationProvider.getApplicationContext<Application>())
        ActivityScenario.launch<CustomZXListActivity>(Wait.nextStartedActivity()).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isNotEmpty() }
            // a credit record the server can't read: its list fails
            StubServer.put("custCredits", """[{"supplierId":"S1"}]""")
            try {
                var vm: CustomZXListViewModel? = null
                // The view model comes from the activity's ViewModelProvider, which gives the same
                // instance the screen uses.
                it.onActivity { a -> vm = ViewModelProvider(a)[CustomZXListViewModel::class.java] }
                rule.onNodeWithText("搜索").performSemanticsAction(SemanticsActions.OnClick)
                // The state is read right after the click, while the stub's answer is still
                // pending.
                assertEquals(FantasyPaginationState.Loading, vm!!.loadState)
                Wait.until { vm!!.loadState != FantasyPaginationState.Loading }
                // After the failure the state is EndedNoMore, yet the rows loaded before stay
                // shown and no 暂无授信客户 text appears.
                assertEquals(FantasyPaginationState.EndedNoMore, vm!!.loadState)
                rule.onAllNodesWithText("康宁大药房(解放大道店)").onFirst().assertExists()
                assertEquals(0, rule.onAllNodesWithText("暂无授信客户").fetchSemanticsNodes().size)
            } finally {
                // Resetting in finally restores the stub data even when an assertion fails, so the
                // unreadable record does not reach later tests.
                StubServer.reset()
            }
        }
    }

    private fun finished(scenario: ActivityScenario<out Activity>): Boolean {
        // A destroyed scenario cannot run onActivity, so DESTROYED is checked first; otherwise
        // isFinishing is read on the main thread.
        if (scenario.state == Lifecycle.State.DESTROYED) return true
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }
}
