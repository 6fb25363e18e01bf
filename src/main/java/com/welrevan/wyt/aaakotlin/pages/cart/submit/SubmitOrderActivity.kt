/*
 * Shows the order submission screen for an OrderNextResult passed in through the launching intent.
 * onCreate hands that result and the activity to the view model's config, and ComposeContent
 * builds the page inside FantasyScaffold, whose loading overlay follows the view model's request
 * state. The view model holds the shared state: PayPriceTypeCell reads its order model and
 * payAmountType, and onResume reads its isShareOut flag to move on to the order list. The preview
 * fills the model by hand and then renders the full content.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

class SubmitOrderActivity : BaseComposableActivity() {
    /**
     * Scoped to the activity by viewModels(), so the same instance survives configuration changes
     * and keeps the order and selection.
     */
    private val acvm: SubmitOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra returns null when the extra is missing, and that null is passed on to
        // config unchanged.
        val orderNextResult = intent.getParcelableExtra<OrderNextResult>("orderNextResult")
        acvm.config(orderNextResult, this)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including the first one right after onCreate; while the flag is
        // set, each return to this screen goes to the order list.
        if (acvm.isShareOut) {
            acvm.goToOrderList()
        }
    }

    @Composable
    override fun ComposeContent() {
        // isLoading is read again on each recomposition, so the overlay follows changes to
        // requestState.
        FantasyScaffold(
            topBar = { SubmitOrderNavigationBarContent(this, this) },
            isLoading = acvm.requestState.isLoading(),
        ) {
            SubmitOrderActivityScaffoldContent(acvm, this)
        }
    }

    /**
     * Draws a card with a fixed title and one selectable option per pay amount type from the order
     * model; nothing is listed when the model or its type list is null.
     */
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
                model.model?.getPayAmountTypes()?.forEach {
                    // The when has no else branch, so it covers every PayAmountType entry; a null
                    // price falls back to an empty string, so a null prePaymentPrice shows only
                    // the currency sign.
                    val price = when (it) {
                        PayAmountType.订单金额 -> model.model?.totalPrice
                        PayAmountType.预付金额 -> model.model?.prePaymentPrice
                    } ?: ""
                    // weight(1f) gives each option an equal share of the row width, so two types
                    // split it in half.
                    Row(
                        // Tapping an option only sets payAmountType; the chosen icon and the price
                        // detail both recompose from it.
                        modifier = Modifier.fantasyClick(onClick = PayAmountTypeSelection(model, it))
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
                        // The option equal to the selected payAmountType shows the chosen icon,
                        // and every other option shows the unchosen one.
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
        // The preview fills the model directly with pay amount types [1, 2] and prices 123 and 113.
        val orders: MutableList<Int> = mutableListOf()
        orders.add(1)
        orders.add(2)
        model.model =
            OrderNextResult(totalPrice = "123", prePaymentTypeList = orders, prePaymentPrice = "113")
        // Renders the whole screen, not only PayPriceTypeCell, with the values set above.
        ComposeContent()

    }
}
