package com.welrevan.wyt.aaakotlin.activity.licenceupdate.query

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.custApprove.detail.CustApproveDetailActivity
import com.welrevan.wyt.aaakotlin.activity.custApprove.result.LicenceResultActivity
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.LicenceUpdateActivity
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer.LicenceUpdateCerActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer.chooseCustomer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import java.io.File

/**
 * Job licupdate: a certified customer's licence on file updated with a new picture; the update waits for review,
 * shown in its detail and among the salesman's updates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole form on one screen
class LicenceUpdateQueryListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun licenceOnFileUpdatedWithANewPictureWaitsForReview() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        ARouter.getInstance().build("/activity/LicenceUpdate").navigation(app)
        val toUpdate = Wait.nextStartedActivity()
        assertEquals(LicenceUpdateActivity::class.java.name, toUpdate.component!!.className)
        val form = ActivityScenario.launch<LicenceUpdateActivity>(toUpdate)

        rule.onNodeWithText("选择认证客户").performClick()
        rule.chooseCustomer("百姓", "百姓健康药房")

        rule.onNodeWithText("选择所需更新的资质").performClick()
        val toLicences = Wait.nextStartedActivity()
        assertEquals(LicenceUpdateCerActivity::class.java.name, toLicences.component!!.className)
        ActivityScenario.launch<LicenceUpdateCerActivity>(toLicences).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("药品经营许可证").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("药品经营许可证").performClick()
            rule.waitForIdle()
        }

        rule.onNodeWithText("上传图片").performClick()
        val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.onActivity {
                // the gallery hands the picture back (its start is taken off the list of screens started)
                shadowOf(it).receiveResult(shadowOf(it).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            }
        rule.waitUntil(5000) { StubServer.hits("mobile/v2/dzsy/contentRecognitionByLicenceType.json") == 1 }
        rule.waitForIdle()
        rule.onNodeWithText("提交审核").performClick()

        val result = Wait.nextStartedActivity()
        assertEquals(LicenceResultActivity::class.java.name, result.component!!.className)
        form.close()
        ActivityScenario.launch<LicenceResultActivity>(result).use {
            rule.onNodeWithText("资质更新").assertExists()
            rule.onNodeWithText("查看详情").performClick()
        }
        val toDetail = Wait.nextStartedActivity()
        assertEquals(CustApproveDetailActivity::class.java.name, toDetail.component!!.className)
        ActivityScenario.launch<CustApproveDetailActivity>(toDetail).use {
            rule.waitUntil(5000) { rule.onAllNodesWithText("审核中").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("药品经营许可证").assertExists()
        }

        ARouter.getInstance().build("/activity/LicenceUpdateQueryList").navigation(app)
        ActivityScenario.launch<LicenceUpdateQueryListActivity>(Wait.nextStartedActivity())
        rule.waitUntil(5000) { rule.onAllNodesWithText("百姓健康药房").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("百姓健康药房").assertExists()
    }
}
