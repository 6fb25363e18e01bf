/*
 * Builds the submit-order scaffold body from the view model's flags and data, and sends user
 * actions back as calls or writes on the same view model. Each dialog is declared before the main
 * column and appears only while its `vm` visibility flag is true. Its dismiss or cancel path
 * writes that flag back to false, directly or through an action object. The on-account popup reads
 * `vm.model` again on every recomposition. Its titles and buttons therefore follow the latest
 * popup status, and the other handlers use the status captured in that same pass.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.DeliverTipsView
import com.welrevan.wyt.aaakotlin.components.alert.NDAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDThreeButtonAlert
import com.welrevan.wyt.aaakotlin.data.OnAccountPayPopupStatus
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.EditReceiverDialog
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.KpTypeSelectionBottomSheet
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.SubmitOrderBottomBar

/**
 * The scaffold content of the submit order screen: its alerts, the settlement list and the bottom
 * bar. It reads and writes screen state only through `vm`.
 */
@Composable
internal fun SubmitOrderActivityScaffoldContent(
    vm: SubmitOrderViewModel,
    activity: SubmitOrderActivity,
) {
    // The first alert gets all of its state from `vm.alertVM`. The custom alert receives no
    // arguments here, so nothing from `vm` reaches it through this call.
    NDNormalAlert(model = vm.alertVM)
    NDCustomAlert()

    // Credit alert: "立即设置" opens the customer's credit settings.
    NDNormalAlert(
        visible = vm.showCustSXAlert,
        onDismiss = HideCustSXAlertAction(vm),
        title = "客户暂未授信",
        content = "或个别团队订单未授信",
        negativeTitle = "取消",
        positiveTitle = "立即设置",
        onNegative = HideCustSXAlertAction(vm),
        onPositive = HideAndOpenCustomZXSettingAction(vm)
    )

    // Both the dismiss handler and the dialog body are built from `vm`, so closing the insurance
    // dialog and its content state go through the same view model.
    NDAlert(
        visible = vm.showDeliveryInsuranceDialog,
        onDismiss = HideDeliveryInsuranceDialogAction(vm),
        content = DeliveryInsuranceDialogContent(vm)
    )

    // Cancel and outside dismiss clear `showEditReceiverDialog`. Confirm only forwards the edited
    // contact name and phone to `updateCustDelivery` and does not clear the flag in this block.
    NDAlert(visible = vm.showEditReceiverDialog, onDismiss = { vm.showEditReceiverDialog = false }) {
        EditReceiverDialog(
            vm = vm,
            onCancel = {
                vm.showEditReceiverDialog = false
            },
            onConfirm = { linkMan, linkPhone ->
                vm.updateCustDelivery(linkMan, linkPhone)
            }
        )
    }

    // Picking an item writes `vm.kpType`. Only the dismiss request clears `showKpTypeDialog` in
    // this block.
    KpTypeSelectionBottomSheet(
        visible = vm.showKpTypeDialog,
        vm = vm,
        onDismissRequest = { vm.showKpTypeDialog = false },
        onItemSelected = { selectedKpType -> vm.kpType = selectedKpType }
    )

    // 需要确认的挂账弹窗
    val onAccountPayPopupStatus: OnAccountPayPopupStatus? = vm.model?.onAccountPayPopupStatus
    // The captured popup status may be null; title and body then fall back to empty strings.
    // Popup type 3 relabels cancel and makes it switch payment to on-account. Types 2 and 4
    // relabel enter, but enter always confirms the on-account payment.
    NDThreeButtonAlert(
        visible = vm.showOnAccountAlert,
        onDismiss = {
            vm.showOnAccountAlert = false
        },
        title = onAccountPayPopupStatus?.popupTitle ?: "",
        content = onAccountPayPopupStatus?.popupContent ?: "",
        contentView = {
            if (!onAccountPayPopupStatus?.popupContentEx.isNullOrEmpty()) {
                // The extra text appears only when `popupContentEx` is neither null nor empty. A
                // null status therefore adds no content view.
                Text(
                    text = onAccountPayPopupStatus?.popupContentEx ?: "",
                    fontSize = 14.sp,
                    color = CustomColors.fc3
                )
            }
        },
        negativeTitle = if (onAccountPayPopupStatus?.popupType == 3) "暂不调整" else "取消",
        neutralTitle = "还款日设置",
        positiveTitle = if (onAccountPayPopupStatus?.popupType == 2 || onAccountPayPopupStatus?.popupType == 4) "个人记账" else "确认",
        onNegative = {
            // 关闭弹窗，类型3时改为挂账支付
            if (onAccountPayPopupStatus?.popupType == 3) {
                vm.setPayTypeDirectly(PayType.GuaZhang)
            }
        },
        // 还款设置
        onNeutral = OpenCustomZXSettingAction(vm),
        // 确认
        onPositive = ConfirmAccountAction(vm),
    )

    // The column stacks the tips, the scrollable list and the bottom bar from top to bottom. The
    // alerts above sit outside it as siblings.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The delivery tips are capped at two lines, so long text cannot push the list down
        // indefinitely.
        DeliverTipsView(vm.deliverTips, maxLines = 2)

        // The list state is remembered across recompositions, so the scroll position survives
        // changes to `vm`.
        val lazyListState = rememberLazyListState()

        // `weight(1f)` lets the list take all the height left between the tips and the bottom bar,
        // which keeps the bar pinned at the bottom. The items come from `SubmitOrderListContent`
        // with 10dp padding and 10dp gaps.
        LazyColumn(
            modifier = Modifier.weight(1.0f),
            state = lazyListState,
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = SubmitOrderListContent(vm, activity)
        )

        // 底部入口
        SubmitOrderBottomBar(vm)
    }
}
