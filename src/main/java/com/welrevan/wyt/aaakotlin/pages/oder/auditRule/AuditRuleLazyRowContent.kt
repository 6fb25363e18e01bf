/*
 * Lays out the products attached to an audit rule as bordered cards: invoking an instance adds one
 * card per product to the LazyListScope it receives. Each card stacks the product name,
 * specification and limit price, and shows a single space for any null field.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.OrderAuditRuleModel

/**
 * Keeps the rule only so invoke can read its product list, and implements the function type so an
 * instance can be passed wherever a LazyListScope content lambda is expected.
 */
internal class AuditRuleLazyRowContent(private val item: OrderAuditRuleModel) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null product list adds no items. With no key, items are keyed by position, and all
        // items share the null content type. In the card modifier, padding comes before width, so
        // the 100dp applies to the content and each bordered card is 124dp wide (100 plus 12 on
        // each side).
        lazyRow.items(
            items = item.auditProds ?: emptyList(),
            key = null,
            contentType = { null },
            itemContent = { prod ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = CustomColors.line,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 14.dp)
                        .width(100.dp)
                ) {
                    // The fixed height gives every name the same space whether it takes one line
                    // or two, so the lines below stay aligned across cards.
                    Text(
                        text = prod.prodName ?: " ",
                        color = CustomColors.fc1,
                        fontSize = 13.sp,
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.height(36.dp)
                    )
                    // The specification is cut to one line, while the price below may wrap to two
                    // centred lines.
                    Text(
                        text = prod.prodSpecification ?: " ",
                        color = CustomColors.fc2,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                    Text(
                        text = prod.limitPrice ?: " ",
                        color = CustomColors.fc2,
                        fontSize = 12.sp,
                        maxLines = 2,
                        textAlign = TextAlign.Center
                    )
                }
            })
    }
}
