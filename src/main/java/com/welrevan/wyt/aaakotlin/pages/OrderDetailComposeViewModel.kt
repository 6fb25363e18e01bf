/*
 * Holds order status nodes in Compose state and renders them as an OrderTimeLine inside a
 * ComposeView. buildViewWith and setupNodes can run in either order, because setting the list
 * recomposes the content.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.welrevan.wyt.aaakotlin.data.OrderStateNode
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderTimeLine

class OrderDetailComposeViewModel {
    var list: List<OrderStateNode> by mutableStateOf(emptyList())

    fun buildViewWith(wrap: ComposeView) {
        wrap.setContent {
            // Nothing is drawn while the list is empty.
            if (list.isNotEmpty()) {
                OrderTimeLine(list = list)
            }
        }

    }

    fun setupNodes(nodes: List<OrderStateNode>?) {
        // Null becomes an empty list, which clears the timeline.
        this.list = nodes ?: emptyList()
    }

}
