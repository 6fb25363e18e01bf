/*
 * Backs a Compose screen that loads an activity's merchandise list, lets the user tick items and
 * sends the ticked ones to a cart check. The collector started in the init block swaps in a list
 * sent back from a search page and keeps the other fields of model. init(...) must run before
 * submit, because it stores the five ids that submit reuses. Derived values such as
 * selectedModels, canSubmit and chooseTip are recomputed from model on every read, so they follow
 * its Compose state.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseModel
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseResult
import com.welrevan.wyt.aaakotlin.data.request.AddCartHaunGouParams
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupAddResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import kotlinx.coroutines.launch

class JiaJiaGouViewModel : ViewModel() {
    /**
     * Stays null until the load in init(...) finishes, so the getters below fall back to defaults
     * until then.
     */
    var model: GiveMerchandiseResult? by mutableStateOf(null)
    var isLoading: Boolean by mutableStateOf(false)
    var isSubmitting: Boolean by mutableStateOf(false)

    private var custId: String = ""
    private var activityId: String = ""
    private var mainProdNo: String = ""
    private var branchId: String = ""
    private var ownerId: String = ""

    init {
        // Replace the merchandise list when the search page sends back a new selection
        viewModelScope.launch {
            // If model is still null when a list arrives, the safe-call copy gives null and the
            // list is dropped.
            SharedFlowBus.on<List<GiveMerchandiseModel>>("GiveMerchandiseSearchBack").collect { list ->
                model = model?.copy(merchandiseInfoVo = list)
            }
        }
    }

    /**
     * Falls back to 1 when model or its maxAllowNumber field is null.
     */
    val maxAllowNumber: Int
        get() = model?.maxAllowNumber ?: 1

    val chooseTip: String
        get() {
            val tradeRule = model?.tradeRule
            // Only tradeRule 2 puts maxAllowNumber into the tip; any other value, including null,
            // gets the general text.
            return if (tradeRule == 2) {
                "满足超值换购条件后，下列换购商品可任选其中$maxAllowNumber" + "种，不可超过最大换购数量。"
            } else {
                "满足超值换购条件后，下列换购可任意选择，不可超过最大数量。"
            }
        }

    val endTime: String
        get() = if (!model?.activityEndTime.isNullOrEmpty()) {
            "活动截止时间：${model?.activityEndTime}"
        } else {
            ""
        }

    val selectedModels: List<GiveMerchandiseModel>
        get() = model?.merchandiseInfoVo?.filter { it.isChoose } ?: emptyList()

    val canSubmit: Boolean
        get() = selectedModels.isNotEmpty()

    /**
     * 勾选/取消一个换购商品；tradeRule 为 2 时最多勾选 maxAllowNumber 种。
     */
    fun onChoose(item: GiveMerchandiseModel) {
        // The cap applies only when ticking an unticked item under tradeRule 2. For example, with
        // maxAllowNumber 2 and two items ticked, tapping a third shows the toast and leaves it
        // unticked, while unticking is always allowed.
        if (!item.isChoose && selectedModels.size >= maxAllowNumber && model?.tradeRule == 2) {
            ToastUtils.showLong("已选择${maxAllowNumber}种换购商品，如需选择当前品种，请取消其他品种后再勾选")
        } else {
            item.isChoose = !item.isChoose
        }
    }

    fun init(activityId: String?, custId: String?, mainProdNo: String?, branchId: String?, ownerId: String?) {
        // Null arguments become empty strings here, but the network call below gets the raw
        // arguments.
        this.custId = custId ?: ""
        this.activityId = activityId ?: ""
        this.mainProdNo = mainProdNo ?: ""
        this.branchId = branchId ?: ""
        this.ownerId = ownerId ?: ""

        isLoading = true
        viewModelScope.launch {
            val res = networking.getBuyGiveMerchandiseInfoByActivityId(
                activityId = activityId,
                custId = custId,
                ownerId = ownerId
            )
            
            // commonInit runs on each item before model is assigned, so the screen only sees items
            // that have been through it.
            res.data?.merchandiseInfoVo?.forEach { it.commonInit() }

            model = res.data
            isLoading = false
        }
    }

    fun submit(activity: Activity?) {
        isSubmitting = true
        viewModelScope.launch {
            // This local shadows the model property and holds only the ticked items.
            val model = selectedModels
            val params = AddCartHaunGouParams(
                activityId = activityId,
                branchId = branchId,
                custId = custId,
                mainProdNo = mainProdNo, 
                ownerId = ownerId,
                prodList = model.map { item ->
                    AddCartHaunGouParams.ProdList(
                        editPrice = item.editPrice,
                        merchandiseNumber = item.editNum.toInt(),
                        prodNo = item.prodNo,
                        supplierId = item.supplierId
                    )
                }
            )

            val res = networking.checkActivityNewCart(params)
            // Cleared before the toast and the success handling, whatever the result.
            isSubmitting = false

            ToastUtils.showLong(res.toastMsg)
            if (res.isSuccess) {
                activity?.finish()
                // Posted after finish so other listeners can react to the successful add.
                RxBusManager.getInstance().post(GroupAddResult())
            }
        }
    }
}
