package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.contrarywind.view.WheelView
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.onlineopen.OnlineOpenQueryActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenResultActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import java.io.File

/**
 * From the login and the helper tab's 在线开户: from the start page, a new customer's name, address
 * (its Wuhan district recognised), type (a chain pharmacy) and contact typed in, the licences of his type taken from
 * the gallery, submitted, and found among the records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the whole form on one screen
class OnlineOpenFirstActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun newCustomerTypedInWithHisLicencesIsSubmittedForOpening() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // the login; the shell's helper tab, its 在线开户 (a link through the link filter, the shell running)
        StubServer.reset()
        SignedIn.consented()
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), "sales01", "Sales@123")
        val shell = Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup()
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = shell.get().componentName }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        LoginActivityTest.tab(shell.get(), "helper", "在线开户")
        assertTrue(Shown.click(shell.get(), "在线开户"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val toFirst = Wait.nextStartedActivity()
        // the shell goes to the background
        shell.pause().stop()
        ActivityScenario.launch<OnlineOpenFirstActivity>(toFirst)
        // the stores read: the page's loading indicator goes
        rule.waitUntil(5000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        // the button lies below the fold of the test screen: its click action, as a tap runs it
        rule.onNodeWithText("开始开通").performSemanticsAction(SemanticsActions.OnClick)
        val toForm = Wait.nextStartedActivity()
        assertEquals(OnlineOpenActivity::class.java.name, toForm.component!!.className)

        val form = ActivityScenario.launch<OnlineOpenActivity>(toForm)
        // the form's rows lie inside one clickable area (a tap outside the fields hides the keyboard): they are
        // reached in the unmerged tree
        val fields = rule.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        fields[0].performTextInput("新华大药房")
        // the area is recognised from the address typed, written from its city on (the province from the city)
        fields[1].performTextInput("武汉市洪山区珞喻路300号")
        Wait.until { rule.onAllNodesWithText("湖北省武汉市洪山区", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("湖北省武汉市洪山区", useUnmergedTree = true).assertExists()
        fields[2].performTextInput("李新华")
        fields[3].performTextInput("13900000030")

        // the customer type from the picker: a chain pharmacy hands in its licences
        rule.onNodeWithText("请选择客户类型", useUnmergedTree = true).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        (find(picker) { it is WheelView }.first() as WheelView).setCurrentItem(6)
        find(picker) { it is TextView && it.text == "确定" }.single().performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("药品经营许可证", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("连锁药店", useUnmergedTree = true).assertExists()

        // each licence's picture from the gallery
        for (index in 0..1) {
            rule.onAllNodesWithText("上传图片", useUnmergedTree = true)[index].performClick()
            val picture = File.createTempFile("licence$index", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            form.onActivity {
                // the gallery hands the picture back (its start is taken off the list of screens started)
                shadowOf(it).receiveResult(shadowOf(it).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            }
            // the picture read: the page's loading indicator goes
            rule.waitUntil(5000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        }

        rule.onNodeWithText("提交", useUnmergedTree = true).performClick()
        val result = Wait.nextStartedActivity()
        assertEquals(OnlineOpenResultActivity::class.java.name, result.component!!.className)
        assertTrue(result.getStringExtra("erpCustId")!!.startsWith("E"))

        // the application waits for review among the salesman's records
        ActivityScenario.launch<OnlineOpenResultActivity>(result)
        rule.onNodeWithText("注册/开户记录").performSemanticsAction(SemanticsActions.OnClick)
        val toRecords = Wait.nextStartedActivity()
        assertEquals(OnlineOpenQueryActivity::class.java.name, toRecords.component!!.className)
        ActivityScenario.launch<OnlineOpenQueryActivity>(toRecords)
        rule.waitUntil(5000) { rule.onAllNodesWithText("认证资质记录").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("认证资质记录").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(5000) { rule.onAllNodesWithText("新华大药房", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("新华大药房", substring = true).onFirst().assertExists()
    }

    private fun find(view: View, test: (View) -> Boolean): List<View> =
        (if (test(view)) listOf(view) else listOf()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { find(view.getChildAt(it), test) } else listOf())
}
