/*
 * Shows a modal sheet listing vm.kpTypeList as bordered rows, with a confirm bar at the bottom.
 * Tapping a row or its example link hands the row's choosability, and for rows the temporary
 * selection state, to the action objects. Highlight, icon and confirm state are all computed from
 * tempSelectedKpType rather than from vm.kpType. Only KpTypeSelectionConfirmAction receives
 * onItemSelected, so any choice reaches the caller only through the confirm action.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.popup.ModalSheet
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.alert.NDAlertBottomTool
import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel

/**
 * 随货同行单: the types of vm.kpTypeList. A type that comes with a reason can't be chosen and shows
 * the reason; the choice is kept aside until it is confirmed.
 */
@Composable
fun KpTypeSelectionBottomSheet(
    visible: Boolean,
    vm: SubmitOrderViewModel,
    onDismissRequest: () -> Unit,
    onItemSelected: (KPTypeList) -> Unit,
) {
    ModalSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    ) {
        // The temporary choice is keyed on vm.kpType, so it resets to the confirmed type whenever
        // that value changes. The sheet content is the only place that reads it.
        val tempSelectedKpType = remember(vm.kpType) { mutableStateOf(vm.kpType) }
        Column(
            Modifier
                .padding(15.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("随货同行单", color = CustomColors.fc1, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            // A row is choosable when kpTypeReason is null or empty; any non-empty reason blocks
            // the row and greys its name.
            vm.kpTypeList.forEach { kpType ->
                val isChoosable = kpType.kpTypeReason.isNullOrEmpty()
                // Matching compares the kpType fields rather than the objects, so the confirmed
                // type still highlights its row even if it comes from another list instance.
                val isSelected = tempSelectedKpType.value.kpType == kpType.kpType
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fantasyClick(onClick = KpTypeChooseAction(isChoosable, tempSelectedKpType, kpType))
                        .border(1.dp, if (isSelected) CustomColors.main else CustomColors.fc3, RoundedCornerShape(5.dp))
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            kpType.kpTypeName ?: "",
                            color = if (isChoosable) CustomColors.fc1 else CustomColors.fc3,
                            fontSize = 16.sp
                        )
                        // A choosable row shows kpTypeInfo under its name, and a blocked row shows
                        // its reason there instead. When the chosen note is null or empty, no
                        // second line is drawn.
                        val note = if (isChoosable) kpType.kpTypeInfo else kpType.kpTypeReason
                        if (!note.isNullOrEmpty()) {
                            Text(note, color = CustomColors.fc3, fontSize = 12.sp)
                        }
                    }
                    // The example link appears only when kpTypeExample is non-empty, and it is
                    // offered on blocked rows too.
                    if (!kpType.kpTypeExample.isNullOrEmpty()) {
                        Text(
                            "示例",
                            modifier = Modifier.fantasyClick(onClick = KpTypeExampleAction(isChoosable, kpType)),
                            color = CustomColors.main,
                            fontSize = 14.sp
                        )
                    }
                    // The icon follows the temporary choice, so it changes before anything is
                    // confirmed.
                    Icon(if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen)
                }
            }
            // This re-checks the temporary choice's reason. If the starting vm.kpType carries a
            // reason, confirm stays disabled until a choosable row is picked. The same flag is
            // handed to the confirm action as well.
            val canConfirm = tempSelectedKpType.value.kpTypeReason.isNullOrEmpty()
            NDAlertBottomTool(
                suerEnable = canConfirm,
                onCancel = KpTypeSelectionDismissAction(onDismissRequest),
                onSure = KpTypeSelectionConfirmAction(canConfirm, onItemSelected, tempSelectedKpType, onDismissRequest)
            )
        }
    }
}
