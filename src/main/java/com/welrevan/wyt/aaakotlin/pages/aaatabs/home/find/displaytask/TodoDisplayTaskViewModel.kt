/*
 * Keeps the state of a screen that shows one display task, lets the user attach a customer and
 * media URIs, and submits them. On creation it starts listening for customers sent over the shared
 * event bus and loads the task detail. getCanSubmit reports whether both a customer and at least
 * one URI are present. commit uploads everything, then on success broadcasts an event, may open a
 * web page and finishes the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toPart
import com.welrevan.wyt.aaakotlin.api.toRequestBody
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.DisplayTaskModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

/**
 * An isDetailPage of 1 turns off the web page routing after a successful commit. Any other value,
 * including the default 0, leaves it on.
 */
class TodoDisplayTaskViewModel(val taskId: String?, val isDetailPage: Int = 0) : BaseViewModel() {

    var customer: CustomerModel? by mutableStateOf(null)

    var task: DisplayTaskModel? by mutableStateOf(null)

    var resources = mutableStateListOf<Uri>()

    init {
        viewModelScope.launch {
            // Each customer sent on this key replaces the previous one, so the latest selection
            // wins.
            SharedFlowBus.on<CustomerModel>("/activity/TodoDisplayTask").collect {
                customer = it
            }
        }

        fetchTaskDetail()
    }

    /**
     * Example: a chosen customer with zero URIs gives false.
     */
    fun getCanSubmit(): Boolean {
        return customer != null && resources.isNotEmpty()
    }

    fun fetchTaskDetail() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val result = networking.displayTaskDetail(taskId)
            task = result.data
            setRequestState(RequestState.ok)
        }
    }

    fun addUris(uris: List<Uri>) {
        // Duplicates are kept, so the same URI added twice is uploaded twice.
        resources.addAll(uris)
    }

    fun commit(activity: Activity?) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            // Each part is named from its list position (file0, file1, …) before null parts are
            // filtered out, so the remaining names can skip numbers.
            val result = networking.createProdArrangementTask(
                taskId?.toRequestBody(),
                customer?.custName?.toRequestBody(),
                customer?.custId?.toRequestBody(),
                resources.mapIndexed { index, uri -> uri.toPart("file$index") }.filterNotNull()
            )
            setRequestState(RequestState.ok)
            if (!result.isSuccess) {
                ToastUtils.showShort(result.getToastMsg())
                return@launch
            }

            SharedFlowBus.with<Any>("publishMessageSuccess").emit(Unit)

            if (isDetailPage != 1) {
                // Inside run, routeUrl refers to the response data's field.
                result.data?.run {
                    if (!routeUrl.isNullOrBlank()) { // 不为空的话跳转页面
                        routeToPage("/activity/ComposeWebview") {
                            this.withString("url", routeUrl)
                        }
                    }
                }
            }

            SharedFlowBus.withJavaKey("webviewReload")

            activity?.finish()
        }
    }
}
