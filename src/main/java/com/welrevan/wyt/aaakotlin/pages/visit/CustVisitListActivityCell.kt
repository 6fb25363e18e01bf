/*
 * Builds the per-column renderer for one customer-visit row. The returned composable takes a
 * column index and draws a centered 12sp text, and weight 1 gives every column an equal share of
 * the row. Column 0 holds the customer name as an underlined link to the visit page, and the other
 * columns show plain record fields.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CustVisit

fun CustVisitListActivityCell(item: CustVisit, activity: CustVisitListActivity): @Composable RowScope.(Int) -> Unit {
    return {
        // Only column 0 is clickable. A null custName renders as empty text but still responds to
        // taps.
        if (it == 0) {
            Text(
                item.custName ?: "",
                modifier = Modifier
                    .fantasyClick {
                        // A fresh click handler is built and invoked at once, so the activity's
                        // filters are read at tap time.
                        CustVisitListActivityCustNameClick(activity, item)()
                    }
                    .padding(5.dp)
                    .weight(weight = 1f),
                color = CustomColors.fc1,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
        } else {
            // A null adName shows "-", null custCount or userCount shows empty text, and any index
            // past 3 shows nothing.
            val text = when (it) {
                1 -> item.adName ?: "-"
                2 -> item.custCount ?: ""
                3 -> item.userCount ?: ""
                else -> ""
            }

            Text(
                text,
                modifier = Modifier
                    .padding(5.dp)
                    .weight(weight = 1f),
                color = CustomColors.fc1,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
