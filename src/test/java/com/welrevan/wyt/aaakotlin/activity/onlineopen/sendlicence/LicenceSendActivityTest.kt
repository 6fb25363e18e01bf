package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.result.LicenceSendResultActivity
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Job sendlicence: a customer's licence sent to a store, authorised by the code sent to the customer; it is then under review. */
@RunWith(RobolectricTestRunner::class)
class LicenceSendActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun licenceSentWithTheCustomersCodeIsUnderReview() {
        SignedIn.asSalesman()
        val customer = CustomerModel(custId = "C102", custName = "百姓健康药房", linkMan = "周百姓", linkPhone = "13700000102")
        val open = Intent(ApplicationProvider.getApplicationContext(), LicenceSendActivity::class.java).putExtra("customer", customer as Parcelable)
        ActivityScenario.launch<LicenceSendActivity>(open).use { screen ->
            lateinit var vm: LicenceSendViewModel
            screen.onActivity { vm = ViewModelProvider(it)[LicenceSendViewModel::class.java] }
            rule.waitUntil(5000) { vm.chooseBranchVM.branchList.isNotEmpty() }
            // what the store choice and the licence choice hand back to the form
            vm.chooseBranchVM.branchList[0].isSelected = true
            vm.sendItems = listOf(LicenceModel(licenceTypeId = "2", licenceTypeName = "药品经营许可证", licencePicUrl = "/upload/licence/C102-2.jpg"))

            rule.onNodeWithText("提交").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(5000) { StubServer.smsCode("13700000102") != "null" }
            rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StubServer.smsCode("13700000102"))
            rule.onAllNodesWithText("确定").onLast().performSemanticsAction(SemanticsActions.OnClick)
            val result = Wait.nextStartedActivity()
            assertEquals(LicenceSendResultActivity::class.java.name, result.component!!.className)
        }
        val record = runBlocking { networking.getFelectronRecordList(custName = "百姓健康药房") }.data!!.records!!.single()
        assertEquals("审核中", record.authStatusName)
        assertEquals(listOf("药品经营许可证"), record.licenceTypeNameList)
    }
}
