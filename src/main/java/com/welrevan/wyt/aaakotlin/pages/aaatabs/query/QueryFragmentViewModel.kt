/*
 * Loads the product warning list for the query screen and starts an inspection of a single entry.
 * The inherited pagination flow calls fetchItems, which replaces the whole list with the server's.
 * A warning-type websocket message reruns that flow through refresh.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.query

import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.SpiderProdModel
import com.welrevan.wyt.aaakotlin.data.WebsocketMessageType
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.WebScoketMessage
import kotlinx.coroutines.launch

class QueryFragmentViewModel: BasePaginationViewModel<SpiderProdModel>() {

    var alertVM = NDNormalAlertViewModel()

    init {
        viewModelScope.launch {
            // The collection runs in viewModelScope, so it stops when the view model is cleared.
            // Null messages and other message types are ignored.
            SharedFlowBus.on<WebScoketMessage?>("wsMessage").collect { message:WebScoketMessage? ->
                if (message?.websocketMessageType == WebsocketMessageType.挂网告警) {
                    refresh()
                }
            }
        }
    }

    override suspend fun fetchItems() {
        val response = networking.getSpiderProdWarnList()

        // A missing data field becomes an empty list, so the state ends as okButEmpty rather than
        // failing.
        val result = response.data ?: listOf()

        items.clear()
        items.addAll(result)

        requestState = if (items.isEmpty()) RequestState.okButEmpty else  RequestState.ok
    }

    fun check(model: SpiderProdModel) {
        viewModelScope.launch {
            requestState = RequestState.loading
            val response = networking.spiderProdInspection(model.supplierId, model.prodNo)
            requestState = RequestState.ok
            if (response.isSuccess()) {
                alertVM.show(
                    null,
                    "商品已开始巡查，请等待巡查结果。",
                    positiveTitle = "我知道了") {}
            }
            // The entry is looked up by equality after the request returns. If a refresh removed
            // it in the meantime, the index is -1 and no status changes.
            val index = items.indexOf(model)
            if (response.isSuccess() && index != -1) {
                items[index] = model.copy(spliderStatus = 1)
            }
        }
    }

}
