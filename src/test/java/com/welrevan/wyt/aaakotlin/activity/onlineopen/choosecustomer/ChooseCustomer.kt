package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import stubserver.StubServer

/**
 * The customer chooser a licence form has just opened: the name typed, the customer it finds tapped, and back on the
 * form once the customer's licence state has come.
 */
fun ComposeTestRule.chooseCustomer(typed: String, name: String) {
    val toCustomers = Wait.nextStartedActivity()
    assertEquals(OnlineOpenCustomersActivity::class.java.name, toCustomers.component!!.className)
    ActivityScenario.launch<OnlineOpenCustomersActivity>(toCustomers).use {
        onNode(hasSetTextAction()).performTextInput(typed)
        // the search waits for the typing to pause
        // an opened customer's name follows its badge
        Wait.until { onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(name, substring = true).performClick()
        waitUntil(5000) { StubServer.hits("mobile/v2/felectron/getDzsyAuthLicenceCust.json") == 1 }
    }
}
