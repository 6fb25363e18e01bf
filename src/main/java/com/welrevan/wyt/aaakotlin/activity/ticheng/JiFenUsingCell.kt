/*
 * Draws one points redemption as a white rounded card. The caller owns the expanded flag and
 * passes it in as hideSuccinctAndAffixArea. A tap only calls onExpandCell; the cell changes no
 * state of its own, so it only opens or closes when the caller flips the flag and recomposes.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import androidx.compose.foundation.background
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.IntegralUsingModel

/**
 * One redemption: the points line always shows; operator and time show once the cell is opened.
 */
@Composable
fun JiFenUsingCell(tiChang: IntegralUsingModel, hideSuccinctAndAffixArea: Boolean, onExpandCell: () -> Unit) {
    // clip comes before background, so the white fill follows the rounded corners. The click
    // modifier comes before padding, so the whole card, padding included, takes the tap.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .fantasyClick { onExpandCell() }
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("积分兑换：", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // A minus sign is put before the stored number, so 50 shows as "-50".
            Text("-${tiChang.integralExchangeNumber}", color = CustomColors.main, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        // When true, this adds the operator and time rows; when false, only the points line is
        // shown.
        if (hideSuccinctAndAffixArea) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("操作人", color = CustomColors.fc1, fontSize = 14.sp)
                // weight(1f) gives the value all the width the label leaves, and TextAlign.End
                // moves it to the right edge, so labels line up on the left and values on the
                // right.
                Text(tiChang.operator, modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("兑换时间", color = CustomColors.fc1, fontSize = 14.sp)
                // The time is shown as stored, with no formatting.
                Text(tiChang.operationTime, modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 14.sp, textAlign = TextAlign.End)
            }
        }
    }
}
