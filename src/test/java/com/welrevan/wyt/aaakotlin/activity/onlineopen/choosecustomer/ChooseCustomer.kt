package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals

/**
 * The customer chooser a licence form has just opened: the name typed, the customer it finds tapped, and back on the
 * form once the form shows the customer (his licence state has come).
 */
fun ComposeTestRule.chooseCustomer(typed: String, name: String) {
    val toCustomers = Wait.nextStartedActivity()
    assertEquals(OnlineOpenCustomersActivity::class.java.name, toCustomers.component!!.className)
    ActivityScenario.launch<OnlineOpenCustomersActivity>(toCustomers).use {
        onNode(hasSetTextAction()).performTextInput(typed)
        // the search waits for the typing to pause
        // an opened customer's name follows its badge
        Wait.until { onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isNotEmpty() }
        lateinit var chooser: Activity
        it.onActivity { shown -> chooser = shown }
        onNodeWithText(name, substring = true).performClick()
        // the chooser closes itself once the customer's licence state has come and been handed to the form
        waitUntil(5000) { chooser.isFinishing }
    }
    // the form shows the customer chosen
    waitUntil(5000) { onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
}
