/*
 * Loads one merchandise detail from the network into Compose state and adds items to the shopping
 * cart. The id fields must be set before getDetail runs, because the request reads them as they
 * are at call time; each defaults to an empty string. While the ViewModel scope lives, the init
 * collector re-runs getDetail on every "addCartCompletion" bus event, so adding to the cart
 * refreshes the shown detail.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import android.app.Activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.ShoppingCartUtils

import kotlinx.coroutines.launch

class HuanGouDetailViewModel : BaseViewModel() {

    /**
     * Held as Compose state, so composables that read it recompose when getDetail replaces it.
     */
    var mod by mutableStateOf<MerchandiseModel?>(null)
    var supplierId : String = ""
    var branchId : String = ""
    var prodNo : String = ""
    var custId : String = ""
    var custName : String = ""
    var ownerId: String = ""
    var activity : Activity? = null

    init {
        // 加购完成后刷新详情
        viewModelScope.launch {
            SharedFlowBus.on<DialogUtils.DialogParams>("addCartCompletion")
                .collect {
                    getDetail()
                }
        }
    }

    fun getDetail() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val resp = networking.getMerchandiseDetail(supplierId, branchId,custId, prodNo, ownerId)
            // The nullable cast lets null data clear mod, but data of any other type throws here.
            mod = resp.data as MerchandiseModel?
            setRequestState(RequestState.ok)
        }
    }

    fun clickAddCart(item : MerchandiseModel, context: Activity? = null) {
        // The activity is held only for this cart call, so a recreated screen is not kept alive;
        // with a null context the cart call opens nothing.
        if (context != null) {
            activity = context
        }
        // The cart item takes branchId, custId and custName from this ViewModel; supplierId and
        // ownerId are not passed.
        val cItem = Tools.buildCartItemWith(item, branchId, custId, custName)
        ShoppingCartUtils.addToShoppingCart(activity,cItem,false)
        activity = null
    }
}
