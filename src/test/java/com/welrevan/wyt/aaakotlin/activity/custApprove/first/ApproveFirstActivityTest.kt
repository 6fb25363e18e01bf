package com.welrevan.wyt.aaakotlin.activity.custApprove.first

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.custApprove.newed.LicenceNewActivity
import com.welrevan.wyt.aaakotlin.activity.custApprove.newed.cer.LicenceNewAddCerActivity
import com.welrevan.wyt.aaakotlin.activity.custApprove.result.LicenceResultActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer.chooseCustomer
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * A certified customer's licence type he has not handed in yet is added from the first-business approval
 * page, with its picture from the gallery; the result page follows and the addition waits for review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole form on one screen
class ApproveFirstActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun newLicenceTypeOfACertifiedCustomerIsSubmittedForReview() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        ARouter.getInstance().build("/activity/ApproveFirst").navigation(app)
        ActivityScenario.launch<ApproveFirstActivity>(Wait.nextStartedActivity())
        rule.onNodeWithText("新增资质认证").performClick()
        val toNew = Wait.nextStartedActivity()
        assertEquals(LicenceNewActivity::class.java.name, toNew.component!!.className)
        val form = ActivityScenario.launch<LicenceNewActivity>(toNew)

        rule.onNodeWithText("选择客户").performClick()
        rule.chooseCustomer("百姓", "百姓健康药房")

        rule.onNodeWithText("选择新增的资质").performClick()
        val toTypes = Wait.nextStartedActivity()
        assertEquals(LicenceNewAddCerActivity::class.java.name, toTypes.component!!.className)
        ActivityScenario.launch<LicenceNewAddCerActivity>(toTypes).use {
            // his type's licences: two on file, one not yet handed in
            rule.waitUntil(5000) { rule.onAllNodesWithText("第二类医疗器械经营备案凭证").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("第二类医疗器械经营备案凭证").performClick()
            rule.waitForIdle()
        }

        rule.onNodeWithText("上传图片").performClick()
        val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.onActivity {
                // the gallery hands the picture back (its start is taken off the list of screens started)
                shadowOf(it).receiveResult(shadowOf(it).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            }
        // the picture read: the page's loading indicator goes
        rule.waitUntil(5000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }

        rule.onNodeWithText("提交").performSemanticsAction(SemanticsActions.OnClick)
        val result = Wait.nextStartedActivity()
        assertEquals(LicenceResultActivity::class.java.name, result.component!!.className)
        ActivityScenario.launch<LicenceResultActivity>(result)
        rule.onNodeWithText("查看详情").assertExists()

        val record = runBlocking { networking.getFelectronRecordList(custName = "百姓健康药房", authStatus = 0) }.data!!.records!!.single()
        assertEquals(result.getStringExtra("recordId"), record.recordId)
        assertEquals(listOf("第二类医疗器械经营备案凭证"), record.licenceTypeNameList)
    }
}
