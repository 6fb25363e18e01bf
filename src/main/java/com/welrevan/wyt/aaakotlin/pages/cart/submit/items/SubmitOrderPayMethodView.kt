/*
 * Renders the order-submission card where the customer picks how to pay, driven entirely by
 * SubmitOrderViewModel. SubmitOrderPayMethodView walks vm.payList and builds one row per pay type,
 * reading vm.model for per-type hints and comparing each entry with vm.payType to mark the
 * selection. Taps go back through vm.choosePay, and Compose redraws the rows from the updated
 * payType. PayType.YEZF is the one type drawn by TeamOnlinePayRow, which can also set
 * vm.chooseTeamOnlineMethod when the online amount has to be split.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.PayType
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * The default argument takes the ViewModel from the nearest ViewModelStoreOwner, so this view
 * shares state with whatever screen hosts it.
 */
@Composable
fun SubmitOrderPayMethodView(
    vm: SubmitOrderViewModel = viewModel()
){
    getCurrentActivity()

    // Modifier.run lets the chain start from ndCard() called on Modifier, then adds a white
    // rounded background, full width and inner padding.
    Column(
        modifier = Modifier.run {
            ndCard()
                .background(
                    Color.White,
                    RoundedCornerShape(10.dp)
                )
                .fillMaxWidth()
                .padding(10.dp)
        },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header row holds only the section title.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                "客户支付方式",
                color = Color(CustomColors.fc1.value),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // The order of vm.payList is the order the rows appear on screen; a type missing from the
        // list gets no row at all.
        vm.payList.forEach {
            // Only GuaZhang and GeRenYuE carry a hint text; if vm.model is null, both hints are
            // null and the rows show just their titles.
            val payMsg = when(it){
                PayType.GuaZhang -> {
                    vm.model?.onAccountPayMsg
                }
                PayType.GeRenYuE -> {
                    // Example: a personalBalance of 1234.5 becomes "（可用￥1234.50）", because the
                    // value is formatted to two decimals.
                    vm.model?.personalBalance?.let { b->
                        "（可用￥${String.format("%.2f",b)}）"
                    }
                }
                else -> {

                    null
                }
            }

            // YEZF needs its own layout because its state depends on vm.model amounts rather than
            // a single hint string.
            if (it == PayType.YEZF){
                TeamOnlinePayRow(
                    item = it,
                    isSelected = vm.payType == it,
                    onClick = {
                        vm.choosePay(it)
                    }
                )
            }
            else {
                payRow(
                    it,
                    vm.payType == it,
                    payMsg,
                    onClick = {
                        vm.choosePay(it)
                    }
                )
            }
        }

        // This block runs only in the IDE preview, where it adds a row for every PayType with
        // fixed sample hints and no-op clicks. At runtime it is skipped.
        if (LocalInspectionMode.current) {
            PayType.entries.forEach {
                val paymsg = when(it){
                    PayType.GuaZhang -> "(团队可用¥3000.00)"
                    PayType.GeRenYuE -> "（可用￥1234.23）"
                    else -> null
                }
                payRow(
                    it,
                    vm.payType == it,
                    paymsg,
                    onClick = {

                    }
                )
            }
        }
    }
}

/**
 * Draws one selectable pay row: the type's icon, its title with an optional one-line hint, and a
 * chosen or unchosen mark at the end. Clicks are passed straight to onClick, and the caller
 * decides what selection means.
 */
