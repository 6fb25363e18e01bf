/*
 * Draws bordered table rows in Compose. XMTableRow calls a caller-supplied lambda once per column
 * index and puts a thin vertical rule before the first cell and after each cell. It always draws a
 * bottom line and draws a top line only on request. The header and empty-row helpers fill it with
 * titles or "--" placeholders, size cells through tabRowWidth, and right-align the last column.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen

// A width of 0 lets the cell share the remaining row space.
fun RowScope.tabRowWidth(w: Int = 0): Modifier = w.takeIf { it == 0 }?.run {
    // For example, w = 0 gives 5dp padding plus weight(1f), while w = 80 fails takeIf and falls
    // through to 5dp padding plus a fixed 80dp width. weight only exists inside RowScope, so this
    // has to be an extension on RowScope.
    Modifier.padding(5.dp).weight(1f)
} ?: Modifier.padding(5.dp).width(w.dp)

@Composable
fun XMTableRowEmpty(widths: List<Int> = listOf(0, 0, 0)) {
    // columnCount is taken from widths, so widths[it] stays in range for every index the row
    // passes in. An empty list draws no cells, only the left rule and the bottom line.
    XMTableRow(columnCount = widths.size) {
        Text(
            "--",
            tabRowWidth(widths[it]),
            style = XMFont.f14.copy(textAlign = if (it == widths.lastIndex) TextAlign.End else TextAlign.Start)
        )
    }
}

/**
 * 表头：每列一个标题，末列右对齐
 */
@Composable
fun XMTableHeader(titles: List<String>) {
    // Every header cell uses the default weighted width, so it ignores any fixed widths that data
    // rows pass in. Only the header asks for a top line, so rows stacked below it show single
    // lines between them.
    XMTableRow(backgroundColor = CustomColors.bg, showTopLine = true, columnCount = titles.size) {
        Text(
            titles[it],
            tabRowWidth(),
            style = XMFont.f14.f3c.copy(textAlign = if (it == titles.lastIndex) TextAlign.End else TextAlign.Start)
        )
    }
}

@Composable
fun XMTableRow(
    boardColor: Color = CustomColors.line,
    backgroundColor: Color = CustomColors.white,
    showTopLine: Boolean = false,
    columnCount: Int = 3,
    itemContent: @Composable RowScope.(Int) -> Unit = {}
) {
    val boardWidth = 0.4.dp
    Column(Modifier.background(backgroundColor), Arrangement.Top, Alignment.Start) {
        if (showTopLine) {
            NDLine(color = boardColor, thickness = boardWidth)
        }
        // IntrinsicSize.Max makes the row as tall as its tallest cell, so the fillMaxHeight rules
        // span that full height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                Modifier
                    .background(boardColor)
                    .fillMaxHeight()
                    .width(boardWidth)
            )
            // Each cell is followed by a rule, so n columns give n + 1 vertical rules; for
            // example, 3 columns give 4.
            for (i in 0 until columnCount) {
                itemContent(i)
                Box(
                    Modifier
                        .background(boardColor)
                        .fillMaxHeight()
                        .width(boardWidth)
                )
            }
        }
        // The bottom line is always drawn and serves as the top border of the next stacked row.
        NDLine(color = boardColor, thickness = boardWidth)
    }
}

@Composable
@Preview(showBackground = true)
private fun _preview() {
    PreviewScreen {
        XMTableRowEmpty()
    }
}
