/*
 * Renders the make-up payment screen: the activity passes two order codes from its intent, plus
 * itself, into MakeupPaymentViewModel and then draws what that view model exposes. The view
 * model's model, requestState, infoItems, paymentMethods and selectedPaymentMethod drive the UI,
 * which shows a loading state, an empty view or the full content. Content stacks a scrolling list
 * of the amount, order details and payment choices above a fixed confirm button. The method list
 * and the button appear only when the model's isShowPayButton is true. The top-level composables
 * take plain values and callbacks, so selection lives in the view model and comes back through
 * onMethodSelected.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.safeAreaBottom as toolsSafeAreaBottom

/**
 * 补缴费用页面
 */
class MakeupPaymentActivity : BaseComposableActivity() {
    /**
     * Activity-scoped instance from viewModels(). onCreate, onResume and Content() use this
     * property, while ComposeContent looks one up through viewModel().
     */
    private val vm by viewModels<MakeupPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra is null when the launching intent lacks it; config receives both as they
        // are, together with this activity.
        vm.config(
            intent.getStringExtra("orderCodeSplit"),
            intent.getStringExtra("orderCodeBreak"),
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so once the view model has set isShareOut, coming back
        // to this screen sends the user to the order list instead of staying here.
        if (vm.isShareOut) {
            vm.goToOrderList()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Local lookup through the composition's ViewModelStoreOwner. Only the loading flag and
        // the model check below read it; Content() uses the activity's vm property instead.
        val vm = viewModel<MakeupPaymentViewModel>()
        val loading = vm.requestState.isLoading()

        FantasyScaffold(
            topBar = { FantasyNormalNavigationBar({ finish() }, "补缴费用") },
            isLoading = loading,
            content = {
                if (vm.model == null) {
                    // The empty view is held back while a request runs, so a null model during the
                    // first load shows only the scaffold's loading state and not an empty
                    // placeholder.
                    if (!vm.requestState.isLoading()) {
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
                .background(CustomColors.bg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives the list all the height left over after the confirm button, so the
            // list scrolls while the button stays pinned at the bottom.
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
                        color = CustomColors.fc1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(top = 24.dp),
                        textAlign = TextAlign.Center
                    )
                }

                // 支付金额
                item {
                    // Both values fall back to empty strings, so a missing model would show a bare
                    // ¥ sign and a blank line. This branch only runs when model is non-null,
                    // though.
                    val amountStr = vm.model?.mendAmount ?: ""
                    val typeStr = vm.model?.mendType ?: ""
                    AmountCard(
                        amount = amountStr,
                        description = typeStr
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
                        color = CustomColors.fc2,
                        modifier = Modifier.padding(start = 24.dp, top = 20.dp, bottom = 12.dp)
                    )
                }

                // 支付方式选择
                vm.model?.let {
                    // The method rows and the confirm button below share this flag, so a model
                    // that hides the button also hides the choice of method.
                    if (it.isShowPayButton) {
                        item {
                            // Inside onMethodSelected, it is the tapped row's index, which shadows
                            // the model bound by the outer let. The value written to
                            // selectedPaymentMethod is what PaymentMethodCard receives back as
                            // selectedMethod.
                            PaymentMethodCard(
                                methods = vm.paymentMethods,
                                selectedMethod = vm.selectedPaymentMethod,
                                onMethodSelected = {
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
                        color = CustomColors.fc2,
                        modifier = Modifier.padding(start = 24.dp, top = 20.dp, bottom = 12.dp)
                    )
                }
            }

            // 底部确认按钮
            vm.model?.let {
                // 如果要显示去支付按钮，则底部有确认按钮
                if (it.isShowPayButton) {
                    // The button sits outside the LazyColumn, so it never scrolls away.
                    // confirmPayment takes no arguments, so any selection it needs comes from the
                    // view model's own state.
                    ConfirmButton(
                        action = {
                            vm.confirmPayment()
                        }
                    )
                }
            }
        }
    }
}


/**
 * Draws the amount inside a tinted rounded box with a fixed 96dp height. The string gets a ¥
 * prefix but no formatting, so for amount "12.50" the large line reads ¥12.50 and description
 * appears in smaller text beneath it.
 */
@Composable
fun AmountCard(amount: String, description: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color(0xFFFFF5F0))
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "¥$amount",
                color = Color(0xFFFF4B27),
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = description,
                color = Color(0xFFFF4B27),
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Draws one InfoRow per pair, in list order, with first as the label and second as the value. An
 * empty list leaves only the white padded card.
 */
@Composable
fun InfoListCard(items: List<Pair<String, String>>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { item ->
            InfoRow(title = item.first, value = item.second)
        }
    }
}

/**
 * Selection works by position: a row is checked when its index equals selectedMethod. With two
 * methods and selectedMethod 1, the second row is checked, and any value outside 0 until
 * methods.size checks none. Tapping a row reports its index, not the PaymentMethod.
 */
@Composable
fun PaymentMethodCard(
    methods: List<PaymentMethod>,
    selectedMethod: Int,
    onMethodSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        methods.forEachIndexed { index, method ->
            PaymentMethodRow(
                icon = method.icon,
                title = method.title,
                isSelected = selectedMethod == index,
                action = { onMethodSelected(index) }
            )
        }
    }
}

@Composable
fun ConfirmButton(action: () -> Unit) {
    // The value is read through the import alias so that this local name does not collide with the
    // imported one.
    val safeAreaBottom = toolsSafeAreaBottom
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 10dp top gap pairs with the bottom padding below, which is 10dp plus the safe-area
        // inset; with a 34dp inset, the button sits 44dp above the bottom edge.
        Spacer(Modifier.height(10.dp))

        // Bottom padding keeps the button clear of the system safe area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .padding(bottom = 10.dp + safeAreaBottom),
            contentAlignment = Alignment.TopStart
        ) {
            // A full-width 43dp pill with a horizontal gradient. clip comes before background so
            // that the gradient is drawn inside the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(43.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(brush = Brush.horizontalGradient(listOf(Color(0xFFFF3502), Color(0xFFFF6505))))
                    .fantasyClick { action() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "确认",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
fun InfoRow(
    title: String,
    value: String
) {
    // The label is fixed at 90dp and the value takes the remaining width through weight(1f),
    // right-aligned. Long text wraps within its own side, and Top alignment keeps the first lines
    // of label and value level.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.width(90.dp),
            color = Color(0xFF979797),
            fontSize = 16.sp
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 16.sp,
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun PaymentMethodRow(
    icon: String,
    title: String,
    isSelected: Boolean,
    action: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(43.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xFFF7F8FC))
            .padding(horizontal = 10.dp)
            .fantasyClick { action() },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unknown icon keys fall back to the same drawable as "sharepay61", so an unrecognised
        // method still shows an icon.
        Image(
            resId = when(icon) {
                "sharepay61" -> R.drawable.icon_payment_share
                "onlinepay61" -> R.drawable.icon_payment_online
                else -> R.drawable.icon_payment_share
            },
            modifier = Modifier.size(22.dp)
        )

        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 16.sp
        )

        // The checkmark reflects only isSelected; the row itself keeps no selection state.
        Icon(
            id = if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen,
            modifier = Modifier.size(20.dp)
        )
    }
}

@Preview
@Composable
fun MakeupPaymentPreview() {
     // Previews a single InfoRow with a long value, to check how it lays out beside the
     // fixed-width label.
     InfoRow("创建人", "这是万药城创建订单帐号名称")
}
