/*
 * Draws one row of a compact table, with loading and empty variants that both hand off to
 * TableRow. Each text becomes a Text cell. The first cell stretches to fill the leftover space and
 * is start-aligned. Each later cell takes its fixed width in dp from widths at the same index and
 * is end-aligned.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.components.ndShimmer

@Composable
fun TableRowLoading(columnCount: Int = 3, widths: List<Int> = listOf(0, 56, 77)) {
    // Random four-character placeholders, one per width, are remembered so that the shimmer cells
    // keep the same size across recompositions.
    val texts = remember { widths.map { randomString(4) } }
    TableRow(widths = widths, texts = texts, isShimmer = true)
}

@Composable
fun TableRowEmpty(widths: List<Int>) {
    // The first cell shows four dashes and each later cell two, giving one placeholder per width
    // entry.
    val texts = widths.mapIndexed { index, i ->  if (index == 0) "----" else "--"}
    TableRow(widths = widths, texts = texts)
}

@Composable
fun TableRow(
    fontSize: Int = 14,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    color: Color = CustomColors.fc1,
    isShimmer: Boolean = false,
    widths: List<Int>,
    texts: List<String>,
    text0Line: Int = 1,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 10.dp)
            .heightIn(min = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // widths is indexed by text position, so it needs at least as many entries as texts.
        // widths[0] is never read, because the first cell is weighted. For example, widths [0, 56,
        // 77] give a flexible first cell followed by cells of 56dp and 77dp.
        texts.forEachIndexed { index, text ->
            Text(
                text = text,
                modifier = if (index == 0) Modifier
                    .weight(1f)
                    .ndShimmer(visible = isShimmer)
                else Modifier
                    .width(widths[index].dp)
                    .ndShimmer(visible = isShimmer),
                color = color,
                fontSize = fontSize.sp,
                fontWeight = fontWeight,
                textAlign = if (index == 0) TextAlign.Start else TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = if(index == 0) text0Line else 1
            )
        }
    }
}
@Preview
@Composable
fun TableRowPreview() {
    TableRow(
        widths = listOf(
            0,56, 77
        ),
        texts = listOf(
            "商品名称", "销售数量", "销售数量",
        )
    )
}
