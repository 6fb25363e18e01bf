/*
 * Draws a horizontal row of tabs, one per entry in LedgerType.items, so the user can pick a ledger
 * type. The shared MyLedgerViewModel holds the selection. Each tab compares its item with
 * currentLedgerType to set its colour, weight and underline. A tap writes the item back and then
 * calls refresh().
 */
package com.welrevan.wyt.aaakotlin.pages.ledger.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.ledger.LedgerType
import com.welrevan.wyt.aaakotlin.pages.ledger.MyLedgerViewModel

@Composable
fun LedgerChooseTypeView(
    modifier: Modifier = Modifier,
    model: MyLedgerViewModel = viewModel()
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // remember reads the list once while this composable stays in the composition, so
        // recompositions reuse the same reference.
        val items = remember { LedgerType.items }
        items.forEach { item ->
            val isSelect = model.currentLedgerType == item
            // IntrinsicSize.Max makes the column as wide as its widest child, the title, so the
            // fillMaxWidth underline spans exactly the text width.
            Column(
                modifier = Modifier
                    .fantasyClick(enableRipple = false) {
                        // The type is assigned before refresh() so that refresh runs after the
                        // selection has already changed.
                        model.currentLedgerType = item
                        model.refresh()
                    }
                    .width(IntrinsicSize.Max)
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    item.title,
                    color = if (isSelect) CustomColors.mainColor else CustomColors.fc2,
                    fontSize = 15.sp,
                    fontWeight = if (isSelect) FontWeight.Bold else null
                )
                // The underline is always laid out and is only transparent when unselected, so
                // every tab keeps the same height whichever one is chosen.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (isSelect) CustomColors.mainColor else Color.Transparent)
                        .height(2.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Preview
@Composable
fun LedgerChooseTypeViewPreview() {
    LedgerChooseTypeView()
}
