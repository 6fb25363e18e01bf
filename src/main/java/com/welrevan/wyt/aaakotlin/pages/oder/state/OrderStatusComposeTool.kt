/*
 * Binds Compose content into views that Java callers supply, which @JvmStatic lets them call
 * without INSTANCE. build puts the order-state filter into a ComposeView, and buildAlert hosts the
 * alert driven by an NDCustomAlertViewModel. The two alert methods hand that same view model a
 * payment-choice body or an agreement body.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.state

import androidx.compose.ui.platform.ComposeView

import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.pages.oder.state.items.OrderStateFilterView

object OrderStatusComposeTool {
    @JvmStatic
    fun build(composeView: ComposeView, vm: OrderStatusViewModel, onClickQuery: () -> Unit) {
        composeView.setContent {
            OrderStateFilterView(model = vm, onClickQuery = onClickQuery)
        }
    }

    @JvmStatic
    fun buildAlert(composeView: ComposeView, vm: NDCustomAlertViewModel) {
        composeView.setContent {
            NDCustomAlert(model = vm)
        }
    }

    @JvmStatic
    fun alertCustPay(alertVM: NDCustomAlertViewModel, onClick: (Int) -> Unit) {
        // The lambda given to show supplies the alert body; the chosen payment code reaches
        // onClick.
        alertVM.show {
            OrderCustPayAlertContent(alertVM, onClick)
        }
    }

    @JvmStatic
    fun alertPlatformSign(alertVM: NDCustomAlertViewModel, shareObject: ShareObject) {
        alertVM.show {
            ServiceSigningAgreement(alertVM, shareObject)
        }
    }
}
