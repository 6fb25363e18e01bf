package com.welrevan.wyt.aaakotlin.pages.wst

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.api.networking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The assistant: a hint word picked from the next batch is asked, and the answer streamed back event by
 * event names the goods' price and stock in the salesman's stores; a question typed in the chat about goods not
 * sold gets the answer that none were found; both dialogs are kept until the history is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class WSTChatActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitAnswer(part: String) {
        // streamed, then typed out character by character
        repeat(2) { Wait.until { rule.waitForIdle(); rule.onAllNodesWithText(part, substring = true).fetchSemanticsNodes().isNotEmpty() } }
        rule.onNodeWithText(part, substring = true).assertExists()
    }

    private fun history() = runBlocking { networking.fetchDialogList("").data!! }

    @Test
    fun hintAndTypedQuestionAreAnsweredFromTheStoresGoods() {
        SignedIn.asSalesman()
        ARouter.getInstance().build("/activity/WSTHintWord").navigation(ApplicationProvider.getApplicationContext<Application>())
        ActivityScenario.launch<WSTHintWordActivity>(Wait.nextStartedActivity()).use { scenario ->
            lateinit var hints: WSTHintWordActivity
            scenario.onActivity { hints = it }
            Wait.until { rule.waitForIdle(); Shown.layout(hints); Shown.has(hints, "感冒灵颗粒多少钱？") }
            assertTrue(Shown.click(hints, "换一批"))
            Wait.until { rule.waitForIdle(); Shown.layout(hints); Shown.has(hints, "藿香正气水的会员价是多少？") }
            assertFalse(Shown.has(hints, "感冒灵颗粒多少钱？"))
            assertTrue(Shown.click(hints, "藿香正气水的会员价是多少？"))
        }
        val chat = Wait.nextScreen(WSTChatActivity::class.java)
        waitAnswer("藿香正气水（10ml*10支，天士力医药集团股份有限公司）在华康医药武汉仓的会员价为9.80元，库存100盒。")

        rule.onNode(hasSetTextAction() and isEnabled()).performTextInput("板蓝根颗粒有货吗")
        // 发送 sends once the first answer's stream has closed; the sent question leaves the input
        Wait.until {
            rule.waitForIdle(); Shown.layout(chat); Shown.click(chat, "发送"); rule.waitForIdle()
            rule.onAllNodes(hasSetTextAction() and hasText("板蓝根颗粒有货吗")).fetchSemanticsNodes().isEmpty()
        }
        waitAnswer("暂未找到与“板蓝根颗粒有货吗”相关的商品")
        assertEquals(listOf("assistant", "user", "assistant", "user"), history().map { it.role })

        assertTrue(Shown.click(chat, "清除历史会话"))
        Wait.until { rule.waitForIdle(); rule.onAllNodesWithText("会员价为9.80元", substring = true).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("会员价为9.80元", substring = true).assertDoesNotExist()
        assertEquals(0, history().size)
    }
}
