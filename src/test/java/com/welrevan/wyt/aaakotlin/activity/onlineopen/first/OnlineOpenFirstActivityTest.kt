package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.onlineopen.OnlineOpenQueryActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenActivity
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenResultActivity
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.data.CustomerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File

/** Job onlineopen: from the start page, a new customer is registered with the licences of his type, submitted, and found in the records. */
@RunWith(RobolectricTestRunner::class)
class OnlineOpenFirstActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun newCustomerWithHisLicencesIsSubmittedForOpening() {
        SignedIn.asSalesman()
        ActivityScenario.launch<OnlineOpenFirstActivity>(Intent(ApplicationProvider.getApplicationContext(), OnlineOpenFirstActivity::class.java))
        rule.waitUntil(5000) { StubServer.hits("mobile/v2/branchLicence/getBranchList.json") > 0 }
        // the button lies below the fold of the test screen: its click action, as a tap runs it
        rule.onNodeWithText("开始开通").performSemanticsAction(SemanticsActions.OnClick)
        val toForm = Wait.nextStartedActivity()
        assertEquals(OnlineOpenActivity::class.java.name, toForm.component!!.className)

        lateinit var form: OnlineOpenActivity
        ActivityScenario.launch<OnlineOpenActivity>(toForm).onActivity { form = it }
        val vm = form.vm
        // what the form's fields, the area picker and the type choice set
        vm.customer = CustOpenAccountInfoModel(custName = "新华大药房")
        vm.linkMan = "李新华"
        vm.phone = "13900000030"
        vm.address = "武汉市武昌区中南路99号"
        vm.customerArea = CustomerArea(provinceName = "湖北省", cityName = "武汉市", areaName = "武昌区", areaCode = "420106")
        vm.chooseCustomerType(CustomerType.单体药店)
        rule.waitUntil(5000) { vm.licenceListVM.items.size == 2 }
        rule.onNodeWithText("药品经营许可证", substring = true).assertExists()
        assertFalse(vm.licenceListVM.getCanSubmit())

        // each licence's picture, as the gallery hands it back to the form
        for (i in 0..1) {
            val picture = File.createTempFile("licence$i", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            vm.licenceListVM.chooseFile(i, Uri.fromFile(picture))
            Wait.until { vm.licenceListVM.items[i].input != null }
        }
        assertTrue(vm.licenceListVM.getCanSubmit())

        rule.onAllNodes(hasText("提交") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        val result = Wait.nextStartedActivity()
        assertEquals(OnlineOpenResultActivity::class.java.name, result.component!!.className)
        // the server's new customer and application
        assertTrue(result.getStringExtra("erpCustId")!!.startsWith("E"))
        assertTrue(result.getStringExtra("custApplyId")!!.isNotEmpty())

        // the application waits for review among the salesman's records
        ActivityScenario.launch<OnlineOpenResultActivity>(result)
        rule.onNodeWithText("注册/开户记录").performSemanticsAction(SemanticsActions.OnClick)
        val toRecords = Wait.nextStartedActivity()
        assertEquals(OnlineOpenQueryActivity::class.java.name, toRecords.component!!.className)
        ActivityScenario.launch<OnlineOpenQueryActivity>(toRecords)
        // the stores that take licences give two kinds of records: the certified ones hold it
        Wait.until { rule.onAllNodesWithText("认证资质记录").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("认证资质记录").performSemanticsAction(SemanticsActions.OnClick)
        Wait.until { rule.onAllNodesWithText("新华大药房", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("新华大药房", substring = true).onFirst().assertExists()
    }
}
