/*
 * Renders a tinted, rounded card of leftover product quantities from the order detail view model's
 * loaded data, or nothing at all when that list is null or empty. Optional prompt and
 * activity-name lines sit above one row per product, and each row shows the name, an optional
 * specification and the remaining quantity in red.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailViewModel

@Composable
fun OrderRemainInfoCell(model: OrderDetailViewModel = viewModel()) {

    val remain = model.model?.orderRemainInfo
    val remainProdList = remain?.remainProdList
    // Returning here drops the whole card, prompt and activity name included, whenever there are
    // no products; the null check also lets the forEach below use the list without a null guard.
    if (remainProdList.isNullOrEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x1AFF6B03), shape = RoundedCornerShape(10.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Only null or empty strings are skipped here, so a whitespace-only prompt still renders a
        // line.
        remain?.activityPrompt?.takeIf { it.isNotEmpty() }?.let {
            Text(
                it,
                color = Color(0xFFFF3635),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        remain?.activityName?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = "活动名称：$it",
                color = Color(0xFFFF3635),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        remainProdList.forEach { item ->

            val name = item.prodName ?: ""
            val spec = item.prodSpecification ?: ""
            // The quantity is kept as a string, and a missing value shows as "结余0" rather than
            // hiding the row.
            val qty = item.remainQuantity ?: "0"

            Row(verticalAlignment = Alignment.Top) {

                // A name "A" with spec "B" gives "A/B:", an empty spec gives "A:", and a null name
                // and spec give ":".
                val text = if (spec.isNotEmpty()) "$name/$spec:" else "$name:"

                Text(
                    text = text,
                    color = Color(0xFFFF3635),
                    fontSize = 14.sp
                )

                Spacer(Modifier.width(5.dp))

                Text(
                    text = "结余$qty",
                    color = Color(0xFFFF3635),
                    fontSize = 14.sp
                )
            }
        }
    }
}
