/*
 * Click handler for delivery info: it collapses the right-hand navigation menu, then opens a
 * transport detail dialog with the order's receiver details.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool

/**
 * 配送信息点击回调
 */
internal class TransportDetailClickAction(
    private val activity: AppCompatActivity,
    private val owner: OrderDetailNewActivity,
    private val expandedState: MutableState<Boolean>,
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke(): Unit {
        // 收起导航栏右侧菜单
        expandedState.value = false
        // Each receiver field is read through the nullable model, so null is passed when no order
        // model is loaded yet.
        KTDialogTool.openTransportDetail(
            activity, owner.vm.model?.receiverName,
                owner.vm.model?.receiverPhone,
                owner.vm.model?.receiverAddress)
    }
}
