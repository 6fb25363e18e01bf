package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Job licreview: the salesman's licence records searched by customer, one opened with its review result and licences. */
@RunWith(RobolectricTestRunner::class)
class LicenceReviewListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun recordFoundByCustomerShowsWhyItWasRefused() {
        SignedIn.asSalesman()
        ActivityScenario.launch<LicenceReviewListActivity>(Intent(ApplicationProvider.getApplicationContext(), LicenceReviewListActivity::class.java)).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasSetTextAction()).performTextInput("仁和")
            rule.onNodeWithText("查询").performClick()
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isEmpty() }
            assertEquals(2, StubServer.hits("mobile/v2/felectron/getFelectronRecordList.json"))
            rule.onNodeWithText("仁和堂药店").performClick()
        }
        val toDetail = Wait.nextStartedActivity()
        assertEquals(LicenceReviewDetailActivity::class.java.name, toDetail.component!!.className)
        ActivityScenario.launch<LicenceReviewDetailActivity>(toDetail).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("审核未通过：药品经营许可证已过期").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("13700000101").assertExists()
            rule.onNodeWithText("药品经营许可证").assertExists()
            rule.onNodeWithText("重新上传").assertExists()
        }
    }
}
