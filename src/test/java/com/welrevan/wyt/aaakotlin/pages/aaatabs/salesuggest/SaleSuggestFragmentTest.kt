package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.net.URL
import java.time.LocalDate

/**
 * The sales-suggestion tab of the main shell, from the team manager's login: this month's sales of the
 * team's orders with the goods, customers and districts sold to, and the shipments of the team's warehouses; the
 * goods card opens the sales page, where 自定义时间 (today to today) sums today's goods. The figures, the warehouse
 * rows and the goods rows open the web reports that the server serves. The page is scrolled to each part, as a finger
 * scrolls it on a phone.
 */
@RunWith(RobolectricTestRunner::class)
class SaleSuggestFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun scrollTo(text: String) = rule.onAllNodes(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        .onFirst().performScrollToNode(hasText(text))

    /** The texts shown after the word, in order (a table row's other cells). */
    private fun after(word: String, count: Int): List<String> {
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        val at = texts.indexOf(word)
        return texts.subList(at + 1, at + 1 + count)
    }

    /** The web page the tap opened: its address, which the server answers with a page. */
    private fun openedPage(): String {
        val url = Wait.nextStartedActivity().getStringExtra("url")!!
        assertTrue(url, URL(url).readText().contains("<html>"))
        return url
    }

    @Test
    fun teamSalesWarehousesAndTodaysGoodsWithTheirReports() {
        StubServer.reset()
        val main = LoginActivityTest.startAndLogIn("manager01", "Manager@123", "销售团队管理者")
        // 4 x 12.50 + 2 x 16.80 to C100 (江汉区), goods of 华康医药 shipped from 武汉一号仓
        SignedIn.ordered("C100", "10001", "4", "10002", "2")
        main.tabHost.setCurrentTabByTag("salesuggest")
        waitFor("¥83.60")

        rule.onNodeWithText("业绩参谋").assertExists()
        // the word shows beside its icon in the goods card
        rule.onNodeWithText("动销商品", useUnmergedTree = true).assertIsDisplayed()
        // this month's sales and what is owed for them; today's sales; goods, customers and districts sold to today
        rule.onAllNodesWithText("¥83.60").assertCountEquals(2)
        rule.onNodeWithText("+¥83.60").assertExists()
        rule.onNodeWithText("2今日").assertExists()
        rule.onAllNodesWithText("1今日").assertCountEquals(2)
        val today = LocalDate.now()
        rule.onAllNodesWithText("¥83.60")[0].performClick()
        val month = openedPage()
        assertTrue(month, month.contains("/front/wytSaleReports/#/achieve-merchandise-report/sales-detail?endDate=$today"))
        assertTrue(month, month.endsWith("&startDate=${today.withDayOfMonth(1)}"))
        // the warehouse section: this month's shipments, the varieties and orders shipped from each warehouse; 武汉一号仓's
        // row opens its report; 长沙仓 shipped nothing
        scrollTo("长沙仓")
        assertEquals(listOf("2", "1", "￥83.60"), after("武汉一号仓", 3))
        assertEquals(listOf("0", "0", "￥0.00"), after("长沙仓", 3))
        rule.onNodeWithText("武汉一号仓").performClick()
        assertTrue(openedPage().contains("/front/wytSaleReports/#/warehouse?wareHouseId=W1&startDate=${today.withDayOfMonth(1)}"))

        scrollTo("动销商品")
        rule.onNodeWithText("动销商品").performClick()
        waitFor("￥50.00\n/4")
        // a second order today; the custom range today..today sums both
        SignedIn.ordered("C101", "10001", "6")
        rule.onNodeWithText(today.toString().substring(0, 7)).performClick()
        rule.onNodeWithText("自定义时间").performClick()
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("$today,$today").assertExists()
        waitFor("￥125.00\n/10")
        rule.onNodeWithText("￥33.60\n/2").assertExists()
        rule.onAllNodesWithText("感冒灵颗粒").onLast().performClick()
        assertTrue(openedPage().contains("sales-detail?prodId=10001&startDate=$today&endDate=$today"))
    }
}
