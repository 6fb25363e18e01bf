package com.welrevan.wyt.aaakotlin.activity.licenceupdate.query

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.custApprove.detail.CustApproveDetailActivity
import com.welrevan.wyt.aaakotlin.activity.custApprove.result.LicenceResultActivity
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.LicenceUpdateActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.SchemeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import java.io.File

/**
 * From the login and the helper tab's 资质更新: a refused update among the salesman's updates opens
 * the update form from its detail's 修改, with the customer and the licence; a new picture sent, the update waits for
 * review, shown in its detail and kept as an update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole form on one screen
class LicenceUpdateQueryListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun refusedUpdateIsMendedOnTheUpdateFormAndWaitsForReview() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // the login; the shell's helper tab, its 资质更新 (a link through the link filter, the shell running)
        StubServer.reset()
        SignedIn.consented()
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), "sales01", "Sales@123")
        val shell = Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup()
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = shell.get().componentName }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        LoginActivityTest.tab(shell.get(), "helper", "资质更新")
        assertTrue(Shown.click(shell.get(), "资质更新"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val toList = Wait.nextStartedActivity()
        // the shell goes to the background
        shell.pause().stop()
        val toDetail = ActivityScenario.launch<LicenceUpdateQueryListActivity>(toList).use {
            // the salesman's refused update of 百姓健康药房's business licence
            rule.waitUntil(5000) { rule.onAllNodesWithText("百姓健康药房").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("百姓健康药房").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(CustApproveDetailActivity::class.java.name, toDetail.component!!.className)
        val toUpdate = ActivityScenario.launch<CustApproveDetailActivity>(toDetail).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("修改").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("修改").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(LicenceUpdateActivity::class.java.name, toUpdate.component!!.className)
        val form = ActivityScenario.launch<LicenceUpdateActivity>(toUpdate)
        rule.onNodeWithText("百姓健康药房").assertExists()
        rule.onNodeWithText("营业执照").assertExists()

        rule.onNodeWithText("上传图片").performClick()
        val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.onActivity {
                // the gallery hands the picture back (its start is taken off the list of screens started)
                shadowOf(it).receiveResult(shadowOf(it).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            }
        // the picture read: the page's loading indicator goes
        rule.waitUntil(5000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("提交审核").performClick()

        val result = Wait.nextStartedActivity()
        assertEquals(LicenceResultActivity::class.java.name, result.component!!.className)
        form.close()
        ActivityScenario.launch<LicenceResultActivity>(result).use {
            rule.onNodeWithText("资质更新").assertExists()
            rule.onNodeWithText("查看详情").performClick()
        }
        val toSent = Wait.nextStartedActivity()
        assertEquals(CustApproveDetailActivity::class.java.name, toSent.component!!.className)
        ActivityScenario.launch<CustApproveDetailActivity>(toSent).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("审核中").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("营业执照").assertExists()
        }
        // kept as an update, beside the refused one
        assertEquals(2, StubServer.get("licenceRecords").split("\"authType\":4").size - 1)
    }
}
