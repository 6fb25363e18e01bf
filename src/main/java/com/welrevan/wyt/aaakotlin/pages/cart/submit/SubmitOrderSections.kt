/*
 * Builds the cards of the submit order list from a shared section style plus three private row
 * helpers: SectionTitle, the tappable ValueRow and the single-choice ChoiceRow. Each internal
 * section reads model.model, the loaded order data, together with fields the user changed on the
 * view model. User choices are written straight back to the view model, or they set a flag that
 * shows a dialog owned by SubmitOrderActivityScaffoldContent, or they route to another page.
 * SubmitOrderTransport and SubmitOrderReceive return before drawing anything while model.model is
 * null, so those cards appear only once the order data has loaded.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.ManagerTransportNavigateAction
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.SubmitOrderHeaderTransferContent
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.SubmitOrderNoteView
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.SubmitOrderPayMethodView
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.SubmitOrderPriceDetailView
import com.welrevan.wyt.aaakotlin.pages.cart.submit.items.UpdateTransportNavigateAction
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/*
 * The sections of the submit order list (SubmitOrderListContent). Each one reads the screen's
 * SubmitOrderViewModel through viewModel(), like the views in items.
 */

private fun Modifier.section() = ndCard()
    .background(Color.White, RoundedCornerShape(10.dp))
    .fillMaxWidth()
    .padding(10.dp)

/**
 * Every section and row title uses this 16sp semi-bold style.
 */
@Composable
private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

/** A titled row with a value on the right; tapping it runs onClick when one is given. */
@Composable
private fun ValueRow(title: String, value: String, onClick: (() -> Unit)? = null) {
    // The row is clickable only when onClick is non-null, and only then is the arrow drawn, so the
    // arrow always marks a tappable row.
    Row(
        modifier = if (onClick != null) Modifier.fantasyClick(onClick = onClick) else Modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionTitle(title)
        // weight(1f) gives the value the width left after the title, which keeps the arrow at the
        // end even when the value is long.
        Text(value, modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp)
        if (onClick != null) {
            Icon(R.drawable.arrow_gray_right)
        }
    }
}

