package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.MyCustomersActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The home tab (job 11): the main shell opens on it and shows the user's menu, the latest notice,
 * his todos and this month's sales from his orders; a menu entry opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun homeShowsMenuNoticeTodosAndSalesAndAMenuEntryOpensItsScreen() {
        SignedIn.asSalesman()
        // 4 x 12.50 + 2 x 16.80, and 2 x 12.50
        SignedIn.ordered("C100", "10001", "4", "10002", "2")
        SignedIn.ordered("C101", "10001", "2")
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/activity/main").navigation(app)
        Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup()
        rule.waitUntil(10_000) { StubServer.hits("mobile/v2/salesman/salesData/getHomeSaleOverview.json") > 0 }
        rule.waitForIdle()

        rule.onNodeWithText("关于国庆期间发货安排的通知").assertExists()
        rule.onNodeWithText("我的待办(3)").assertExists()
        rule.onNodeWithText("2个订单审核中").assertExists()
        rule.onNodeWithText("拜访动态").assertExists()
        // this month's sales and what is still owed for them, further down the list
        val list = rule.onAllNodes(hasScrollToNodeAction()).onFirst()
        list.performScrollToNode(hasText("业绩目标"))
        rule.onAllNodesWithText("108.60").assertCountEquals(2)
        rule.onAllNodesWithText("今日¥108.60").assertCountEquals(2)
        list.performScrollToNode(hasText("我的客户"))
        rule.onNodeWithText("我的客户").performClick()
        assertEquals(MyCustomersActivity::class.java.name, Wait.nextStartedActivity().component!!.className)
    }
}
