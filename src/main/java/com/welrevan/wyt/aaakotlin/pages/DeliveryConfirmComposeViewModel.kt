/*
 * Holds the choices for one part of the order confirmation screen as Compose snapshot state in a
 * plain class, and renders them into a ComposeView. Each property is backed by mutableStateOf, so
 * any write, whether from Java or from an action object, recomposes DeliveryConfirmView. The view
 * never assigns vm's fields itself. It reads them on each composition, and each tap calls an
 * action object built with vm and the host activity.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.InvoiceTypeModel
import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.cgi.data.OrderCheckResult

/**
 * 确认订单页（Java 的 DeliveryConfirmViewModel）里用 Compose 画的一块：客户与开票员电话、发票类型、
 * 开票方式、转运仓开关与转运地址。选择结果留在这里，由 Java 侧提交订单时读取。
 */
class DeliveryConfirmComposeViewModel {

    /**
     * Only the reference is observed: assigning a new DataBean recomposes, but changing fields
     * inside the current one does not trigger a recomposition unless those fields are state
     * themselves.
     */
    var data: OrderCheckResult.DataBean by mutableStateOf(OrderCheckResult.DataBean())

    // 发票类型，默认“暂不需要”
    var invoice: InvoiceTypeModel by mutableStateOf(InvoiceTypeModel())

    // 开票方式
    var kpType: KPTypeList? by mutableStateOf(null)

    // 用户主动选择使用转运仓
    var userOpenTransfer: Boolean by mutableStateOf(false)

    // 选中的转运地址
    var userChooseTransferModel: TransferAddressModel? by mutableStateOf(null)

    /**
     * 把这块界面放进 composeView；换了开票方式后用 onChoosePayWay 让页面重新选一次支付方式
     */
    fun buildViewWith(composeView: ComposeView, onChoosePayWay: (String) -> Unit) {
        // The cast throws ClassCastException if the view's context is not an AppCompatActivity
        // itself, for example a wrapper around one.
        val activity = composeView.context as AppCompatActivity
        // setContent replaces any earlier content, so calling this again rebinds the view with the
        // new callback.
        composeView.setContent {
            DeliveryConfirmView(this, activity, onChoosePayWay)
        }
    }
}

@Composable
private fun DeliveryConfirmView(
    vm: DeliveryConfirmComposeViewModel,
    activity: AppCompatActivity,
    onChoosePayWay: (String) -> Unit
) {
    Column(
        modifier = Modifier.background(Color.White).fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // With a null cust, each phone row shows a single space; with linkMan set and linkPhone
        // null, it shows the name followed by one space.
        val cust = vm.data.cust
        DeliveryConfirmRow("客户联系人", "${cust?.linkMan ?: ""} ${cust?.linkPhone ?: ""}", R.drawable.sv_phone_call, LinkManCallAction(vm, activity))
        DeliveryConfirmRow("开票员", "${cust?.kpyName ?: ""} ${cust?.kpyLinkphone ?: ""}", R.drawable.sv_phone_call, KpyCallAction(vm, activity))
        DeliveryConfirmRow("发票类型", vm.invoice.invoiceTypeName ?: "", R.drawable.arrow_gray_right, InvoiceTypeSelectAction(vm, activity))
        // The row appears only when kpTypeList is non-null and non-empty; after a choice, the
        // chosen item's kpType, or an empty string if null, is passed to onChoosePayWay.
        if (!vm.data.kpTypeList.isNullOrEmpty()) {
            DeliveryConfirmRow(
                "开票方式",
                vm.kpType?.kpTypeName ?: "请选择",
                R.drawable.arrow_gray_right,
                KpTypeSelectAction(vm, activity) { onChoosePayWay(it.kpType ?: "") }
            )
        }
        // 开通了转运仓的发货方才可以选择转运
        if (vm.data.openTransferStation == "1") {
            // The switch and the address rows appear only when openTransferStation is exactly the
            // string "1"; null or any other value hides them.
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "使用转运仓", modifier = Modifier.weight(1f), style = XMFont.f14)
                // The switch's new value is ignored: the toggle action decides, and the switch
                // shows whatever vm.userOpenTransfer then holds.
                Switch(
                    checked = vm.userOpenTransfer,
                    onCheckedChange = { UserOpenTransferToggle(vm)() },
                    colors = SwitchDefaults.colors(checkedThumbColor = CustomColors.main)
                )
            }
            // This check only hides the address rows; it does not reset userChooseTransferModel.
            if (vm.userOpenTransfer) {
                val transfer = vm.userChooseTransferModel
                // OpenUpdateTransportAction is passed as it is, not built with vm like the other
                // actions.
                DeliveryConfirmRow(
                    "转运地址",
                    if (transfer == null) "请选择转运地址" else "${transfer.linkMan ?: ""} ${transfer.linkPhone ?: ""} ${transfer.address ?: ""}",
                    R.drawable.arrow_gray_right,
                    OpenUpdateTransportAction
                )
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp), modifier = Modifier.padding(vertical = 5.dp)) {
                    Text(text = "联系转运人", modifier = Modifier.fantasyClick(onClick = TransferContactCallAction(vm, activity)), style = XMFont.f13.main)
                    Text(text = "管理转运地址", modifier = Modifier.fantasyClick(onClick = OpenManagerTransportPage), style = XMFont.f13.main)
                }
            }
        }
    }
}

/**
 * Click comes before padding, so the whole row, padding included, is the tap target; the value
 * takes the leftover width, which pushes the icon to the end.
 */
@Composable
private fun DeliveryConfirmRow(title: String, value: String, icon: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fantasyClick(onClick = onClick).fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = XMFont.f14.f3c)
        Text(text = value, modifier = Modifier.weight(1f), style = XMFont.f14)
        Icon(icon)
    }
}
