package com.welrevan.wyt.aaakotlin.activity.makeupPayment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

/**
 * 补缴费用页面
 */
class MakeupPaymentActivity : BaseComposableActivity() {
    private val vm by viewModels<MakeupPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra is null when the intent lacks it. This also runs again on recreation,
        // feeding the same retained view model.
        vm.config(
            intent.getStringExtra("orderCodeSplit"),
            intent.getStringExtra("orderCodeBreak"),
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one after onCreate included. While the flag is set,
        // coming back to this screen leads to the order list.
        if (vm.isShareOut) {
            vm.goToOrderList()
        }
    }

    @Composable
    override fun ComposeContent() {
        // This must resolve to the same instance that config() filled, or model stays null and
        // only the empty view shows.
        val vm = viewModel<MakeupPaymentViewModel>()
        val loading = vm.requestState.isLoading

        FantasyScaffold(
            navigator = { FantasyNormalNavigationBar({ finish() }, "补缴费用") },
            loading = loading,
            content = {
                if (vm.model == null) {
                    // The empty view waits until loading ends, so it does not flash under the
                    // scaffold's loading state.
                    if (!vm.requestState.isLoading) {
                        FantasyEmptyView()
                    }
                } else {
                    Content()
                }
            }
        )
    }

    @Composable
    fun Content() {
        Column(
            Modifier
                .fillMaxSize()
                .background(CustomColors.bg_0d7),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives the list the leftover height, keeping the confirm button pinned
            // below it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // 支付标签
                item {
                    Text(
                        text = "补缴金额",
                        fontSize = 16.sp,
                        color = CustomColors.l_f,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(CustomColors.are_2)
                            .padding(top = 24.dp),
                        textAlign = TextAlign.Center
                    )
                }

                // 支付金额
                item {
                    // Content is composed only when model is non-null, so the empty-string
                    // fallback applies only if model is cleared during composition.
                    val amountStr = vm.model?.mendAmount ?: ""
                    val typeStr = vm.model?.mendType ?: ""
                    AmountCard(
                        amount = amountStr,
                        amountType = typeStr
                    )
                }

                // 订单信息
                item {
                    InfoListCard(
                        items = vm.infoItems
                    )
                }

                // 支付方式
                item {
                    Text(
                        text = "支付方式",
                        fontSize = 14.sp,
                        color = CustomColors.c_666,
                        modifier = Modifier.padding(start = 24.dp, top = 20.dp, bottom = 12.dp)
                    )
                }

                // 支付方式选择
                vm.model?.let {
                    // The same flag gates the confirm button, so a payment method can be chosen
                    // only when it can be confirmed.
                    if (it.isShowPayButton) {
                        item {
                            // Inside onSelect, it is the picked method, not the model.
                            PaymentMethodCard(
                                methods = vm.paymentMethods,
                                selected = vm.selectedPaymentMethod,
                                onSelect = {
                                    vm.selectedPaymentMethod = it
                                }
                            )
                        }
                    }
                }

                // 补充说明
                item {
                    Text(
                        text = "补充说明",
                        fontSize = 14.sp,
                        color = CustomColors.c_666,
                        modifier = Modifier.padding(start = 24.dp, top = 20.dp, bottom = 12.dp)
                    )
                }
            }

            // 底部确认按钮
            vm.model?.let {
                // 如果要显示去支付按钮，则底部有确认按钮
                if (it.isShowPayButton) {
                    ConfirmButton(
                        onConfirm = {
                            vm.confirmPayment()
                        }
                    )
                }
            }
        }
    }
}
