/*
 * Shows a modal card that lists salesperson, region and product overlaps and lets the user cancel
 * or submit anyway. The caller owns visibility through show and decides what each of the three
 * callbacks does. The list area scrolls within a height cap, while the title and the buttons stay
 * in view.
 */
package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.mvvm.vm.ProductConflictItem
import com.zalrelin.components.theme.CustomColors

/**
 * 产品冲突提示：列出与其他业务员区域、品种重叠的情况，可取消或继续提交
 */
@Composable
fun ProductConflictAlert(
    show: Boolean,
    onDismiss: () -> Unit,
    conflictList: List<ProductConflictItem>,
    onCancel: () -> Unit,
    onContinueSubmit: () -> Unit,
) {
    // Nothing here changes show, so the caller must set it to false in onDismiss, onCancel or
    // onContinueSubmit for the card to close.
    NDAlert(visible = show, onDismiss = onDismiss) {
        // The background is applied before the padding, so the 16dp padding sits inside the white
        // rounded card, which takes 85% of the available width.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(16.dp)
        ) {
            Text("产品冲突提示", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // The list is capped at 300dp and scrolls beyond that height.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.heightIn(max = 300.dp).verticalScroll(rememberScrollState())
            ) {
                // An empty list leaves this column empty, but the title and both buttons still
                // show.
                conflictList.forEach {
                    // Each entry takes three lines; productList goes in through a string template,
                    // so its toString form is shown as is.
                    Text(
                        "业务员：${it.salespersonName}\n区域：${it.regionName}\n产品：${it.productList}",
                        color = CustomColors.fc2,
                        fontSize = 14.sp
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both buttons have weight 1f, so they split the row equally; only the cancel
                // button turns off the gradient, and the submit button keeps NDFullButton's
                // default.
                NDFullButton(text = "取消", modifier = Modifier.weight(1f), isLinearGradient = false, onClick = onCancel)
                NDFullButton(text = "继续提交", modifier = Modifier.weight(1f), onClick = onContinueSubmit)
            }
        }
    }
}
