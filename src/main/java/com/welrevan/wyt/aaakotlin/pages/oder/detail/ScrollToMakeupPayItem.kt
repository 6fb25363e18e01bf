/*
 * When the page was opened from a makeup payment, scrolls the order detail list once after the
 * data loads. It adds up the items each section renders to get a target index and animates the
 * list to it. It then clears activity.fromMakeupPay so that later calls return early.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

suspend fun scrollToMakeupPayItem(
    vm: OrderDetailViewModel,
    activity: OrderDetailActivity,
    listState: LazyListState,
) {
    // An early return leaves fromMakeupPay set, so a later call can still scroll once the model
    // has loaded.
    if (vm.model == null || vm.requestState.isLoading() || !activity.fromMakeupPay)
        return
    if (vm.model?.mendOrderList.isNullOrEmpty())
        return

    delay(700) // 延时后再滚动

    // Each step must match the sections the list renders, in the same order. Example: state 11
    // with remaining time, audit info, products, inline logistics and no invoice gives
    // 1+1+1+1+2+1+1 = 8.
    vm.model?.let { model ->
        var index = 0

        // pay time首项
        if (model.orderState == "11" && model.remainTimeString.isNotEmpty())
            index += 1

        // 审批详情都有
        index += 1

        // 审批人
        if (model.orderAuditInfo != null)
            index += 1

        // 商品信息
        if (model.orderRemainInfo?.remainProdList?.isNotEmpty() == true)
            index += 1

        // 补款订单
        index += 2

        // 物流信息
        if (!model.isShowLogisticsButton && !model.orderPackageTransportList.isNullOrEmpty())
            index += 1

        // 订单信息
        index += 1

        // 开票信息
        if (model.isShowPiaoJu)
            index += 1

        // 滚动到补款订单
        listState.animateScrollToItem(index)
    }
    // Reached only after every guard passes, so the scroll runs once per arrival.
    activity.fromMakeupPay = false
}
