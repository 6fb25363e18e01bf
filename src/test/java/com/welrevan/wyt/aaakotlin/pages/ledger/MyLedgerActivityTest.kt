package com.welrevan.wyt.aaakotlin.pages.ledger

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import java.time.LocalDate

/**
 * What my customers owe, by due date and customer (an order due long ago is overdue, not receivable);
 * a customer's bill confirmed paid back moves to the paid-back bills.
 */
@RunWith(RobolectricTestRunner::class)
class MyLedgerActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> withText(view.getChildAt(i), text)?.let { return it } }
        return null
    }

    @Test
    fun aBillConfirmedPaidBack() {
        val today = "${LocalDate.now()} 10:00:00"
        val old = "${LocalDate.now().minusDays(45)} 10:00:00"
        StubServer.put("orders", """[{"orderCodeSplit":"D1","loginName":"sales01","custId":"C100","custName":"康宁大药房(解放大道店)","orderState":"3","orderTotalPrice":"1286.40","createAt":"$today",
            "prodDetailList":[{"prodName":"感冒灵颗粒"}]},
            {"orderCodeSplit":"D2","loginName":"sales01","custId":"C100","custName":"康宁大药房(解放大道店)","orderState":"3","orderTotalPrice":"358.20","createAt":"$today"},
            {"orderCodeSplit":"D3","loginName":"sales01","custId":"C101","custName":"仁和堂药店","orderState":"3","orderTotalPrice":"300.00","createAt":"$old"}]""")

        // the typed login, the mine tab's entry "我的账本"
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        LoginActivityTest.tab(main, "mine", "我的账本")
        assertTrue(Shown.click(main, "我的账本"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val ledger = ActivityScenario.launch<MyLedgerActivity>(Wait.nextStartedActivity())
        waitFor("康宁大药房(解放大道店)（2笔）")
        rule.onNodeWithText("￥1644.6").assertExists()
        rule.onNodeWithText("应收日期：" + LocalDate.now().plusDays(30)).assertExists()
        assertGone("仁和堂药店（1笔）")

        rule.onNodeWithText("康宁大药房(解放大道店)（2笔）").performClick()
        val detail = ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        waitFor("康宁大药房(解放大道店)（2 笔）")
        rule.onNodeWithText("D1").assertExists()
        rule.onNodeWithText("确认已回款").performClick()
        // both bills picked, 金额合计 is their exact sum (as Doubles they add to 1644.6000000000001)
        rule.onNode(hasText("￥1644.6") and hasAnySibling(hasText("金额合计："))).assertExists()
        rule.onNodeWithText("完成").performClick()
        // the question "确认回款": 确定
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()

        // all of the bill confirmed, its page closes; back on the ledger, the paid-back bills
        Wait.until { detail.state == Lifecycle.State.DESTROYED }
        ledger.moveToState(Lifecycle.State.RESUMED)
        // the receivable bills reloaded without it
        rule.waitUntil(10_000) { rule.onAllNodesWithText("康宁大药房(解放大道店)（2笔）").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("已回款账单").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("回款日期：" + LocalDate.now(), substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("康宁大药房(解放大道店)（2笔）").assertExists()
    }

    /** An order's outbound slip: adding a picture asks for the permissions, and once they are granted the gallery opens. */
    @Test
    fun addingAnOutboundPictureOpensTheGalleryOnceAllowed() {
        StubServer.put("orders", """[{"orderCodeSplit":"D1","loginName":"sales01","custId":"C100","custName":"康宁大药房(解放大道店)","orderState":"3","orderTotalPrice":"1286.40","createAt":"${LocalDate.now()} 10:00:00"}]""")
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        LoginActivityTest.tab(main, "mine", "我的账本")
        assertTrue(Shown.click(main, "我的账本"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        ActivityScenario.launch<MyLedgerActivity>(Wait.nextStartedActivity())
        waitFor("康宁大药房(解放大道店)（1笔）")
        rule.onNodeWithText("康宁大药房(解放大道店)（1笔）").performClick()
        ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        waitFor("D1")
        rule.onNodeWithText("D1").performClick()
        val outbound = ActivityScenario.launch<Activity>(Wait.nextStartedActivity())
        waitFor("上传出库单")
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // the add box (no word, a plus) under the order's card
        rule.onNode(hasClickAction() and hasAnySibling(hasText("D1", substring = true)) and !hasText("", substring = true)).performClick()

        // the system's question, answered: allowed
        outbound.onActivity { activity ->
            val asked = shadowOf(activity).lastRequestedPermission
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        val gallery = Wait.nextStartedActivity()
        assertEquals(Intent.ACTION_GET_CONTENT, gallery?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
    }

    private fun assertGone(text: String) = org.junit.Assert.assertEquals(0, rule.onAllNodesWithText(text).fetchSemanticsNodes().size)
}
