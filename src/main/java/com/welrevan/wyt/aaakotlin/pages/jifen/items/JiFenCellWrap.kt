/*
 * Lays out a card cell: a left column with the integral value above a fixed label, a thin vertical
 * divider, and a right column filled by the caller's content slot, with an optional coloured
 * status badge overlaid in the top-end corner. JiFenCellTitleContent builds a row with a
 * fixed-width title and a flexible content text, which can be placed in that slot. The preview
 * renders the wrap with two text lines as its right content.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.white
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.components.addCard

/**
 * A null integral renders as empty text. The default modifier applies addCard, so a caller passing
 * its own modifier loses that styling unless it chains addCard itself.
 */
@Composable
fun JiFenCellWrap(
    integral:String?,
    exchangeStatusName:String? = null,
    exchangeStatusColor: Color = CustomColors.main,
    modifier: Modifier = Modifier.addCard(),
    lineColor:Color = CustomColors.line,
    rightContent:@Composable ColumnScope.() -> Unit
){
    // The Row is drawn first and the badge after it, so the badge paints on top, and align(TopEnd)
    // places it independently of the Box's TopStart default.
    Box(contentAlignment = Alignment.TopStart,
        modifier = modifier) {
        Row(modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(5.dp)) {
                Text(text = integral?:"", style = XMFont.f22.boldMedium.main)
                Text(text = "兑换积分",
                    style = XMFont.f16.main)
            }
            // Vertical divider line
            Box(modifier = Modifier
                .background(lineColor)
                .size(0.6.dp, 50.dp))
            // weight(1f) gives this column all the width left after the left column, the divider
            // and the two 10dp gaps, so long slot content wraps here instead of squeezing the left
            // side.
            Column(modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(5.dp)) {
                rightContent()
            }
        }
        // The badge appears only when the name is non-null. The shape arguments run topStart,
        // topEnd, bottomEnd, bottomStart, so only the top-end and bottom-start corners are rounded
        // by 10dp.
        exchangeStatusName?.let {
            Text(text = it,
                modifier = Modifier
                    .background(exchangeStatusColor,
                        shape = RoundedCornerShape(0.dp, 10.dp, 0.dp, 10.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .align(Alignment.TopEnd),
                style = XMFont.f14.white)
        }
    }
}

/**
 * The fixed 70dp title width lines up content text across stacked rows, and the content takes the
 * remaining width.
 */
@Composable
fun JiFenCellTitleContent(title:String?,content:String?){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        Text(text = title ?: "",
            modifier = Modifier.width(70.dp),
            style = XMFont.f14.f3c)
        // A null content falls back to a single space, while a null title falls back to an empty
        // string.
        Text(text = content ?: " ",
            modifier = Modifier.weight(1f),
            style = XMFont.f14.f3c)
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun _preview(){
    PreviewScreen {
        // The preview chains padding before addCard because passing a modifier replaces the
        // default one.
        JiFenCellWrap(
            integral = "1200",
            modifier = Modifier
                .padding(10.dp)
                .addCard()){
            Text(text = "2023-02-02 12:22:44",
                style = XMFont.f14.f3c)

            Text(text = "超级王冠",
                style = XMFont.f14.f3c)
        }
    }
}
