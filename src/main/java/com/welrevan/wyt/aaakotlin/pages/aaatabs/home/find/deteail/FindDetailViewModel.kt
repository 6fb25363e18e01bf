/*
 * Holds the paged message list for the circle identified by id, plus its header tasks, a count of
 * newer messages and UI flags, all as Compose state. setup can pin a starting message before the
 * first load. refresh reloads the header tasks and hands paging to the base class, which calls
 * fetchItems. fetchItems appends each page and moves the messageId cursor to the last item, so the
 * next page continues from there. Two coroutines started in init refresh on the
 * publishMessageSuccess bus event and poll for newer messages.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.FindModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindDetailViewModel(val id: String) : BasePaginationViewModel<FindModel>() {
    var isLoadingNext by mutableStateOf(false)
    var showPublicCircle by mutableStateOf(false)
    var isCanGoNext by mutableStateOf(false)
    var tasks by mutableStateOf(listOf<FindTaskModel>())

    var lastMessageCount by mutableIntStateOf(0)

    private var messageId: String? = null
    /**
     * Is 1 only while a message pinned by setup has not been requested yet; fetchItems resets it
     * to 0 after any page.
     */
    private var includesMessage: Int = 0

    init {
        requestState = RequestState.loading

        viewModelScope.launch {
            SharedFlowBus.on<Any>("publishMessageSuccess").collect {
                refresh()
            }
        }
        // Polls the count of newer messages every 20 seconds
        viewModelScope.launch {
            while (true) {
                delay(1000 * 20)
                // The first item counts as the newest, so nothing is polled while the list is
                // empty or its id is null or empty.
                val latestMessageId = items.firstOrNull()?.messageId
                if (!latestMessageId.isNullOrEmpty()) {
                    val response = networking.getLatestMessagesCount(id, latestMessageId)
                    lastMessageCount = response.data?.count ?: 0
                }
            }
        }
    }

    fun setup(messageId: String?) {
        if (!messageId.isNullOrEmpty()) {
            this.messageId = messageId
            includesMessage = 1
        }
    }

    var isRefreshing by mutableStateOf(false)
    override fun refresh() {
        // isRefreshing is cleared only at the end of fetchItems, 250 ms after the page is applied.
        if (isRefreshing) return
        isRefreshing = true

        fetchHeaderTask()

        // Drop the cursor so the refreshed list starts from the newest page, unless setup asked
        // to start at a message that has not been loaded yet.
        if (includesMessage == 0) messageId = null
        super.refresh()
    }

    fun fetchHeaderTask() {
        viewModelScope.launch {
            val response = networking.getCurrentlyExecutingTaskInfoList(id)
            tasks = response.data ?: listOf()
        }
    }

    override suspend fun fetchItems() {
        val response = networking.circleMessageList(id, messageId, includesMessage)

        isCanGoNext = response.data?.isCanGoNext ?: false

        // Old items are cleared only after the response arrives, so the list stays visible during
        // a refresh.
        if (pagination.isStart()) { items.clear() }

        showPublicCircle = response.data?.showPublicCircle == 1
        // A page [a, b, c] is appended as [c, b, a], which leaves a as the last item and so as the
        // cursor for the next request.
        val moreItems = response.data?.list?.reversed() ?: listOf()
        items.addAll(moreItems)

        messageId = items.lastOrNull()?.messageId
        includesMessage = 0

        requestState = if (items.isEmpty()) RequestState.okButEmpty else RequestState.ok

        isLoadingNext = false
        delay(250)
        isRefreshing = false
    }

    fun delete(item: FindModel) {
        viewModelScope.launch {
            requestState = RequestState.loading
            val response = networking.circleDeleteMessage(item.messageId, id)
            // Set back to ok whether or not the delete succeeded.
            requestState = RequestState.ok

            if (response.isSuccess) {
                val index = items.indexOfFirst { it ->
                    it.messageId == item.messageId
                }
                // Keep the entry in place, marked as deleted by the current user
                if (index >= 0) {
                    // deleteBy is null when no user info is loaded.
                    items[index] = item.copy(
                        deleteBy = LocalUserManager.shared.userInfo?.linkMan,
                        isDelete = 1
                    )
                }
            } else {
                ToastUtils.showShort(response.getToastMsg())
            }
        }
    }
}
