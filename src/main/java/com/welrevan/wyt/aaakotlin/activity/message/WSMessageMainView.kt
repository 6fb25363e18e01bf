/*
 * One row per entry of IMMessageType.allShow, reading unread counts and channel names from
 * WSMessageMainViewModel. Its state-backed bean makes rows recompose when counts change. A tap
 * calls openMessageList, which picks one of two routes and passes the channel's cname. When no vm
 * is given, viewModel() supplies the one scoped to the nearest ViewModelStoreOwner.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrevan.wyt.aaakotlin.data.IMMessageType
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

/**
 * The message channels the user sees (IMMessageType.allShow), each with its unread count; a tap
 * opens the channel's list.
 */
@Composable
fun WSMessageMainView(vm: WSMessageMainViewModel = viewModel()) {
    // The 0.5dp gaps between white rows let whatever lies behind show through as thin dividers.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(0.5.dp)
    ) {
        // Items have no key, so rows are keyed by position and their order is that of allShow.
        items(IMMessageType.allShow) { type ->
            val count = vm.unreadCount(type)
            // The click modifier comes first, so the whole row including its padding is the tap
            // target. cname may be null and is passed on as is.
            Row(
                modifier = Modifier
                    .fantasyClick { openMessageList(type, vm.cname(type)) }
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(type.icon, modifier = Modifier.size(40.dp))
                Text(type.title, modifier = Modifier.weight(1f), color = CustomColors.fc1, fontSize = 15.sp)
                // The badge appears only for a positive count; unreadCount gives 0 when no bean or
                // no entry exists.
                if (count > 0) {
                    // Counts above 99 are capped: 150 shows "99+", while 99 shows "99".
                    Text(
                        if (count > 99) "99+" else count.toString(),
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(CustomColors.main)
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        color = Color.White,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * Science messages have their own list; every other channel opens the universal list by its user
 * type.
 */
private fun openMessageList(type: IMMessageType, cname: String?) {
    // Science messages open their own list with only the cname extra.
    if (type == IMMessageType.Science) {
        routeToPage("/activity/LearningMessageList") { withString("cname", cname) }
    } else {
        // Every other channel opens the universal list with both extras; the userType extra tells
        // it which channel to show.
        routeToPage("/activity/UniversalMsgList") {
            withString("userType", type.userType)
            withString("cname", cname)
        }
    }
}
