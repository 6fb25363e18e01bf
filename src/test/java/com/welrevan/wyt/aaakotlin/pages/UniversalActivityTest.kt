/*
 * Signs in as a salesman, opens the page host with pageId 12 and waits for the address list to
 * load. It then deletes the first address through its confirmation dialog and edits the remaining
 * one on its form. Compose nodes are found through the rule. The confirmation dialog is a View
 * dialog, so it is searched with withText. Each step waits up to 10 seconds for a text to appear
 * or vanish, because the list loads and reloads asynchronously.
 */
package com.welrevan.wyt.aaakotlin.pages

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The page host's transfer-centre addresses, with their areas' names; one is deleted after the question. */
@RunWith(RobolectricTestRunner::class)
class UniversalActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, or null if
     * none does; the non-local return inside forEach leaves at the first matching subtree.
     */
    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> withText(view.getChildAt(i), text)?.let { return it } }
        return null
    }

    @Test
    fun aTransferCentreAddressIsDeleted() {
        SignedIn.asSalesman()
        // the home tab's "转运中心地址管理"
        ARouter.getInstance().build("/activity/Universal").withInt("pageId", 12).navigation(ApplicationProvider.getApplicationContext<Application>())
        ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        waitFor("赵中转   13900000501")
        rule.onNodeWithText("湖北省武汉市江汉区发展大道88号转运中心").assertExists()
        rule.onNodeWithText("湖南省长沙市芙蓉路9号").assertExists()

        rule.onAllNodesWithText("删除").onFirst().performClick()
        // The question's dialog is not Compose, so its 确定 button is looked up in the latest
        // dialog's views; the !! fails the test when either is missing.
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        // Waits for the deleted row to vanish rather than checking at once, since the list reloads
        // after the deletion.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("赵中转   13900000501").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("钱收货   13900000502").assertExists()
        assertEquals(1, rule.onAllNodesWithText("删除").fetchSemanticsNodes().size)

        // the one left is edited on its form and saved
        rule.onNodeWithText("编辑").performClick()
        ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        waitFor("编辑转运中心")
        rule.onNodeWithText("钱收货").performTextReplacement("孙收货")
        // Picks the scrollable form by its 收货人 field and scrolls 保存 into view before it is
        // clicked.
        rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("收货人"))).performScrollToNode(hasText("保存"))
        rule.onNodeWithText("保存").performClick()
        waitFor("孙收货   13900000502")
    }
}
