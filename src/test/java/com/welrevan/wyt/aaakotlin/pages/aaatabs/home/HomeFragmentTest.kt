package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The home tab (job 11): the main shell opens on it and shows the user's menu, the latest notice
 * and his todos from the server; a todo opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun homeShowsMenuNoticeAndTodosAndATodoOpensItsPage() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/activity/main").navigation(app)
        Robolectric.buildActivity(MainActivity::class.java, Wait.nextStartedActivity()).setup()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("客户管理").fetchSemanticsNodes().isNotEmpty() }

        assertEquals(1, StubServer.hits("mobile/v2/supUserTodo/index.json"))
        rule.onNodeWithText("关于国庆期间发货安排的通知").assertExists()
        rule.onNodeWithText("我的待办(1)").assertExists()
        rule.onNodeWithText("百姓健康药房的药品经营许可证已过期").performScrollTo().performClick()
        // the app's own scheme, which SchemeFilterActivity routes (job 2)
        assertEquals("gongyingshang://activity/LicenceUpdateQueryList", Wait.nextStartedActivity().dataString)
    }
}
