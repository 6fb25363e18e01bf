package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignCenter
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.IntegralItem
import com.welrevan.wyt.aaakotlin.pages.components.addCard

class JiFenExchangeAdiuDetailActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // viewModel() is scoped to this activity, so the defaults in cell and bottomBar get this
        // same instance.
        val model: JiFenExchangeAdiuDetailViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel()
        val inspecting = LocalInspectionMode.current
        // Keyed on Unit, so this runs once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            model.composeContentEffect(
                inspecting, this@JiFenExchangeAdiuDetailActivity,
                model
            )
        }
        FantasyScaffold(
            title = "兑换详情",
            isLoading = model.requestState.isLoading(),
            bottomBar = {
                bottomBar()
            },
        ) {
            ComposeContentBody(model, inspecting, this@JiFenExchangeAdiuDetailActivity)
        }
    }

    @Composable
    fun cell(
        item: IntegralItem,
        vm: JiFenExchangeAdiuDetailViewModel = viewModel(),
    ) {
        Column(
            modifier = Modifier
                .fantasyClick {
                    openIntegralDetail(item)
                }
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(text = item.operationTypeName ?: "", style = XMFont.f16.boldMedium)
                    Text(text = item.settlementTime ?: "", style = XMFont.f12.f3c)
                }
                Column(
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Top) {
                    // A missing integral shows "0", while missing text fields show as empty.
                    Text(text = item.integral ?: "0", style = XMFont.f16.boldMedium)
                    Text(text = item.integralDes ?: "", style = XMFont.f14.main)
                }
            }
            NDLine()
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text("下单人：${item.orderMan}", style = XMFont.f14.f3c)
                // The supplier name takes the remaining width and stays on one ellipsized line, so
                // a long name never pushes the order-person text off.
                Text(
                    text = item.supplierName ?: "",
                    modifier = Modifier.weight(1f),
                    style = XMFont.f14.f3c.alignEnd,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    @Composable
    fun bottomBar(
        vm: JiFenExchangeAdiuDetailViewModel = viewModel(),
        alertVM: NDNormalAlertViewModel = viewModel()) {
        // The action bar and its dialog render only while auditStatus is 1, or in preview so the
        // layout can be inspected; otherwise nothing is drawn.
        if (vm.mod?.auditStatus == 1 || LocalInspectionMode.current) {
            NDNormalAlert()
            // The padding is applied twice, giving 20dp around the buttons before the navigation
            // bar inset.
            Row(
                modifier = Modifier
                    .padding(10.dp)
                    .padding(10.dp)
                    .navigationBarsPadding(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    "驳回",
                    modifier = Modifier
                        .fantasyClick {
                            // The title is set before show, because the shared dialog keeps
                            // whichever title was set last.
                            alertVM.di.tmpTitle = "驳回原因"
                            // The left action only posts this prompt through showNetError; it
                            // sends no rejection.
                            alertVM.onLeft = {
                                vm.events.showNetError.value = "请输入原因"
                            }
                            // Rejecting sends the text typed in the dialog, then closes this
                            // screen right after rejectRed returns.
                            alertVM.onRight = {
                                vm.rejectRed(alertVM.text1)
                                this@JiFenExchangeAdiuDetailActivity.finish()
                            }
                            alertVM.show.value = Pair(true, "")
                        }
                        .border(
                            1.dp,
                            CustomColors.fc3.copy(alpha = 0.8f),
                            CircleShape
                        )
                        .weight(1f)
                        .padding(10.dp),
                    style = XMFont.f16.f3c.alignCenter
                )
                Text(
                    "通过",
                    modifier = Modifier
                        .fantasyClick {
                            alertVM.di.tmpTitle = "确认通过？"
                            // The same alertVM is shared by both buttons, so the left handler is
                            // reset here; otherwise a handler left by an earlier reject dialog
                            // would still run.
                            alertVM.onLeft = {}
                            // Unlike rejecting, approving keeps this screen open.
                            alertVM.onRight = {
                                vm.agreeRed()
                            }
                            alertVM.show.value = Pair(true, "")
                        }
                        .border(
                            1.dp,
                            CustomColors.main,
                            CircleShape
                        )
                        .weight(1f)
                        .padding(10.dp),
                    style = XMFont.f16.main.alignCenter
                )
            }
        }
    }

    @Composable
    fun _preview() {
        ComposeContent()
    }


}
