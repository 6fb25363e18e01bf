/*
 * Previews HuanGouMerchandiseCell in three argument combinations, stacked in the calling column on
 * a set background colour.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseModel

@Composable
@Preview(name = "preview", showBackground = true, backgroundColor = 0x80000000, showSystemUi = true)
private fun ColumnScope.HuanGouMerchandiseCellPreview() {
    HuanGouMerchandiseCell(
        true, GiveMerchandiseModel.mock(),
        false
    )
    HuanGouMerchandiseCell(
        true, GiveMerchandiseModel.mock(),
        true
    )
    // Passes no third argument, so the cell's default for that parameter applies.
    HuanGouMerchandiseCell(
        false, GiveMerchandiseModel.mock()
    )
}
