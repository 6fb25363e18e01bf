/*
 * Shows one order, loaded by the activity-scoped view model from the "orderCode" and
 * "identityType" extras that onCreate passes in. The model is reloaded whenever the activity comes
 * back to the foreground. ComposeContent switches on vm.model: an empty view after a failed or
 * empty load, otherwise a scrolling list whose sections appear only when the model carries their
 * data, plus an optional bottom toolbar. A LaunchedEffect keyed on the loaded model drives the
 * one-time make-up payment scroll, and the buy-again alert is always composed on top.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderDetailBottomBar

/**
 * Order detail ("orderCode", "identityType"): pay countdown, approvals, products, order
 * information and the order's actions. Opened from a make-up payment ("fromMakeupPay"), it scrolls
 * to the make-up orders once the order is loaded.
 */
class OrderDetailActivity : BaseComposableActivity() {

    /**
     * Scoped to this activity, so composables here that call viewModel() get this same instance.
     */
    val vm: OrderDetailViewModel by viewModels()

    /**
     * Cleared by scrollToMakeupPayItem after the one scroll.
     */
    var fromMakeupPay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent from the intent, the flag stays false and no scroll happens.
        fromMakeupPay = intent.getBooleanExtra("fromMakeupPay", false)
        // Either string extra is null when the launcher did not put it.
        vm.config(
            orderCode = intent.getStringExtra("orderCode"),
            identityType = intent.getStringExtra("identityType"),
            activity = this,
        )
    }

    /**
     * Back from another page (payment, upload...) reloads the order.
     */
    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after the activity was stopped, not on first creation, so this
        // reload happens on returning from another page and never on the initial open.
        vm.fetchData()
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = { FantasyNormalNavigationBar(title = "订单详情") { OrderDetailNavBarRight(this@OrderDetailActivity) } },
            isLoading = vm.requestState.isLoading(),
        ) {
            val model = vm.model
            // While loading, the scaffold shows its loading state, so the empty view appears only
            // when loading has ended with no model.
            if (model == null) {
                if (!vm.requestState.isLoading()) {
                    FantasyEmptyView()
                }
            } else {
                val listState = rememberLazyListState()
                // Keyed on the model reference, so each newly loaded model relaunches the effect,
                // for example after the reload in onRestart.
                LaunchedEffect(model) {
                    scrollToMakeupPayItem(vm, this@OrderDetailActivity, listState)
                }
                Column {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // The countdown header needs both the state code "11" and a non-empty
                        // remaining time string; either one alone hides it.
                        if (model.orderState == "11" && model.remainTimeString.isNotEmpty()) {
                            item { OrderDetailPayTimeHeaderItem(model) }
                        }
                        item { OrderDetailRecentApprovalsItem(vm) }
                        // Comparing with true treats a null remain info or null product list the
                        // same as an empty one.
                        if (model.orderRemainInfo?.remainProdList?.isNotEmpty() == true) {
                            item(content = ComposableSingletonsOrderDetailActivity.remainInfoItem)
                        }
                        item(content = ComposableSingletonsOrderDetailActivity.productsItem)
                        item { with(OrderInfoItemContent(vm)) { invoke() } }
                        item(content = ComposableSingletonsOrderDetailActivity.bottomSpacer)
                    }
                    // The flag is nullable, so null hides the toolbar like false does.
                    if (model.isShowBottomToolAtOrderDetail == true) {
                        OrderDetailBottomBar(vm)
                    }
                }
            }
            // Placed outside the model branch, the alert can still show while the model is null.
            BuyAgainResultAlert(vm.buyAgainAlertVM)
        }
    }

    /**
     * The biller's phone, when the order has one.
     */
    @Composable
    fun NavBarRightView() {
        // A null model or a null or empty phone leaves the nav bar area empty.
        if (!vm.model?.kpyLinkPhone.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fantasyClick { vm.callKpyPhone(this@OrderDetailActivity) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Icon(R.drawable.ic_phone_black)
                Text("开票员", fontSize = 14.sp, color = CustomColors.fc1)
            }
        }
    }
}
