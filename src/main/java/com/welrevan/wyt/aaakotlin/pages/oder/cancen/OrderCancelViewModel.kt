/*
 * Backs an order-cancellation screen: it loads the order by its split code on creation, preselects
 * every cancellable product, and lets the UI toggle selections before cancelOrder submits them.
 * Selection lives only in the isUserSelected flags of canCheckProducts, and isChooseAll and
 * canSubmit recompute from those flags on every read.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.cancen

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.cgi.data.MerchandiseModel
import kotlinx.coroutines.launch

class OrderCancelViewModel(
    val orderCodeSplit: String?
) : BaseViewModel() {

    var model: OrderModel? by mutableStateOf(null)

    /**
     * False when the model or its list is null; an empty list counts as all chosen.
     */
    val isChooseAll: Boolean
        get() = model?.canCheckProducts?.all { it.isUserSelected } ?: false

    // true unless the product list is known and nothing in it is selected
    val canSubmit: Boolean
        get() = !(model?.canCheckProducts?.none { it.isUserSelected } ?: false)

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            val response = networking.searchOrderDetail(orderCodeSplit)
            model = response.data

            model?.canCheckProducts?.forEach {
                it.isUserSelected = true
            }

            model?.prodDetailList?.count { it.isUserSelected }.let {
                ndLog("selected count is $it")
            }

            setRequestState(RequestState.ok)
        }
    }

    fun choose(mod: MerchandiseModel) {
        mod.isUserSelected = !mod.isUserSelected
    }

    fun clickChooseAll() {
        // Read before the loop, because the loop changes the flags this getter reads: if all are
        // selected, every one is cleared; otherwise every one becomes selected.
        val chooseAll = isChooseAll
        model?.canCheckProducts?.forEach {
            it.isUserSelected = !chooseAll
        }
    }

    fun cancelOrder(activity: Activity?) {
        viewModelScope.launch {
            setRequestState(RequestState.loading)

            // The full-cancel flag is 1 only when every cancellable product is selected; the ids
            // of the selected products are sent, with null ids dropped.
            val params = Apis.SupplierOrderCancelParams(
                orderCodeSplit.orEmpty(),
                if (isChooseAll) 1 else 0,
                model?.canCheckProducts?.filter { it.isUserSelected }?.mapNotNull { it.detailId } ?: emptyList()
            )

            val response = networking.supplierOrderCancel(params)
            // The loading state is cleared whether or not the request succeeded.
            setRequestState(RequestState.ok)

            if (response.isSuccess) {
                // Only a full cancel posts the event keyed by the split code, but any successful
                // call closes the screen.
                if (isChooseAll) {
                    SharedFlowBus.withJavaKey("supplierOrderCancelSuccess", orderCodeSplit.orEmpty())
                }
                activity?.finish()
            }
        }
    }
}
