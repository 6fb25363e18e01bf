/*
 * Backs a paged list of red-packet withdrawal records filtered by a type value, along with the
 * WeChat binding and withdrawal actions. The pagination base class calls fetchItems once per page.
 * The first page replaces the summary model and the list, and later pages append to the list.
 * chooseType switches the filter and reloads. bindingWechat and tiXian share the isTiXianLoading
 * flag, and a successful withdrawal calls refresh.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.RedPacketResult
import com.welrevan.wyt.aaakotlin.data.RedPactketModel
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool
import com.welrevan.wyt.cgi.data.source.AccountRepository
import kotlinx.coroutines.launch

class RedPactketCouponViewModel : FantasyPaginationViewModel<RedPactketModel>() {

    var model by mutableStateOf<RedPacketResult?>(null)
    /**
     * The setter is private so the filter changes only through chooseType, which also reloads the
     * list.
     */
    var type by mutableStateOf(TiXianType.Waiting)
        private set
    /**
     * value is the number sent as the filter argument of the record request: Waiting sends 1, Has
     * sends 2.
     */
    enum class TiXianType (val value : Int) {
        Waiting(1),
        Has(2)
    }
    var isBindWechat by mutableStateOf(false)
    var isTiXianLoading by mutableStateOf(false)

    /**
     * Loads the first page as soon as the view model is created, using the default Waiting filter.
     */
    init {
        refresh()
    }

    fun chooseType(type : TiXianType) {
        this.type = type
        // Clearing right away keeps records of the previous type from showing while the new page
        // loads.
        items.clear()
        refresh()
    }

    override suspend fun fetchItems() {

        setLoadState(FantasyPaginationState.Loading)
        val resp = networking.getSupRedWithdrawRecord(
            pagination.page, pagination.pageSize, type.value
        )

        val commonModel = resp.data

        // Only the first page sets model, so later pages keep the summary from page one and only
        // add records.
        if (pagination.isStart()) {
            model = commonModel
            items.clear()
        }

        // A missing response body or list adds nothing, leaves isBindWechat false and ends paging
        // below.
        val data = commonModel?.list ?: emptyList()

        items += data

        isBindWechat = commonModel?.isBindingWeChat ?: false

        val more = commonModel?.isCanGoNext ?: false
        setLoadState(if (more) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore)
    }

    fun bindingWechat(activity : Activity) {

        // Cleared only inside the bind coroutine, after the bind request returns.
        isTiXianLoading = true

        AuthLoginTool.sendAuthRequest(activity){ resp ->

            viewModelScope.launch {

                // Fall back to the nickname stored under the unionid when the auth result has none
                val nickname =
                    if (!resp.name.isNullOrEmpty() ) resp.name
                    else SPUtils.getInstance().getString(resp.unionid)


                val bindResp = networking
                    .wechatBindOrUnbindAccount("1", resp.unionid, resp.openid, nickname)

                // Cleared before the toast whether the bind succeeded or not.
                isTiXianLoading = false

                ToastUtils.showLong(bindResp.toastMsg)

                // On success the current account object is marked as bound too, not just this
                // screen's state.
                if(bindResp.isSuccess) {
                    isBindWechat = true

                    AccountRepository
                        .getInstance()
                        .mCurrentAccount
                        .weChatBindingFlag = 1
                }
            }
        }
    }

    fun tiXian() {
        // Drops repeated taps while a withdrawal or bind request is still running.
        if (isTiXianLoading) return
        isTiXianLoading = true

        viewModelScope.launch {

            val resp = networking.tiXian()
            isTiXianLoading = false
            if (resp.isSuccess) {
                // The toast below is shown whether the withdrawal succeeded or failed.
                refresh()
            }

            ToastUtils.showLong(resp.toastMsg)
        }
    }
}
