/*
 * Robolectric tests that drive the licence-sending screens through their routes and a shared
 * Compose test rule, against the stub server. The first test goes from the send form through the
 * customer chooser, a store picker and the licence chooser, submits, and types in the SMS code the
 * stub server holds for the legal person's phone. It then reads the record back through the app's
 * network client. The second test runs one check on the ERP send form for each of two accounts;
 * each time the start page is opened first.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import android.app.Application
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer.chooseCustomer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.first.OnlineOpenFirstActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.LicenceErpSendActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.has.LicenceHasApproveActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.result.LicenceSendResultActivity
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * A certified customer found by name, a store and one of his licences on file chosen, the licence
 * sent with the code the customer's legal person gets; it is then under review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole form on one screen
class LicenceSendActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun licenceOnFileSentToAStoreWithTheCustomersCodeIsUnderReview() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The route only starts the screen; the start is then taken off the list of started
        // screens and launched in a scenario, so the Compose rule can reach its content.
        ARouter.getInstance().build("/activity/LicenceSend").navigation(app)
        ActivityScenario.launch<LicenceSendActivity>(Wait.nextStartedActivity())

        // the licences are chosen after the customer
        rule.onNodeWithText("选择发送的资质").performClick()
        // Picking licences before a customer only raises this toast and starts no screen, so the
        // next started screen stays free for the chooser.
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast())

        rule.onNodeWithText("选择客户").performClick()
        // chooseCustomer takes the next started screen as the chooser, so it must come straight
        // after the tap on 选择客户.
        rule.chooseCustomer("百姓", "百姓健康药房")
        rule.waitUntil(5000) { rule.onAllNodesWithText("百姓健康药房").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("选择发送企业").performClick()
        rule.onNodeWithText("华康医药武汉仓").performClick()
        rule.onNodeWithText("确定").performClick()

        rule.onNodeWithText("选择发送的资质").performClick()
        val toLicences = Wait.nextStartedActivity()
        assertEquals(LicenceHasApproveActivity::class.java.name, toLicences.component!!.className)
        // Closing the licence chooser's scenario returns to the send form, where the chosen
        // licence is then shown.
        ActivityScenario.launch<LicenceHasApproveActivity>(toLicences).use {
            // the licences on file: those of his passed account opening
            rule.waitUntil(5000) { rule.onAllNodesWithText("药品经营许可证").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("有效期至 2027-06-30").assertExists()
            rule.onNodeWithText("药品经营许可证").performClick()
            rule.onNodeWithText("确定(1)").performClick()
            rule.waitForIdle()
        }
        rule.onNodeWithText("药品经营许可证").assertExists()

        rule.onNode(hasText("提交")).performClick()
        // The stub server gives the text "null" until a code has been sent to this number, so this
        // waits for the code request that 提交 sets off.
        rule.waitUntil(5000) { StubServer.smsCode("13900000003") != "null" }
        // The code field is the last text field on screen, the one in the dialog that 提交 opens;
        // its 确定 is likewise the last.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StubServer.smsCode("13900000003"))
        rule.onAllNodesWithText("确定").onLast().performClick()
        val result = Wait.nextStartedActivity()
        assertEquals(LicenceSendResultActivity::class.java.name, result.component!!.className)

        // single() fails unless exactly one record of this customer is under review, so a second
        // send would also fail here.
        val record = runBlocking { networking.getFelectronRecordList(custName = "百姓健康药房", authStatus = 0) }.data!!.records!!.single()
        assertEquals("审核中", record.authStatusName)
        assertEquals(listOf("药品经营许可证"), record.licenceTypeNameList)
        assertEquals("华康医药武汉仓", record.branchNames)
    }

    @Test
    fun theErpSendsAgentIsLookedUpInTheStoreOfTheAccountSignedIn() {
        // 张伟, the link man of both salesmen, is on the staff of sales01's first store (B1), not of sales02's (B2)
        erpSend("sales01") { rule.waitUntil(5000) { agentShown() } }
        // sales02 waits for loading to end before checking that the name is absent; otherwise an
        // agent still loading would also pass.
        erpSend("sales02") { waitLoaded(); assertEquals(false, agentShown()) }
    }

    /** The account's ERP send form, its stores read first by the online account opening's start page. */
    private fun erpSend(account: String, check: () -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignedIn.`as`(account)
        ARouter.getInstance().build("/activity/OnlineOpenFirst").navigation(app)
        // The start page's scenario is closed once it has loaded, so only the ERP send form is
        // open when the check runs.
        ActivityScenario.launch<OnlineOpenFirstActivity>(Wait.nextStartedActivity()).use { waitLoaded() }
        ARouter.getInstance().build("/activity/LicenceErpSend").navigation(app)
        ActivityScenario.launch<LicenceErpSendActivity>(Wait.nextStartedActivity()).use { check() }
    }

    private fun agentShown() = rule.onAllNodesWithText("张伟").fetchSemanticsNodes().isNotEmpty()

    /**
     * Loading counts as done when no indeterminate progress indicator is left; this fails after 5
     * seconds.
     */
    private fun waitLoaded() =
        rule.waitUntil(5000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
}
