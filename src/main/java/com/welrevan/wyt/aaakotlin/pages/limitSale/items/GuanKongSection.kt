/*
 * Renders one LimitSaleBranch as a white block: a header row with a coloured marker bar and the
 * branch name, a full-width hairline, then one GuanKongCell per model in merchandiseLimitSaleVos,
 * each followed by an inset hairline. GuanKongSection hands each model its list position, and the
 * cell turns that into a numbered label. Below the label, the cell shows type and rule side by
 * side and content underneath, all through TitleContentText.
 */
package com.welrevan.wyt.aaakotlin.pages.limitSale.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.flow.items.TitleContentText
import com.welrevan.wyt.aaakotlin.data.LimitSaleBranch
import com.welrevan.wyt.aaakotlin.data.LimitSaleModel

@Composable
fun GuanKongSection(branch: LimitSaleBranch) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp, horizontal = 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(3.25.dp, 14.dp)
                    .background(CustomColors.main)
            )
            Text(
                text = branch.branchName ?: " ",
                color = CustomColors.main,
                fontSize = 16.sp
            )
        }
        Box(
            modifier = Modifier
                .background(CustomColors.line)
                .height(0.33.dp)
                .fillMaxWidth()
        )
        // A null list draws no cells, leaving only the header and its divider.
        branch.merchandiseLimitSaleVos?.forEach {
            // The index comes from indexOf, which returns the first equal element, so equal models
            // in the list would share one number.
            GuanKongCell(branch.merchandiseLimitSaleVos!!.indexOf(it), it)
            // The divider is inset 18dp to line up with the cell's horizontal padding, and it is
            // drawn after every cell, including the last.
            Box(
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 0.dp)
                    .background(CustomColors.line)
                    .height(0.33.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun GuanKongCell(index: Int, model: LimitSaleModel) {
    Column(
        modifier = Modifier.padding(vertical = 12.dp, horizontal = 18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "规则${index + 1}",
            color = CustomColors.main,
            fontSize = 14.sp
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Both TitleContentText calls in this row have weight 1f, so type and rule each take
            // half the row's width.
            TitleContentText(
                title = "管控类型：",
                content = model.limitSaleType,
                modifier = Modifier.weight(1f)
            )
            TitleContentText(
                title = "管控规则：",
                content = model.limitSaleRule,
                modifier = Modifier.weight(1f)
            )
        }

        TitleContentText(
            title = "管控内容：",
            content = model.limitSaleContent,
        )
    }
}