/** One choice per name; the selected one is outlined in the main colour. */
@Composable
private fun ChoiceRow(title: String, names: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // selected is an index into names. For example, invoices of types A and B with model.invoice
    // of type B give selected = 1. If indexOfFirst finds no match it returns -1, and then no
    // choice is outlined.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(title)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // onSelect gets the tapped index, and the caller maps that index back into its own
            // list, so names must stay in the same order as that list.
            names.forEachIndexed { index, name ->
                Text(
                    name,
                    modifier = Modifier
                        .fantasyClick { onSelect(index) }
                        .border(1.dp, if (index == selected) CustomColors.main else CustomColors.fc3, RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = if (index == selected) CustomColors.main else CustomColors.fc1,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/** 客户: the customer and its address; changing the address opens the customer info page. */
@Composable
internal fun Csl(model: SubmitOrderViewModel = viewModel()) {
    // A customer changed on the view model (modifierCustomer) takes precedence over the order's
    // customer. If both are null, the row shows an empty name and the page is opened with a null
    // "cust".
    val cust = model.modifierCustomer ?: model.model?.cust
    Column(Modifier.section(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        ValueRow("客户", cust?.custName ?: "") {
            routeToPage("/activity/ModifierCustomerInfo") { withParcelable("cust", cust) }
        }
        Text(cust?.address ?: "", color = CustomColors.fc3, fontSize = 14.sp)
    }
}

/** 收货人: the receiver the order is sent to, changed through the edit receiver dialog. */
@Composable
internal fun ReceiverInfo(model: SubmitOrderViewModel = viewModel()) {
    // This reads only the order's customer, not modifierCustomer, so a modified customer from Csl
    // does not change the receiver shown here.
    val cust = model.model?.cust
    Column(Modifier.section()) {
        // The name and phone are joined by a space with empty fallbacks; with both null the value
        // is a single space.
        ValueRow("收货人", "${cust?.linkMan ?: ""} ${cust?.linkPhone ?: ""}") {
            // The last receiver is fetched before the dialog flag is set, so EditReceiverDialog
            // can start from it when it opens.
            model.fetchLastReceiveMan()
            model.showEditReceiverDialog = true
        }
    }
}

/**
 * 出库转运: without a transfer station the card offers to add one; with one, the default status is
 * chosen in an alert and, when open, the transfer address is chosen on the address list page.
 */
@Composable
internal fun SubmitOrderTransport(
    model: SubmitOrderViewModel = viewModel(),
    alertVM: NDCustomAlertViewModel = viewModel()
) {
    // Returning here draws no card at all until the order data has loaded.
    val result = model.model ?: return
    Column(Modifier.section(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Any value other than "1", including null, is treated as having no transfer station, and
        // the row offers to set one up through UpdateTransportNavigateAction.
        if (result.openTransferStation != "1") {
            ValueRow("出库转运", "出库转运功能,同城配送运费更便宜", UpdateTransportNavigateAction)
        } else {
            // The label reflects model.userOpenTransfer, and tapping shows the shared alert with
            // SubmitOrderHeaderTransferContent, which receives both the alert and the order view
            // model.
            ValueRow("出库转运", if (model.userOpenTransfer) "默认开启" else "默认关闭") {
                alertVM.show { SubmitOrderHeaderTransferContent(alertVM, model) }
            }
            // The address row appears only while transfer is on. A chosen station shows name and
            // phone separated by spaces, then province, city, district and address joined with no
            // spaces. With no station the row shows the prompt "请选择转运地址" instead.
            if (model.userOpenTransfer) {
                val station = model.userChooseTransferModel
                ValueRow(
                    "转运地址",
                    station?.let {
                        "${it.linkMan ?: ""} ${it.linkPhone ?: ""} ${it.provinceName ?: ""}${it.cityName ?: ""}${it.districtName ?: ""}${it.address ?: ""}"
                    } ?: "请选择转运地址",
                    ManagerTransportNavigateAction
                )
            }
        }
    }
}

/** 发票、资质、随货同行单 and the delivery insurance of the order. */
@Composable
internal fun SubmitOrderReceive(model: SubmitOrderViewModel = viewModel()) {
    val result = model.model ?: return
    Column(Modifier.section(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // orEmpty makes a null list behave like an empty one, and the invoice row is hidden then.
        val invoices = result.invoiceTypeList.orEmpty()
        if (invoices.isNotEmpty()) {
            // A tap replaces model.invoice with the tapped list element, so the outline moves
            // because its invoiceType now matches.
            ChoiceRow("发票类型", invoices.map { it.invoiceTypeName ?: "" }, invoices.indexOfFirst { it.invoiceType == model.invoice.invoiceType }) {
                model.invoice = invoices[it]
            }
        }
        val qualifications = result.branchQualificationTypeList.orEmpty()
        if (qualifications.isNotEmpty()) {
            ChoiceRow(
                "资质类型",
                qualifications.map { it.branchQualificationTypeName ?: "" },
                qualifications.indexOfFirst { it.branchQualificationType == model.currentQualification.branchQualificationType }
            ) {
                // The paper qualification fee depends on the type, so the order is re-priced.
                model.currentQualification = qualifications[it]
                // refresh is called after the assignment so that it runs with the newly chosen
                // qualification.
                model.refresh()
            }
        }
        ValueRow("随货同行单", model.kpType.kpTypeName ?: "") {
            // This flag makes KpTypeSelectionBottomSheet visible, and a selection made there
            // writes model.kpType, which changes the name shown here.
            model.showKpTypeDialog = true
        }
        val insurance = result.deliveryInsuranceStatus
        // The insurance row is shown only when the status object exists and its status is
        // non-zero. Its value is "¥" followed by model.deliveryInsuranceAmount, and tapping it
        // sets the flag for the delivery insurance alert.
        if (insurance != null && insurance.status != 0) {
            ValueRow("运输保险", "¥${model.deliveryInsuranceAmount}") {
                model.showDeliveryInsuranceDialog = true
            }
        }
    }
}

/** 支付方式、备注 and the price detail. */
@Composable
internal fun SubmitOrderExtra() {
    // This section takes no view model parameter; each of the three views it contains gets its
    // own.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SubmitOrderPayMethodView()
        SubmitOrderNoteView()
        SubmitOrderPriceDetailView()
    }
}
