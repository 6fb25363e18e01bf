package com.welrevan.wyt.aaakotlin.pages.custzx

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job custzx: the customers given credit listed with their terms; one's credit withdrawn after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class CustomZXListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun withdrawnCreditLeavesTheList() {
        SignedIn.asSalesman()
        ActivityScenario.launch<CustomZXListActivity>(Intent(ApplicationProvider.getApplicationContext(), CustomZXListActivity::class.java)).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText("结算方式：按月结算").onFirst().assertExists()
            rule.onAllNodesWithText("删除").onFirst().performSemanticsAction(SemanticsActions.OnClick)
            rule.waitForIdle()
            find(ShadowDialog.getLatestDialog().window!!.decorView, "是")!!.performClick()
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isEmpty() }
        }
        val left = runBlocking { networking.custCreditList("", null, null, 1, 20) }.data!!.list!!
        assertEquals(listOf("仁和堂药店"), left.map { it.custName })
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), text)?.let { return it } }
        return null
    }
}
