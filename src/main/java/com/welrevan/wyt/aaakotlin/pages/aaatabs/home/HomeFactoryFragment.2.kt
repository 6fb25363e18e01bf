package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.underline
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.components.NDLine

class HomeFactoryFragment : BaseComposeFragment() {
    lateinit var vm: HomeProductViewModel

    private lateinit var args: HomeFactoryFragmentArgs



    @Composable
    fun saleDataCell(item: HomeCmOverview){
        // The border comes before padding, so the 10dp padding sits inside the rounded outline.
        Column(
            modifier = Modifier
                .border(0.5.dp, CustomColors.line, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ){
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically){
                // Only "1", "2" and "3" get a level name. Any other value leaves the title empty,
                // so the header reads "-品规采销数据" with a leading dash.
                val title = when(item.branchLevel){
                    "1" -> "一级商"
                    "2" -> "二级商"
                    "3" -> "三级商"
                    else -> ""
                }
                // weight(1f) takes the leftover width and pushes the 进销存 button to the end of the
                // row.
                Text(text = "$title-品规采销数据", modifier = Modifier.weight(1f), style = XMFont.f16.boldMedium)
                Text(text = "进销存", modifier = Modifier
                    .fantasyClick { onSaleInClick(item) }
                    .border(0.5.dp, CustomColors.main, RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                    style = XMFont.f14.main)
            }
            Row(verticalAlignment = Alignment.CenterVertically){
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp)){
                        // The "\n" puts the label above the amount inside one Text. The 16sp span
                        // overrides the f14 size from the style.
                        append("采购:\n")
                        append("¥${item.purchaseIncomeAmount}")
                    }
                }, modifier = Modifier.weight(2f), style = XMFont.f14.boldMedium)
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp)){
                        append("销售:\n")
                        append("¥${item.saleOutAmount}")
                    }
                }, modifier = Modifier.weight(2f), style = XMFont.f14.boldMedium)
            }
            NDLine()
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top){
                Text(text = "商品", modifier = Modifier.weight(1f), style = XMFont.f14.f3c)
                // These fixed widths (80dp, 100dp) must match the product-row cells below, or the
                // amount columns will not line up under their headings.
                Text(text = "采购金额", modifier = Modifier.width(80.dp), style = XMFont.f14.f3c)
                Text(text = "销售金额", modifier = Modifier.width(100.dp), style = XMFont.f14.f3c.alignEnd)
            }
            // A null list draws the column header row and no product rows.
            item.prodPurchaseSaleDetailVos?.forEach { product ->
                Row(modifier = Modifier.fantasyClick { onSaleDetailClick(product) },
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top){
                    // Null product fields render as empty text, so the row still keeps its three
                    // aligned cells.
                    Text(text = product.prodName?:"", modifier = Modifier.weight(1f), style = XMFont.f14.underline)
                    Text(text = product.purchaseIncomeAmount?:"", modifier = Modifier.width(80.dp), style = XMFont.f14)
                    Text(text = product.saleOutAmount?:"", modifier = Modifier.width(100.dp), style = XMFont.f14.alignEnd)
                }
            }
        }
    }
}
