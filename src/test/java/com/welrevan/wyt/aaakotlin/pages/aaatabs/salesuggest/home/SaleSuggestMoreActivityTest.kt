package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sales analysis "more" page (job 15): this month's orders of the team summed per goods,
 * largest sales first, with the team's total quantity.
 */
@RunWith(RobolectricTestRunner::class)
class SaleSuggestMoreActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** An order of the customer, placed the way the cart and settlement screens send it. */
    private fun order(custId: String, vararg lines: Pair<String, String>) {
        for ((prodNo, number) in lines) {
            ApiServiceInstance.getInstance().checkNewCart(AddCartParams("B1", custId, null, number, prodNo, "S1", 0, "O1")).blockingFirst()
        }
        ApiServiceInstance.getInstance().produceOrder("1", 0, false, null, false, custId, null, "B1", 1, 0, null, null, null,
            null, null, null, null, 0, null, null, null, null).blockingFirst()
    }

    @Test
    fun goodsSalesOfTheMonthAreSummedLargestFirst() {
        val team = SignedIn.asSalesman().supplierList!![0]
        order("C100", "10001" to "4", "10002" to "2")
        order("C101", "10001" to "6")

        val intent = Intent(ApplicationProvider.getApplicationContext(), SaleSuggestMoreActivity::class.java)
            .putExtra("type", DxCardType.PingGui.value).putExtra("team", team as android.os.Parcelable)
            .putExtra("dateType", DateFilterType.ThisMonth.value).putExtra("start", "").putExtra("end", "")
        ActivityScenario.launch<SaleSuggestMoreActivity>(intent).use {
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("感冒灵颗粒")).fetchSemanticsNodes().isNotEmpty() }

            rule.onNodeWithText("总计数量12").assertExists()
            val rows = rule.onAllNodes(hasText("感冒灵颗粒") or hasText("连花清瘟胶囊")).fetchSemanticsNodes()
                .sortedBy { it.boundsInRoot.top }.map { it.config[SemanticsProperties.Text].joinToString(" ") }
            assertEquals(listOf("感冒灵颗粒 10 125.00", "连花清瘟胶囊 2 33.60"), rows)
        }
    }
}
