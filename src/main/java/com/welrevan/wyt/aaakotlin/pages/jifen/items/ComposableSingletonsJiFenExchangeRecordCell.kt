/*
 * Holds one column-scoped composable lambda that draws an exchange record cell filled with mock
 * record data.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeRecord

object ComposableSingletonsJiFenExchangeRecordCell {
    /**
     * Kept as a val on an object, so every use shares this single lambda instance.
     */
    internal val mockRecordCell: @Composable ColumnScope.() -> Unit = {
        JiFenExchangeRecordCell(IntegralExchangeRecord.mock())
    }
}
