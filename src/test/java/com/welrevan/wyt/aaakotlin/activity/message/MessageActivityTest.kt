package com.welrevan.wyt.aaakotlin.activity.message

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.welrevan.im.IMApiServiceInstance
import com.welrevan.wyt.R
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.adapter.MessageCenterListAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The message center (job 65): a channel picked on the message page opens its list with the
 * channel's messages newest first, and the channel is marked read at the IM server.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun unread(userType: String) = IMApiServiceInstance.getInstance()
        .getSysUserInfo("", "sys_order,sys_system").blockingFirst().data.first { it.user_type == userType }.unread

    @Test
    fun pickedChannelListsItsMessagesNewestFirstAndIsReadAfterwards() {
        SignedIn.asSalesman()
        assertEquals("2", unread("ord"))
        Robolectric.buildActivity(MessageActivity::class.java).setup()
        rule.onNodeWithText("订单消息").performClick()

        val toList = Wait.nextStartedActivity()
        assertEquals(UniversalMessageListActivity::class.java.name, toList.component!!.className)
        val list = Robolectric.buildActivity(UniversalMessageListActivity::class.java, toList).setup().get()
        assertEquals("订单消息", list.title)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        Wait.until { (rows.adapter as MessageCenterListAdapter).data.size == 2 }
        assertEquals(listOf("订单已发货", "订单已提交"), (rows.adapter as MessageCenterListAdapter).data.map { it.title })
        assertEquals("订单已发货", rows.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        Wait.until { StubServer.hits("ack.json") == 1 }
        assertEquals("0", unread("ord"))
        assertEquals("2", unread("sys"))
    }
}
