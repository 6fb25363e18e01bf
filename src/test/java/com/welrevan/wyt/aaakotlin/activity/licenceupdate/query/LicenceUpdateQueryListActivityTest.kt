package com.welrevan.wyt.aaakotlin.activity.licenceupdate.query

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.custApprove.detail.CustApproveDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job licupdate: the salesman's qualification updates listed with the licences they update; one opened with its result. */
@RunWith(RobolectricTestRunner::class)
class LicenceUpdateQueryListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun updateRecordOpensItsApprovalDetail() {
        SignedIn.asSalesman()
        ActivityScenario.launch<LicenceUpdateQueryListActivity>(Intent(ApplicationProvider.getApplicationContext(), LicenceUpdateQueryListActivity::class.java)).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("仁和堂药店").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("药品经营许可证").assertExists()
            rule.onNodeWithText("仁和堂药店").performClick()
        }
        val toDetail = Wait.nextStartedActivity()
        assertEquals(CustApproveDetailActivity::class.java.name, toDetail.component!!.className)
        ActivityScenario.launch<CustApproveDetailActivity>(toDetail).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("理由：药品经营许可证已过期").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("未通过").assertExists()
            rule.onNodeWithText("华康医药长沙仓").assertExists()
        }
    }
}
