package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.components.tabRowWidth

internal object `ComposableSingletons$SaleSuggestHomeViewKt` {
    /**
     * Every list item here starts with a 10dp spacer so it sits apart from the item above.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        dataWarning()
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        zhuanQu()
    }

    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        zhuanQu()
    }

    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
        saleList()
    }

    /**
     * A trailing 100dp gap with no content, for the end of the list.
     */
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    /**
     * Header cell for column index it. The index must be 0..3, because listOf(...)[it] throws for
     * any other value before the when runs.
     */
    internal val `lambda-6`: @Composable RowScope.(Int) -> Unit = {
        Text(
            text = listOf("仓库", "出库品规", "出库订单", "出库金额")[it],
            modifier = Modifier.then(when (it) {
                0 -> tabRowWidth()
                1 -> tabRowWidth(60)
                2 -> tabRowWidth(60)
                // The amount column is given the widest fixed width and is end-aligned below.
                3 -> tabRowWidth(95)
                else -> Modifier
            }),
            style = XMFont.f14.boldMedium.main.let { textStyle ->
                when (it) {
                    3 -> textStyle.copy(textAlign = TextAlign.End)
                    else -> textStyle.copy(textAlign = TextAlign.Start)
                }
            },
        )
    }

    /**
     * Header cell for index 0..2; any other index throws in listOf(...)[it].
     */
    internal val `lambda-7`: @Composable RowScope.(Int) -> Unit = {
        Text(
            text = listOf("商品名称", "数量", "金额/环比")[it],
            modifier = Modifier
                .padding(5.dp)
                .then(
                    when (it) {
                        // weight needs RowScope, hence the receiver. The name column takes
                        // whatever width is left after the 30dp and 87dp columns and the 5dp
                        // padding on each cell.
                        0 -> Modifier.weight(1f)
                        1 -> Modifier.width(30.dp)
                        2 -> Modifier.width(87.dp)
                        else -> Modifier
                    }
                ),
            style = XMFont.f14.boldMedium.main.let { textStyle ->
                when (it) {
                    2 -> textStyle.copy(textAlign = TextAlign.End)
                    else -> textStyle.copy(textAlign = TextAlign.Start)
                }
            },
        )
    }

    internal val `lambda-8`: @Composable ColumnScope.() -> Unit = {}
}
