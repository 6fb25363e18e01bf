/*
 * Draws one selectable option card for how amount statistics are computed: value "1" (by order
 * amount) or "2" (by product base price) picks the title, an optional note and a description. The
 * card keeps no state of its own, so a click only reports the value through onChoose, and the icon
 * changes only when currentSelected changes.
 */
package com.welrevan.wyt.aaakotlin.pages.statisticsamount.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.components.ndCard

/**
 * With the defaults, value "1" and currentSelected null, the card shows the order-amount texts
 * with the unchosen icon, because null never equals "1".
 */
@Composable
fun StatisticsAmountCell(
    value: String? = "1",
    currentSelected: String? = null,
    onChoose:(String)-> Unit
) {
    Row(
        modifier = Modifier
            .fantasyClick {
                // Null or empty values are never reported, so onChoose only gets a non-empty
                // string; the null check also lets value pass as String.
                if(!value.isNullOrEmpty()){
                    onChoose.invoke(value)
                }
            }
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Any value other than "1" or "2", including null, falls through to a single-space
            // title.
            val title = if(value == "1"){
                "按订单金额统计"
            }else if(value == "2"){
                "按商品底价统计"
            }else { " "}
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    title,
                    color = CustomColors.fc1,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The note asking that base prices be maintained shows only for option "2",
                // bottom-aligned beside the larger title.
                if(value == "2"){
                    Text(
                        "（请保证商品底价已维护）",
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                    )
                }
            }
            // Uses the same value mapping as the title, including the single-space fallback.
            val content = if(value == "1"){
                "根据下单的实付金额进行统计计算"
            }else if(value == "2"){
                "根据下单的商品底价合计统计计算"
            }else { " "}
            Text(
                content,
                color = CustomColors.fc3,
                fontSize = 14.sp,
            )
        }
        // Selection is plain equality, so when both value and currentSelected are null the chosen
        // icon is shown.
        Icon(
            if(currentSelected == value) R.drawable.sv_choose else R.drawable.sv_unchoose
        )
    }
}
