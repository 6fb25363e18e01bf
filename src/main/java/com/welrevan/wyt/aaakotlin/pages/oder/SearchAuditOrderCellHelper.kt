/*
 * Binds an order to an existing ComposeView by rendering SearchAuditOrderCell with the given
 * reject and approve callbacks.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.ui.platform.ComposeView
import com.welrevan.wyt.aaakotlin.data.OrderModel

/**
 * Compose实现的搜索审核订单单元格帮助类
 */
object SearchAuditOrderCellHelper {

    /**
     * 为ComposeView设置订单审核Compose内容
     */
    fun setupModelWithCompose(composeView: ComposeView,
                              model: OrderModel,
                              onBoHui: (OrderModel) -> Unit,
                              onAgree: (OrderModel) -> Unit) {
        // setContent replaces any earlier content, so a reused view shows only the latest model.
        composeView.setContent {
            SearchAuditOrderCell(
                model = model,
                onBoHui = onBoHui,
                onAgree = onAgree
            )
        }
    }
}
