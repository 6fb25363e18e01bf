/*
 * Drives a streamed chat screen. A user message is appended to the paginated item list, then a
 * server-sent event stream is opened and each event is parsed as JSON into a chat model. The first
 * parsed event adds a new answer item, and later ones append text to the first item whose
 * requestId matches. Compose state flags track waiting, streaming, history loading and the report
 * dialog. History pages are put before the existing items, and the clean and report calls set
 * requestState to loading and back to ok around each network call.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.WSTChatModel
import com.welrevan.wyt.aaakotlin.model.SSEController
import com.welrevan.wyt.aaakotlin.model.wstDialogRequestBuild
import com.welrevan.wyt.aaakotlin.tools.ndLog
import kotlinx.coroutines.launch

class WSTChatViewModel : BasePaginationViewModel<WSTChatModel>() {

    var keyword by mutableStateOf("")

    /**
     * Set only through configScrollCallBack and invoked after each message is added or grows.
     */
    var scrollCallBack: (() -> Unit)? = null
        private set

    var historyLoading by mutableStateOf(false)

    var isWaitingChatting by mutableStateOf(false)

    var isChatting by mutableStateOf(false)

    var showJuBao by mutableStateOf(false)

    var reportList by mutableStateOf(listOf<WSTReportModel>())

    fun configScrollCallBack(block: () -> Unit) {
        this.scrollCallBack = block
    }

    fun fetchAnswerWithContent(content: String?) {
        if (!content.isNullOrEmpty()) {
            // Captured per call, so each question's stream adds one answer item. If the first
            // event fails to parse, the flag stays true and the next event is added as a new item
            // instead.
            var isFirstResponse = true
            val userModel = WSTChatModel(role = "user", dialogContent = content)
            items.add(userModel)
            scrollCallBack?.invoke()
            isWaitingChatting = true
            SSEController.newEventSource(
                requestBuilder = SSEController.wstDialogRequestBuild(content)
            ) { state ->
                ndLog(state.desc)
                when (state) {
                    is SSEController.Status.Open -> {}
                    is SSEController.Status.Event -> {
                        isWaitingChatting = false
                        isChatting = true
                        val moshi =
                            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val jsonAdapter = moshi.adapter(WSTChatModel::class.java)
                        // A null parse result skips only this event, after the waiting and
                        // chatting flags were already switched.
                        val model = jsonAdapter.fromJson(state.data) ?: return@newEventSource
                        val tempModel = items.firstOrNull {
                            it.requestId == model.requestId
                        }
                        if (isFirstResponse) {
                            model.animatedText = model.dialogContent.orEmpty()
                            items.add(model)
                            isFirstResponse = false
                        } else {
                            // Append the streamed chunk to the answer already shown
                            tempModel?.let {
                                it.dialogContent += model.dialogContent.orEmpty()
                            }
                            // When no item matches, nothing changes. Otherwise animatedText is
                            // kept equal to the whole accumulated content.
                            tempModel?.animatedText = tempModel?.dialogContent.orEmpty()
                        }
                        scrollCallBack?.invoke()
                    }

                    is SSEController.Status.Closed, is SSEController.Status.Failure -> {
                        // Closing and failure are handled alike: both flags are cleared and no
                        // error is shown here.
                        isWaitingChatting = false
                        isChatting = false
                    }
                }
            }
        }
    }

    override suspend fun fetchItems() {
        // Null when the list is empty or its oldest item has no dialogRecordId, such as a locally
        // added user message.
        val dialogRecordId = items.firstOrNull()?.dialogRecordId
        val models = networking.fetchDialogList(dialogRecordId.orEmpty()).data
        models?.reversed()?.let {
            it.forEach { e ->
                e.animatedText = e.dialogContent.orEmpty()
                // currentIndex is set to the full length, so history text appears complete rather
                // than animated.
                e.currentIndex = e.dialogContent?.length ?: 0
            }
        }
        // In the null case a non-empty page replaces the list instead of being put before it.
        if (dialogRecordId == null && models.orEmpty().isNotEmpty()) {
            items.clear()
        }
        // A server page [c, b, a] is inserted as [a, b, c] at the front of the existing items.
        items.addAll(0, models.orEmpty().reversed())
        historyLoading = false
    }

    fun clean() {
        viewModelScope.launch {
            requestState = RequestState.loading
            val resp = networking.dialogClean()
            if (resp.isSuccess()) {
                // Items are cleared only on success, but requestState returns to ok either way.
                items.clear()
            }
            requestState = RequestState.ok
        }
    }

    fun clickJuBao() {
        // A non-empty list is reused. An empty result is fetched again on the next click.
        if (reportList.isNotEmpty()) {
            showJuBao = true
            return
        }
        viewModelScope.launch {
            requestState = RequestState.loading
            val resp = networking.getByDictType()
            reportList = resp.data.orEmpty()
            showJuBao = true
            requestState = RequestState.ok
        }
    }

    fun clickReportCommit(id: String?) {
        viewModelScope.launch {
            // Takes the first selected child across all groups. If none is selected, null is sent.
            val dictName = reportList.flatMap {
                it.children.orEmpty()
            }.firstOrNull {
                it.isSelected
            }?.dictName
            showJuBao = false
            requestState = RequestState.loading
            val resp = networking.report(id, dictName)
            requestState = RequestState.ok
            // The toast shows the response message whether or not the report succeeded.
            ToastUtils.showShort(resp.getToastMsg())
        }
    }
}
