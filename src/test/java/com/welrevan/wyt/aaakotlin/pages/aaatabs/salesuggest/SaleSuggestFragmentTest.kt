package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sales-suggestion tab (job 15) of the main shell: this month's sales of the salesman's orders
 * with the goods, customers and districts sold to; its goods card opens the sales page, where the
 * month's goods are summed largest sales first.
 */
@RunWith(RobolectricTestRunner::class)
class SaleSuggestFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun monthSalesAreSummedAndTheGoodsCardOpensTheSalesOfEachGoods() {
        SignedIn.asSalesman()
        // 4 x 12.50 + 2 x 16.80 (C100, in 江汉区), and 6 x 12.50 (C101, in 江岸区)
        SignedIn.ordered("C100", "10001", "4", "10002", "2")
        SignedIn.ordered("C101", "10001", "6")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        main.tabHost.setCurrentTabByTag("salesuggest")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("¥158.60").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("业绩参谋").assertExists()
        // this month's sales and what is owed for them; today's sales
        rule.onAllNodesWithText("¥158.60").assertCountEquals(2)
        rule.onNodeWithText("+¥158.60").assertExists()
        // goods and customers sold to today, and their districts
        rule.onAllNodesWithText("2今日").assertCountEquals(3)
        // the month's figure and what is owed open their web pages
        val today = java.time.LocalDate.now()
        rule.onAllNodesWithText("¥158.60")[0].performClick()
        val month = Wait.nextStartedActivity().getStringExtra("url")!!
        assertTrue(month, month.contains("/front/wytSaleReports/#/achieve-merchandise-report/sales-detail?endDate=$today"))
        assertTrue(month, month.endsWith("&startDate=${today.withDayOfMonth(1)}"))
        rule.onAllNodesWithText("¥158.60")[1].performClick()
        assertTrue(Wait.nextStartedActivity().getStringExtra("url")!!.contains("/front/wytAccount/#/home?responsiblePartyType="))
        rule.onNodeWithText("动销商品").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("￥125.00\n/10").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("￥33.60\n/2").assertExists()
    }
}
