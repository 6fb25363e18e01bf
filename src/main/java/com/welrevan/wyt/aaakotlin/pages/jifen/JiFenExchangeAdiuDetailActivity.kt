/*
 * Shows one points-exchange record for audit. When the screen first composes, the activity passes
 * the "recordId" intent extra to its view model through startWithRecordId. The scaffold takes its
 * loading state from the model's requestState, and the body lists the exchange summary followed by
 * the points records it draws on. The bottom bar offers reject and approve buttons while
 * auditStatus is 1; each opens the shared alert, and confirming runs withdrawCheck and closes the
 * screen if the call succeeds. Tapping a record opens its detail page, and previews show three
 * mock rows and the bar without loading anything.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.lifecycle.lifecycleScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckStatus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch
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
        val model: JiFenExchangeAdiuDetailViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel()
        val inspecting = LocalInspectionMode.current
        // The Unit key runs this block once when the content enters composition, so recompositions
        // do not call startWithRecordId again.
        LaunchedEffect(Unit) {
            // Previews have no launching intent and load nothing.
            if (!inspecting) {
                // A missing extra is passed as an empty string rather than null.
                model.startWithRecordId(intent.getStringExtra("recordId") ?: "")
            }
        }
        FantasyScaffold(
            title = "兑换详情",
            isLoading = model.requestState.isLoading(),
            bottomBar = {
                bottomBar()
            },
        ) {
            // The activity is passed so the body can build rows with its cell composable, and the
            // inspection flag tells the body to add mock rows.
            ComposeContentBody(model, inspecting, this@JiFenExchangeAdiuDetailActivity)
        }
    }

    /**
     * Draws one points record as a tappable card: type and settlement time on the left, points and
     * their description on the right, then the orderer and supplier below a divider.
     */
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
                    // A missing integral is shown as "0", while the other missing fields are shown
                    // as blank text.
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
                // The weight gives the supplier name whatever width the orderer text leaves, so a
                // long name is cut to one ellipsized line instead of pushing the row wider.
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
        // The buttons appear only while the loaded record has auditStatus 1, or in previews; while
        // mod is still null, nothing is drawn here.
        if (vm.mod?.auditStatus == 1 || LocalInspectionMode.current) {
            // The alert is composed together with the buttons, so it is in the tree whenever one
            // of them can open it.
            NDNormalAlert()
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
                            // Rejecting sends the reason typed in the dialog, then closes this
                            // screen once the server has taken it.
                            alertVM.show(
                                title = "驳回原因",
                                contentView = { ReasonField(vm) },
                                negativeTitle = "取消"
                            ) {
                                // With an empty reason, only a toast is shown and withdrawCheck is
                                // never called.
                                if (vm.reason.isEmpty()) {
                                    ToastUtils.showShort("请输入原因")
                                } else {
                                    audit(vm, WithdrawCheckStatus.已驳回)
                                }
                            }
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
                            // Approval asks only for confirmation; no reason is sent.
                            alertVM.show(title = "确认通过？", negativeTitle = "取消") {
                                audit(vm, WithdrawCheckStatus.已通过)
                            }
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

    /**
     * Runs withdrawCheck in lifecycleScope, so the call is cancelled if the activity is destroyed.
     * A null status value is sent as 0. The screen closes only when the call returns true, and on
     * false it stays open.
     */
    private fun audit(vm: JiFenExchangeAdiuDetailViewModel, status: WithdrawCheckStatus) {
        lifecycleScope.launch {
            if (vm.withdrawCheck(vm.recordId, status.value ?: 0)) {
                finish()
            }
        }
    }

    private fun openIntegralDetail(item: IntegralItem) {
        // The record's integralRecordId is passed to the detail page as the "id" string extra.
        routeToPage("/activity/JiFenDetail") { withString("id", item.integralRecordId) }
    }

    /**
     * Renders the whole screen; the inspection-mode checks above swap loading for mock rows.
     */
    @Composable
    fun _preview() {
        ComposeContent()
    }


}

/**
 * The body of the exchange audit detail: the exchange and its state, then the points records it
 * draws on.
 */
@Composable
internal fun ComposeContentBody(
    vm: JiFenExchangeAdiuDetailViewModel,
    supportShow: Boolean,
    activity: JiFenExchangeAdiuDetailActivity
) {
    // Rows come in a fixed order: an empty placeholder, the summary card, the records title, the
    // records, the preview mocks, and finally the bottom spacer.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The placeholder depends only on requestState, so it is drawn independently of whether
        // mod is set.
        if (vm.requestState.isEmpty()) {
            item(content = JiFenExchangeAdiuDetailActivityEmptyItem)
        }
        // Until mod is set, the summary, title and record rows are all left out.
        vm.mod?.let { mod ->
            item {
                Column(
                    modifier = Modifier
                        .addCard()
                        .padding(10.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text("兑换积分:${mod.exchangeIntegral ?: ""}", style = XMFont.f16.boldMedium)
                    // The audit message line is drawn only when the message is non-empty.
                    if (!mod.auditMsg.isNullOrEmpty()) {
                        Text(mod.auditMsg, style = XMFont.f14.f3c)
                    }
                }
            }
            item(content = JiFenExchangeAdiuDetailActivityDetailTitle)
            // A null list is drawn as no rows, leaving the title with nothing under it.
            items(mod.list ?: emptyList()) { item ->
                activity.cell(item)
            }
        }
        // supportShow is the inspection flag from ComposeContent, so the three mock rows appear
        // only in previews.
        if (supportShow) {
            items(3) {
                activity.cell(IntegralItem.mock())
            }
        }
        // The spacer is added in every state, so it is always the last row.
        item(content = JiFenExchangeAdiuDetailActivityBottomSpacer)
    }
}