@Composable
fun payRow(
    item: PayType,
    isSelected: Boolean,
    payMsg: String? = null,
    onClick: () -> Unit
){
    Row(
        modifier = Modifier
            .run {
                // Click handling comes first in the chain, so the whole padded, rounded area
                // responds to taps.
                fantasyClick(onClick = { onClick() })
                    .background(
                        CustomColors.fcF7F8FC,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(10.dp)
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            item.icon,
            modifier = Modifier.size(22.dp)
        )

        // weight(1f) lets the title and hint take all the space between the two icons, which keeps
        // the trailing mark at the right edge.
        Row(
            modifier = Modifier.weight(1.0f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                item.title,
                color = Color(CustomColors.fc1.value),
                fontSize = 16.sp
            )

            // Both null and empty hints are skipped, so no empty red text takes up space.
            if (!payMsg.isNullOrEmpty()) {
                Text(
                    payMsg,
                    color = Color(0xFFFF0000),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Icon(
            if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen
        )
    }
}

/**
 * Draws the YEZF entry in one of two states, chosen by vm.model.supplierPayAmount. When that
 * amount is above zero, the row can be selected and may offer a choice of how to pay the rest.
 * Otherwise a greyed, unclickable row is shown instead. Called with the default vm, viewModel()
 * returns the instance from the same owner as the caller's, so both read the same state.
 */
@Composable
fun TeamOnlinePayRow(
    vm: SubmitOrderViewModel = viewModel(),
    item: PayType,
    isSelected: Boolean,
    onClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .run {
                background(
                    CustomColors.fcF7F8FC,
                    shape = RoundedCornerShape(5.dp)
                )
                    .padding(10.dp)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null model, a null amount, or text that does not parse as a number all become 0.0.
        // Example: "abc" becomes 0.0, which shows the disabled state.
        val yePayWithdraw = vm.model?.supplierPayAmount?.toDoubleOrNull() ?: 0.0
        if (yePayWithdraw > 0) {
            // Only this inner row is clickable; the split-payment cards below handle their own
            // taps and do not change vm.payType.
            Row(
                modifier = Modifier.run { fantasyClick(onClick = { onClick() }) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Icon(
                    item.icon,
                    modifier = Modifier.size(22.dp)
                )

                Row(
                    modifier = Modifier.weight(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        item.title,
                        color = Color(CustomColors.fc1.value),
                        fontSize = 16.sp
                    )
                }

                Icon(
                    if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen
                )
            }

            // 应付金额
            val yePayNwCnt = vm.model?.onlinePayAmount?.toDoubleOrNull() ?: 0.0
            // Example: with supplierPayAmount "50" and onlinePayAmount "20.5", the row is enabled
            // and the two cards appear, both showing "支付¥20.5" as the raw string from the model.
            // With an onlinePayAmount of "0", no cards are shown.
            if (yePayNwCnt > 0) {
                Text(
                    buildAnnotatedString {
                        // The note appears in both cases, whether YEZF is selected or not, as long
                        // as there is an amount left to pay online.
                        append("余额仅支付部分款项，请选择剩余金额支付方式")
                    },
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    color = Color(0xFF999999),
                    fontSize = 14.sp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each card highlights its border and text when vm.chooseTeamOnlineMethod
                    // equals the card's code, here 1. Any other value leaves both cards
                    // unhighlighted.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                BorderStroke(1.dp, if (vm.chooseTeamOnlineMethod == 1) Color(0xFFFF6B35) else Color(0xFFD8D8D8)),
                                RoundedCornerShape(6.dp)
                            )
                            .background(Color.White, RoundedCornerShape(6.dp))
                            .run {
                                // This tap writes the code straight into the ViewModel property;
                                // it does not go through choosePay.
                                fantasyClick(onClick = {
                                    vm.chooseTeamOnlineMethod =
                                        1
                                })
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "分享支付",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color = if (vm.chooseTeamOnlineMethod == 1) Color(0xFFFF6B35) else Color(0xFF333333)
                        )
                        Text(
                            "支付¥${vm.model?.onlinePayAmount}",
                            modifier = Modifier.padding(top = 2.dp),
                            color = if (vm.chooseTeamOnlineMethod == 1) Color(0xFFFF6B35) else Color(0xFF333333),
                            fontSize = 14.sp
                        )
                    }

                    // This card mirrors the one before it but uses code 3. Tapping either card
                    // overwrites the other's choice.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                BorderStroke(1.dp, if (vm.chooseTeamOnlineMethod == 3) Color(0xFFFF6B35) else Color(0xFFD8D8D8)),
                                RoundedCornerShape(6.dp)
                            )
                            .background(Color.White, RoundedCornerShape(6.dp))
                            .run {
                                fantasyClick(onClick = {
                                    vm.chooseTeamOnlineMethod =
                                        3
                                })
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "扫码支付",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color = if (vm.chooseTeamOnlineMethod == 3) Color(0xFFFF6B35) else Color(0xFF333333)
                        )
                        Text(
                            "支付¥${vm.model?.onlinePayAmount}",
                            modifier = Modifier.padding(top = 2.dp),
                            color = if (vm.chooseTeamOnlineMethod == 3) Color(0xFFFF6B35) else Color(0xFF333333),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        } else {
            // This row has no click modifier, so YEZF cannot be chosen here when supplierPayAmount
            // is zero or less.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Icon(
                    R.drawable.yuepay61dis,
                    modifier = Modifier.size(22.dp)
                )

                Row(
                    modifier = Modifier.weight(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        item.title,
                        color = CustomColors.f979797,
                        fontSize = 16.sp
                    )

                    Text(
                        "(余额不足)",
                        color = CustomColors.f979797,
                        fontSize = 14.sp
                    )
                }

                // A fixed disabled mark replaces the chosen or unchosen icon, whatever isSelected
                // is.
                Icon(R.drawable.check_icon_dis)
            }
        }
    }
}

/**
 * Renders the card with a default-resolved ViewModel. In inspection mode, the sample rows from the
 * block above also appear.
 */
@Composable
private fun _preivew(){
    SubmitOrderPayMethodView()
}
