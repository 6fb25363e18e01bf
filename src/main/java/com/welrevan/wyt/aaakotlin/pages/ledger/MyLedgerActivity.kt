/*
 * Renders the ledger screen as a Compose list backed by the activity's MyLedgerViewModel. The type
 * chooser and filter header both receive the view model, and the list below reads vm.items on each
 * composition. Each entry becomes a MyLedgerCell: a date title, then one clickable row per account
 * that routes to the detail page with that account's order codes. Pull-to-refresh calls
 * vm.refresh, and composing the final row while vm.canLoad is true launches vm.loadNextItems.
 */
package com.welrevan.wyt.aaakotlin.pages.ledger

import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.ledger.items.LedgerChooseTypeView
import com.welrevan.wyt.aaakotlin.pages.ledger.items.LedgerFilterHeaderView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.MyLedgerModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.MathUtils

/**
 * Draws one entry as a date line above a grey column of white account rows; the 1 dp spacing lets
 * the grey show through as dividers.
 */
@Composable
fun MyLedgerCell(item: MyLedgerModel.OutStock) {
    // The second padding resolves to start 0, top 12, end 0, bottom 4, applied inside the 12 dp
    // horizontal padding.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .padding(start = 0.dp, 12.dp, 0.dp, 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // isReturnAmount chooses the date; a missing date leaves only the label, e.g. "回款日期：".
        val title = if (item.isReturnAmount()) {
            "回款日期：" + (item.returnMoneyDate ?: "")
        } else {
            "应收日期：" + (item.receivableMoneyDate ?: "")
        }
        Text(title, color = CustomColors.fc1, fontSize = 15.sp)
        Column(
            modifier = Modifier
                .background(CustomColors.back2),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null accountList leaves the grey column empty.
            stock@ item.accountList?.forEach { child ->
                Row(
                    modifier = Modifier
                        .fantasyClick {
                            // Open the ledger detail page for this account's orders
                            routeToPage("/activity/LedgerDetail") {
                                withString("orderCodes", child.orderCodes)
                            }
                        }
                        .background(Color.White)
                        .padding(horizontal = 6.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Missing values fall back, e.g. custName "A" with orderNumber null gives
                    // "A（0笔）"; the weighted text is cut at two lines so the price and arrow keep
                    // their room.
                    val cName = "${child.custName ?: ""}（${child.orderNumber ?: "0"}笔）"
                    Text(
                        cName,
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc2,
                        fontSize = 14.sp,
                        maxLines = 2
                    )
                    // A null totalPrice reaches MathUtils.subZeroAndDot as an empty string.
                    val price = "￥" + MathUtils.subZeroAndDot(child.totalPrice ?: "")
                    Text(
                        price,
                        color = CustomColors.fc1,
                        fontSize = 14.sp
                    )
                    Image(R.drawable.arrow_gray_right)
                }
            }
        }
    }
}

/**
 * The salesman's statements of account: receivable, overdue or paid, filtered by dates and
 * customer; each customer's line opens its orders.
 */
class MyLedgerActivity : BaseComposableActivity() {

    /**
     * viewModels keeps the same instance across configuration changes for this activity.
     */
    val vm by viewModels<MyLedgerViewModel>()

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "我的账本", isLoading = vm.isFirstLoading) {
            Column {
                LedgerChooseTypeView(model = vm)
                LedgerFilterHeaderView(vm)
                FantasyHeaderRefresh(
                    refreshing = false,
                    onRefresh = { vm.refresh() },
                    contentPadding = PaddingValues(vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(vm.items.size) { index ->
                        MyLedgerCell(vm.items[index])
                        // Reaching the last row asks for the next page.
                        if (index == vm.items.lastIndex && vm.canLoad) {
                            // Keyed on index, the effect starts once per last-index value while
                            // that row stays composed; once more items arrive, the new last row
                            // starts its own.
                            LaunchedEffect(index) { vm.loadNextItems() }
                        }
                    }
                }
            }
        }
    }
}
