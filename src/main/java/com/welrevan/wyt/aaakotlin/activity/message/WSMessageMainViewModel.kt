package com.welrevan.wyt.aaakotlin.activity.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.data.IMMessageType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.activity.MainActivity
import kotlinx.coroutines.launch

/**
 * Unread counts of the message channels: handed in by the opener, then kept current by the main
 * page's "MessageCountRefresh" events.
 */
class WSMessageMainViewModel : ViewModel() {

    var countBean: MainActivity.DynamicMessageCountBean? by mutableStateOf(null)
        private set

    init {
        viewModelScope.launch {
            SharedFlowBus.on<MainActivity.DynamicMessageCountBean>("MessageCountRefresh").collect {
                countBean = it
            }
        }
    }

    /**
     * A null bean keeps the counts already shown.
     */
    fun refreshWith(bean: MainActivity.DynamicMessageCountBean?) {
        if (bean != null) {
            countBean = bean
        }
    }

    fun unreadCount(type: IMMessageType): Int = countBean?.unreadCounts?.get(type.userType) ?: 0

    fun cname(type: IMMessageType): String? = countBean?.cnames?.get(type.userType)
}
