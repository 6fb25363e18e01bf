package com.welrevan.wyt.aaakotlin.pages.cart.submit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.OrderNextResult
import com.welrevan.wyt.aaakotlin.data.PayAmountType
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class SubmitOrderActivity : BaseComposableActivity() {
    private val acvm: SubmitOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be absent, so config receives a nullable result.
        val orderNextResult = intent.getParcelableExtra<OrderNextResult>("orderNextResult")
        acvm.config(orderNextResult, this)
    }

    override fun onResume() {
        super.onResume()
        // When the view model has isShareOut set, every return to this screen goes straight to the
        // order list.
        if (acvm.isShareOut) {
            acvm.goToOrderList()
        }
    }

    @Composable
    override fun ComposeContent() {
        // This and acvm are the same instance only when the composition's ViewModelStoreOwner is
        // this activity.
        val model = viewModel<SubmitOrderViewModel>()
        val activity = getCurrentActivity()
        // The bar label depends on userInstance.isShipping; otherwise it shows the selected
        // payAmountType's name, so it changes when a pay type is tapped.
        FantasyScaffold(
            bottomBar = {
                val submitOrderText =
                    if (userInstance.isShipping) "返回选择配送" else "确认并下单，付款方式：${acvm.payAmountType.name}"
                SubmitBar(
                    priceTitle = "金额总计：",
                    price = acvm.model?.totalPrice ?: "",
                    submitText = submitOrderText
                ) {
                    // A true result from onSubliumTicket ends the tap here and nothing is
                    // submitted.
                    if (onSubliumTicket()) {
                        return@SubmitBar
                    }
                    // With no current activity the tap does nothing; payOnline is always true from
                    // this button.
                    if (activity != null) {
                        acvm.onSubmitAction(payOnline = true, activity)
                    }
                }
            },
            isLoading = model.requestState.isLoading(),
            content = {
                if (model.requestState.isNormal) {
                    LazyColumn(
                        modifier = Modifier.background(CustomColors.bg),
                        contentPadding = PaddingValues(all = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        item {
                            AddressCell()
                        }
                        item {
                            PayPriceTypeCell()
                        }
                        item {
                            TicketCell { ticket ->
                                onSelectTicket(
                                    ticket,
                                    listOf(OrderCartEnum.SUBMIT, OrderCartEnum.TAKE),
                                    this@SubmitOrderActivity
                                )
                            }
                        }
                        // Only inventory entries with a non-empty redemptionCode are listed, and
                        // the whole cell is left out when none remain or inventory is null.
                        item {
                            val list = model.model?.inventory
                                ?.filter {
                                    it.redemptionCode?.isNotEmpty() == true
                                } ?: emptyList()
                            if (list.isNotEmpty()) {
                                CellBuilder(
                                    spacing = 5.dp,
                                    content = CellContent(
                                        titleElement = TitleElement(content = "提货券码兑换"),
                                        subTitleElement = list.map { it -> TextElement(text = it.redemptionCode, color = CustomColors.content) },
                                        onItemClick = { index, id ->
                                            if (index in list.indices) {
                                                // The clicked index is checked against the filtered
                                                // list, so it maps to the same entry whose code was
                                                // shown.
                                                onPickCard(
                                                    list[index],
                                                    listOf(OrderCartEnum.SUBMIT, OrderCartEnum.TAKE),
                                                    this@SubmitOrderActivity
                                                )
                                            }
                                        }
                                    )
                                )
                            }
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(CustomColors.bg)
                            .padding(bottom = 70.dp)
                            .padding(horizontal = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon appears only for an error state; a null failText shows as empty
                        // text, and the action reloads through onRefresh.
                        EmptyView(
                            iconId = if (model.requestState.isError) R.drawable.common_status_no_weak else null,
                            text = model.requestState.failText ?: "",
                            actionText = "重新加载",
                            onClick = {
                                model.onRefresh()
                            }
                        )
                    }
                }
            }
        )
    }

    @Composable
    fun PayPriceTypeCell(model: SubmitOrderViewModel = viewModel()) {
        Column(
            modifier = Modifier.addCard()
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "商品支付金额",
                color = CustomColors.fc1,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top
            ) {
                // A null payAmountTypes list shows no options. The when must cover every
                // PayAmountType, so a new value needs its own price branch.
                model.model?.payAmountTypes?.forEach {
                    val price = when (it) {
                        PayAmountType.订单金额 -> model.model?.totalPrice
                        PayAmountType.预付金额 -> model.model?.prePaymentPrice
                    } ?: ""
                    // Each option takes weight 1f, so two options split the row evenly.
                    Row(
                        modifier = Modifier.fantasyClick {
                            // Tapping an option only sets payAmountType; the chosen icon and the
                            // submit label both recompose from it.
                            model.payAmountType = it
                        }
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color(0xfff7f8fc))
                            .padding(horizontal = 5.dp, vertical = 10.dp)
                            .weight(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(
                                text = it.name,
                                style = XMFont.f16
                            )
                            Text(
                                text = "¥$price",
                                style = XMFont.f18.boldMedium
                            )
                        }
                        Icon(
                            id = if (model.payAmountType == it) R.drawable.cart_chosen else R.drawable.cart_un_chosen
                        )
                    }
                }
            }
        }
    }
    @Preview(showBackground = true)
    @Composable
    fun Preview() {
        val model = viewModel<SubmitOrderViewModel>()
        // The preview fills the model directly with list [1, 2] and prices 123 and 113, but the
        // list and cells render only when requestState is normal.
        val orders: MutableList<Int> = mutableListOf()
        orders.add(1)
        orders.add(2)
        model.model =
            OrderNextResult(totalPrice = "123", payAmountTypeList = orders, prePaymentPrice = "113")
        ComposeContent()

    }
}
