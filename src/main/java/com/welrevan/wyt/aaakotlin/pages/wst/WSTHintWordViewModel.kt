/*
 * Keeps the hint list and the typed keyword as Compose state, and loads hints once on creation. A
 * hint tap or a typed send opens the chat page with that text as the content extra, then clears
 * the keyword.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.HintWordModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class WSTHintWordViewModel() : BaseViewModel() {

    var items by mutableStateOf<List<HintWordModel>>(emptyList())
    var keyword by mutableStateOf("")

    init {
        fetchHintWord(0)
    }

    fun fetchHintWord(change: Int) {
        viewModelScope.launch {
            // Set before the suspend call so the screen shows progress while the request runs.
            requestState = RequestState.loading
            val response = networking.fetchHintWord(change)
            // Null data becomes an empty list.
            items = response.data ?: emptyList()
            requestState = RequestState.ok
        }
    }

    fun clickHint(item: HintWordModel) {
        routeToPage("/activity/WSTChat") {
            withString("content", item.hintWordContent)
        }
        keyword = ""
    }

    fun clickKeyWordSend() {
        // Copied to a local so the route lambda never reads the keyword cleared below.
        val content = keyword
        routeToPage("/activity/WSTChat") {
            withString("content", content)
        }
        keyword = ""
    }
}
