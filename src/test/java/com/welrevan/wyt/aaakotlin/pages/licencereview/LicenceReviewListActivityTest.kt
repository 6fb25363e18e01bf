/*
 * Walks one salesman flow across three screens under Robolectric, each screen launched from the
 * intent the previous one started. Each ActivityScenario is closed by use, and the value of its
 * block is the next started intent, which carries the flow on. The single Compose rule is created
 * empty, so it finds the nodes of whichever scenario is open. The gallery pick is answered through
 * the activity's shadow. After the form is sent, the stub server is checked both by its hit count
 * and by querying the record list through the app's own networking client.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.custApprove.result.LicenceResultActivity
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * The salesman's licence records searched by customer; a refused one opened with why, its licences
 * sent again from the review form with a new picture and the protocols agreed, and the new record waits for review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole form on one screen
class LicenceReviewListActivityTest {

    /**
     * Empty because no activity is tied to the rule; nodes are looked up in the scenario currently
     * launched.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun refusedRecordFoundByCustomerIsSentAgain() {
        // Signed in first, so the list opened below loads as a salesman's.
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front on the application's shadow, so the upload path meets no permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // Navigation only records the start; the list itself runs in the scenario launched from
        // that intent.
        ARouter.getInstance().build("/activity/LicenceReviewList").navigation(app)
        ActivityScenario.launch<LicenceReviewListActivity>(Wait.nextStartedActivity()).use {
            // A record that does not match 仁和 shows that the unfiltered first page has arrived.
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isNotEmpty() }
            // onNode needs exactly one matching node, so the search box must be the list's only
            // text field.
            rule.onNode(hasSetTextAction()).performTextInput("仁和")
            rule.onNodeWithText("查询").performClick()
            // The unmatched record going away shows that the search result has replaced the first
            // page.
            rule.waitUntil(5000) { rule.onAllNodesWithText("康宁大药房(解放大道店)").fetchSemanticsNodes().isEmpty() }
            // Two requests to the record list: the first load and the search.
            assertEquals(2, StubServer.hits("mobile/v2/felectron/getFelectronRecordList.json"))
            rule.onNodeWithText("仁和堂药店").performClick()
        }
        // The click on the record started the detail screen; its intent is taken after the list's
        // scenario has closed.
        val toDetail = Wait.nextStartedActivity()
        assertEquals(LicenceReviewDetailActivity::class.java.name, toDetail.component!!.className)
        // The block's last value, the intent that 重新上传 starts, becomes toReview.
        val toReview = ActivityScenario.launch<LicenceReviewDetailActivity>(toDetail).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("审核未通过：药品经营许可证已过期").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("13700000101").assertExists()
            rule.onNodeWithText("重新上传").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(LicenceReviewActivity::class.java.name, toReview.component!!.className)
        ActivityScenario.launch<LicenceReviewActivity>(toReview).use { form ->
            rule.waitUntil(5000) { rule.onAllNodesWithText("驳回原因：药品经营许可证已过期").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("药品经营许可证").assertExists()
            // a new picture of the licence from the gallery
            rule.onNodeWithText("上传图片").performClick()
            // Its three bytes only make a non-empty file; the form is given just its URI.
            val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // Answers the gallery request that the upload button started, as a picker would on a
            // device.
            form.onActivity { shadowOf(it).receiveResult(shadowOf(it).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))) }
            // the picture uploaded: the page's loading indicator goes
            rule.waitUntil(5000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
            // the tick before the protocols: the customer is not certified yet
            rule.onNodeWithText("我已阅读并同意", substring = true).performTouchInput { click(Offset(-12f, centerY)) }
            rule.onNodeWithText("提交").performClick()
            // Once sent, the form starts the result screen.
            val result = Wait.nextStartedActivity()
            assertEquals(LicenceResultActivity::class.java.name, result.component!!.className)
        }
        // Read through the app's own client after every screen is closed; single fails unless
        // exactly one record for 仁和堂药店 has status 0.
        val sent = runBlocking { networking.getFelectronRecordList(custName = "仁和堂药店", authStatus = 0) }.data!!.records!!.single()
        // Only the licence type named on the form was sent again.
        assertEquals(listOf("药品经营许可证"), sent.licenceTypeNameList)
        assertEquals("补充/更新资质", sent.authTypeName)
    }
}
