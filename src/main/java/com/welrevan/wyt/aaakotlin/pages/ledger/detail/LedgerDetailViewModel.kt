/*
 * Backs a ledger detail screen: it loads a LedgerDetailModel for a comma-separated string of order
 * codes and exposes it as Compose state. A browsing mode opens an account's outbound detail page.
 * An edit mode lets the user select accounts and confirm them as paid back. config stores the
 * codes that every fetch uses, including refetches started by the "uploadOutStockSuccess" bus
 * event.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.detail

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.MathUtils
import com.welrevan.wyt.utils.WXShareUtils
import kotlinx.coroutines.launch

class LedgerDetailViewModel : ViewModel() {
    var model: LedgerDetailModel? by mutableStateOf(null)
    var isLoading: Boolean by mutableStateOf(false)
    var isEdit: Boolean by mutableStateOf(false)

    /**
     * Membership is checked with contains and remove, so selection relies on Account equality.
     */
    var selecteds: SnapshotStateList<LedgerDetailModel.Account> =  mutableStateListOf()

    init {
        viewModelScope.launch {
            SharedFlowBus.on<Any?>("uploadOutStockSuccess").collect {
                fetchDetail()
            }
        }
    }

    fun getTotalPrice(): String {
        // Accounts without a price are skipped. The prices are added as decimals, so 1286.40 and
        // 358.20 sum to "1644.60" before formatting, not to a Double's 1644.6000000000001.
        val prices = selecteds.mapNotNull { MathUtils.toBigDecimal(it.price) }
        return MathUtils.subZeroAndDot(prices.sumOf { it })
    }

    /**
     * A null argument becomes an empty string. This is also called after a partial confirmation,
     * with only the remaining codes.
     */
    fun config(orderCodes: String?) {
        this.orderCodes = orderCodes ?: ""
        fetchDetail()
    }

    private lateinit var orderCodes: String

    /**
     * On success the model is replaced and edit mode is left. On failure the previous model stays
     * and only the server message is shown. isLoading is cleared in both cases.
     */
    private fun fetchDetail() {
        viewModelScope.launch {
            isLoading = true
            val response = networking.getAccountBookDetail(orderCodes)
            if (response.isSuccess) {
                model = response.data
                isEdit = false
            } else {
                ToastUtils.showLong(response.toastMsg)
            }
            isLoading = false
        }
    }

    /**
     * Only the counts are compared: 3 selected of 3 listed gives true. When the model or its list
     * is null, the size is null and the result is false.
     */
    fun isAllSelected(): Boolean {
        return selecteds.size == model?.accountList?.size
    }

    fun isSelected(item: LedgerDetailModel.Account): Boolean {
        return selecteds.contains(item)
    }

    /**
     * Works as a two-step button. The first press enters edit mode with every account preselected,
     * and a press in edit mode starts the confirmation.
     */
    fun clickSure(activity: Activity?) {

        fun clickSureReturn(activity: Activity?) {
            if (selecteds.isEmpty()) {
                ToastUtils.showLong("请选择订单后再继续")
                return
            }
            // The request is sent only from the dialog's confirm action.
            KTDialogTool.openNormal(activity, "所选账单是否确认已回款，一经确认后，无法更改，请谨慎确认。", "确认回款") {
                viewModelScope.launch {
                    val codes = selecteds.map { it.orderCode }
                    val allSelected = isAllSelected()
                    val response = networking.confirmReturnOrderMoney(codes.joinToString(","))
                    ToastUtils.showLong(response.toastMsg)
                    if (response.isSuccess) {
                        SharedFlowBus.with<Any?>("sureReturnOrderSuccess").tryEmit(true)
                        // Uses the selection captured when the request was sent.
                        // Finish the page only when every listed account was confirmed.
                        if (allSelected) {
                            activity?.finish()
                        } else {
                            // Keeps the accounts that were not confirmed. With A, B and C listed
                            // and A and C confirmed, config("B") reloads only B. Accounts with a
                            // null orderCode are dropped.
                            val orderCodes = model?.accountList?.filter { !codes.contains(it.orderCode) }?.mapNotNull { it.orderCode }?.joinToString(",")
                            config(orderCodes)
                        }
                    }
                }
            }
        }

        if (isEdit) {
            clickSureReturn(activity)
        } else {
            isEdit = true

            selecteds.clear()
            selecteds.addAll(model?.accountList ?: listOf())
        }
    }

    /**
     * In edit mode a tap toggles the account's selection. Otherwise it opens the outbound detail
     * page with the account attached.
     */
    fun clickItem(item: LedgerDetailModel.Account) {
        if (isEdit) {
            if (isSelected(item)) {
                selecteds.remove(item)
            } else {
                selecteds.add(item)
            }
        } else {
            routeToPage("/activity/OutboundDetail") {
                withObject("account", item)
            }
        }
    }

    /**
     * Toggles between selecting nothing and selecting every listed account.
     */
    fun clickChooseAllBtn() {
        if (isAllSelected()) {
            selecteds.clear()
        } else {
            selecteds.clear()
            selecteds.addAll(model?.accountList ?: listOf())
        }
    }

    /**
     * Missing share fields fall back to empty strings.
     */
    fun share(activity: Activity?) {
        WXShareUtils.getInstance().shareWXLink(
            activity,
            "",
            model?.wechatShareUrl ?: "",
            model?.wechatShareTitle ?: "",
            model?.wechatShareContent ?: "")
    }
}
