/*
 * Holds the input state for a pop-up that adds one product from an activity to the cart. The
 * quantity and price fields are Compose state, and the product model is nullable. The caller sets
 * mod, branchId and custId before calling addToCart. addToCart builds one request from these
 * values, shows the server message, and on success fires the cart-completion event and then the
 * caller's callback.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.request.AddCartHaunGouParams
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.cgi.data.MerchandiseModel
import kotlinx.coroutines.launch

class HuanGouPopViewModel : BaseViewModel() {

    /**
     * The selection collapsed at index 1 puts the cursor after the initial "0".
     */
    var number by mutableStateOf(TextFieldValue("0", TextRange(1))) //数量
    /**
     * Left empty, addToCart sends the model's own editPrice instead.
     */
    var editPrice by mutableStateOf(TextFieldValue("")) //改价
    /**
     * While null, every model-derived request field is sent as an empty string.
     */
    var mod by mutableStateOf<MerchandiseModel?>(null)
    var branchId = ""
    var custId = ""

    fun addToCart(success: () -> Unit) {
        //点击加购
        viewModelScope.launch {
            requestState = RequestState.loading
            // Quantity text that is empty or not an integer, such as "12a", is sent as 0.
            val res = networking.checkActivityNewCart(
                AddCartHaunGouParams(
                    activityId = mod?.activityId ?: "",
                    branchId = branchId,
                    custId = custId,
                    mainProdNo = mod?.mainProdNo ?: "",
                    ownerId = mod?.ownerId ?: "",
                    prodList = listOf(
                        AddCartHaunGouParams.ProdList(
                            editPrice = editPrice.text.takeIf { it.isNotEmpty() }
                                ?: (mod?.editPrice ?: ""),
                            merchandiseNumber = number.text.toIntOrNull() ?: 0,
                            prodNo = mod?.prodNo ?: "",
                            supplierId = mod?.supplierId ?: ""
                        )
                    )
                )
            );
            // The toast is shown for both success and failure responses.
            ToastUtils.showLong(res.getToastMsg())
            requestState = RequestState.ok
            if (res.isSuccess()) {
                // Listeners on "addCartCompletion" are notified before the caller's success
                // callback runs.
                SharedFlowBus.with<Any?>("addCartCompletion").tryEmit(null)
                success()
            }
        }
    }

}
