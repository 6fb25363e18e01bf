package com.welrevan.wyt.activity

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job orders: my orders by state, an order's detail, and cancelling it. */
@RunWith(RobolectricTestRunner::class)
class OrderStateActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun anOrderUnderReviewIsListedOpenedAndCancelled() {
        SignedIn.asSalesman()
        // an order of the customer C100, as the cart dialog and the settlement send it
        val api = ApiServiceInstance.getInstance()
        api.checkNewCart(AddCartParams("B1", "C100", "12.5", "2", "10001", "S1", 0, "O1")).blockingFirst()
        val code = api.produceOrder("0", 0, false, null, true, "C100", null, "B1", 1, 0, null, null, null, null, null,
            null, null, null, null, null, null, null).blockingFirst().data.list[0].orderCode

        var list: RecyclerView? = null
        ActivityScenario.launch(OrderStateActivity::class.java).onActivity { list = it.findViewById(R.id.recyclerView) }
        Wait.until { Shown.row(list!!, 0)?.findViewById<TextView>(R.id.custName)?.text?.isNotEmpty() == true }
        Shown.row(list!!, 0)!!.performClick()
        val detail = Wait.nextStartedActivity()
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(code, detail.getStringExtra("orderCode"))

        ActivityScenario.launch<OrderDetailActivity>(detail)
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("取消订单")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("取消订单").performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("已取消", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        val cancelled = api.searchOrderNew(code, "2", 1, 30, null, null, null, 0, null, null, 0, null).blockingFirst().data.orderList
        assertEquals(1, cancelled.size)
    }
}
