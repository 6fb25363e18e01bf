/*
 * Shows a screen for picking which products of an order to cancel, then confirms the cancellation
 * through a dialog. The activity builds one OrderCancelViewModel from the intent's order code, and
 * the product list, select-all toggle, submit button and confirmation dialog all read from and
 * call into that shared instance. Selection flows from item clicks into the view model, which
 * decides whether submitting is allowed. The real cancel call only runs after the user accepts the
 * dialog.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.cancen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderProductItemView

class OrderCancelActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // getStringExtra returns null when the extra is missing, and that null is passed unchanged
        // to the view model constructor.
        val nodeCode = intent.getStringExtra("orderCodeSplit")

        // The factory runs only when the activity's ViewModelStore has no OrderCancelViewModel
        // yet. After a configuration change the existing instance is reused and its constructor is
        // not called again.
        val requester =
            viewModel<OrderCancelViewModel>(factory = viewModelFactory {
                initializer {
                    OrderCancelViewModel(nodeCode)
                }
            })

        // The scaffold's loading overlay follows the view model's request state, so it is shown
        // while a load or cancel request is in progress.
        FantasyScaffold(
            title = "选择取消商品",
            isLoading = requester.requestState.isLoading()
        ) {
            // The header stays fixed at the top, the list takes the leftover height through
            // weight(1f), and bottomBar stays pinned below it. That means bottomBar is composed
            // after the view model has been built with the factory above.
            Column(modifier = Modifier) {
                header()

                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    item {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            modifier = Modifier
                                .background(Color.White)
                                .padding(10.dp)
                        ) {
                            // While model is still null the fallback is an empty list, so no rows
                            // appear until data arrives. Each selectable row sends its choice back
                            // through requester.choose.
                            val canCheckProducts = requester.model?.canCheckProducts ?: emptyList()
                            canCheckProducts.forEach { bean ->
                                OrderProductItemView(
                                    product = bean,
                                    canEdit = true,
                                    onChoose = { mod ->
                                        requester.choose(mod)
                                    }
                                )
                            }

                            val cannotCheckProducts =
                                requester.model?.cannotCheckProducts ?: emptyList()
                            // The grey block with its notice appears only when at least one
                            // product cannot be chosen.
                            if (cannotCheckProducts.isNotEmpty()) {
                                Column(
                                    modifier = Modifier
                                        .background(Color(0xFFEEF1F2))
                                        .padding(vertical = 10.dp),
                                    verticalArrangement = Arrangement.spacedBy(10.dp)
                                ) {
                                    Text(
                                        text = "以下商品已出库或已取消，无法操作",
                                        modifier = Modifier
                                            .padding(start = 10.dp),
                                        fontSize = 12.sp,
                                        color = CustomColors.mainColor
                                    )

                                    // These rows get no onChoose callback, so tapping them never
                                    // reaches the view model's selection logic.
                                    cannotCheckProducts.forEach { bean ->
                                        OrderProductItemView(
                                            product = bean,
                                            canEdit = true,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                bottomBar()
            }
        }
    }

    @Composable
    fun header() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Text(
                text = "请确保取消信息已告知发货方，否则可能造成损失。",
                color = CustomColors.fc1,
                fontSize = 15.sp
            )

            Text(
                text = buildAnnotatedString {
                    append("平台操作仅做数据矫正以确保数据统计正确，")
                    withStyle(style = SpanStyle(color = CustomColors.main)) {
                        append("暂不支持直连发货方系统")
                    }
                },
                color = CustomColors.fc3,
                fontSize = 12.sp
            )
        }
    }

    /**
     * viewModel() here uses the default key and the same activity store as ComposeContent, so it
     * returns the instance built by the factory there instead of making a new one.
     */
    @Composable
    fun bottomBar(model: OrderCancelViewModel = viewModel()) {
        // Uses remember rather than rememberSaveable, so an open dialog closes again after the
        // activity is recreated.
        var showConfirmDialog by remember { mutableStateOf(value = false) }
        // On the positive action the dialog is hidden first, then cancelOrder runs with the
        // activity as its argument. Dismissing or choosing the negative action only hides the
        // dialog.
        NDNormalAlert(
            visible = showConfirmDialog,
            onDismiss = { showConfirmDialog = false },
            title = "取消确认",
            contentView = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = buildAnnotatedString {
                            append("订单“")
                            withStyle(SpanStyle(color = CustomColors.main)) {
                                // A null model or state string renders an empty highlighted span
                                // and leaves the surrounding quotes in place.
                                append(model.model?.orderStateStr ?: "")
                            }
                            // Only the literal strings "32" and "9" get their own wording, and any
                            // other value, including null, falls to the else branch. For example,
                            // state "9" gives 订单“<state>”，货物可能正在配送或已送至客户，请确保取消信息已告知发货方。
                            when (model.model?.orderState) {
                                "32" -> {
                                    append("”，库房可能已准备货物")
                                }

                                "9" -> {
                                    append("”，货物可能正在配送或已送至客户")
                                }

                                else -> {
                                    append("”，已推送至发货方系统")
                                }
                            }
                            // This closing sentence is appended whichever branch ran.
                            append("，请确保取消信息已告知发货方。")
                        },
                        fontSize = 16.sp,
                        color = CustomColors.fc1
                    )
                    Text(
                        text = "（平台操作仅为数据校准）", fontSize = 16.sp, color = CustomColors.fc3
                    )
                }

            },
            positiveTitle = "我已告知发货方",
            negativeTitle = "暂不取消",
            onPositive = {
                showConfirmDialog = false
                model.cancelOrder(this@OrderCancelActivity)
            }
        )
        // Tapping anywhere on the left row calls clickChooseAll, and because that row has
        // weight(1f) the button keeps only its own width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(Color.White)
                .padding(10.dp)
                .padding(bottom = 10.dp)
                .navigationBarsPadding()
        ) {
            // 全选
            Row(
                modifier = Modifier
                    .fantasyClick { model.clickChooseAll() }
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The icon only reflects isChooseAll as the view model reports it. This view never
                // flips it locally.
                Icon(
                    id = if (model.isChooseAll) R.drawable.cart_chosen
                    else R.drawable.cart_un_chosen,
                )

                Text(
                    text = "全部取消",
                    color = CustomColors.fc1,
                    fontSize = 16.sp
                )
            }

            // 按钮
            NDFullButton(
                text = "确定",
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
                enabled = model.canSubmit
            ) {
                // The button is enabled only while canSubmit is true, and pressing it only opens
                // the confirmation dialog. The cancellation request is sent from the dialog's
                // positive action.
                showConfirmDialog = true
            }
        }
    }
}
