/*
 * Shows a card dialog with two text fields for the receiver's name and phone and a cancel/confirm
 * bar beneath them. The fields start from the view model but keep their edits in local state only.
 * Nothing is written back to vm here; confirm just hands both current strings to onConfirm, and
 * the caller decides what to store.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.aaakotlin.components.alert.NDAlertBottomTool
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/**
 * 修改收货人: the fields start from the customer's last delivery receiver once it has loaded, else
 * from the order's customer.
 */
@Composable
fun EditReceiverDialog(
    vm: SubmitOrderViewModel,
    onCancel: () -> Unit,
    onConfirm: (linkMan: String, linkPhone: String) -> Unit,
) {
    // lastReceiveMan wins whenever it is non-null, else the order's customer is used. If both are
    // null, the fields start empty.
    val receiver = vm.lastReceiveMan ?: vm.model?.cust
    // Keyed on receiver, so when lastReceiveMan arrives after the first composition the remembered
    // text is dropped and reseeded from it. Without the key the fields would keep the empty values
    // from before the load. Any typing done before that moment is lost as well.
    val linkMan = remember(receiver) { mutableStateOf(receiver?.linkMan ?: "") }
    val linkPhone = remember(receiver) { mutableStateOf(receiver?.linkPhone ?: "") }
    // One modifier is shared by both fields so they share background, padding and width.
    val fieldModifier = Modifier
        .background(CustomColors.bg, RoundedCornerShape(5.dp))
        .padding(10.dp)
        .fillMaxWidth()
    Column(
        Modifier
            .addCard()
            .fillMaxWidth(0.85f)
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("修改收货人", color = CustomColors.fc1, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        FantasyBaseTextField(
            value = linkMan.value,
            onValueChange = { linkMan.value = it },
            modifier = fieldModifier,
            placeholder = "请输入收货人",
        )
        FantasyBaseTextField(
            value = linkPhone.value,
            onValueChange = { linkPhone.value = it },
            modifier = fieldModifier,
            placeholder = "请输入联系电话",
        )
        // Confirm is enabled only when both fields hold at least one non-whitespace character, so
        // "  " keeps it off. The values passed to onConfirm are not trimmed.
        NDAlertBottomTool(
            suerEnable = linkMan.value.isNotBlank() && linkPhone.value.isNotBlank(),
            onCancel = onCancel,
            onSure = { onConfirm(linkMan.value, linkPhone.value) }
        )
    }
}
