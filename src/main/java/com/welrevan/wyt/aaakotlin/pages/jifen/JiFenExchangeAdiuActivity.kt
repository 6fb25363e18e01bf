/*
 * Shows the points-exchange audit screen: a list of exchange requests, each with buttons to view
 * details, reject or approve. onResume reloads the list through the activity's view model, and the
 * scaffold shows a loading state while that view model's request runs. Reject and approve both
 * open a confirmation alert. Confirming sends the decision through the detail view model in a
 * lifecycle coroutine, and the list reloads only when that call reports success. The alert, detail
 * and list view models reach each card as default parameters, so all cards share one instance of
 * each per owner.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.activity.viewModels
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckStatus
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import kotlinx.coroutines.launch

class JiFenExchangeAdiuActivity : BaseComposableActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val vm: JiFenExchangeAdiuViewMode by viewModels()
    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while the activity was paused, such as a
        // decision taken on the detail page.
        vm.refresh()
    }

    @Composable
    override fun ComposeContent() {
        // Resolved from the composition's ViewModel owner. When that owner is this activity, it is
        // the same instance that onResume refreshes.
        val vm: JiFenExchangeAdiuViewMode = viewModel()
        // True only when rendered by the IDE preview, so the body can tell preview rendering
        // from a running activity.
        val isPreview = LocalInspectionMode.current
        FantasyScaffold(topBar = JiFenExchangeAdiuActivityNavigationBar, isLoading = vm.requestState.isLoading()) {
            // The activity itself is passed down so the body can reach the card and action methods
            // defined here.
            ComposeContentBody(vm, isPreview, this@JiFenExchangeAdiuActivity)
        }
    }

    /**
     * Builds a route action for the tapped item and invokes it at once.
     */
    private fun cellDetail(item: WithdrawCheckItem) = RouteToDetailAction(item)()

    // 驳回: the reason typed in the alert goes with the rejection, then the list reloads.
    private fun cellApprove(
        alertVM: NDNormalAlertViewModel,
        detailVM: JiFenExchangeAdiuDetailViewModel,
        vm: JiFenExchangeAdiuViewMode,
        item: WithdrawCheckItem
    ) {
        // The trailing lambda is the alert's confirm action, so the rejection is sent only on
        // confirm. Cancelling leaves the item untouched.
        alertVM.show(title = "驳回原因", contentView = { ReasonField(detailVM) }, negativeTitle = "取消") {
            audit(detailVM, vm, item, WithdrawCheckStatus.已驳回)
        }
    }

    private fun cellPass(
        alertVM: NDNormalAlertViewModel,
        item: WithdrawCheckItem,
        vm: JiFenExchangeAdiuViewMode,
        detailVM: JiFenExchangeAdiuDetailViewModel
    ) {
        // Same alert as rejecting, but with no content view, so no reason is collected before
        // approving.
        alertVM.show(title = "确认通过？", negativeTitle = "取消") {
            audit(detailVM, vm, item, WithdrawCheckStatus.已通过)
        }
    }

    private fun audit(
        detailVM: JiFenExchangeAdiuDetailViewModel,
        vm: JiFenExchangeAdiuViewMode,
        item: WithdrawCheckItem,
        status: WithdrawCheckStatus
    ) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late response
        // cannot start a refresh on a finished screen.
        lifecycleScope.launch {
            // A null recordId or status value is replaced with a default rather than skipping the
            // call. The list reloads only when withdrawCheck returns true, so a failed audit
            // leaves the shown list as it was.
            if (detailVM.withdrawCheck(item.recordId ?: "", status.value ?: 0)) {
                refreshJiFenExchangeAdiu(vm)
            }
        }
    }

    /**
     * Default arguments resolve the view models from the current owner, so every card shares the
     * same alert, detail and list instances.
     */
    @Composable
    fun cell(
        it: WithdrawCheckItem,
        alertVM: NDNormalAlertViewModel = viewModel(),
        detailVM: JiFenExchangeAdiuDetailViewModel = viewModel(),
        vm: JiFenExchangeAdiuViewMode = viewModel()
    ) {
        Column(
            modifier = Modifier
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text("兑换积分:${it.exchangeIntegral}", style = XMFont.f16.boldMedium)
            NDLine()
            titleContent("申请人:", it.applyMan)
            titleContent("所属团队:", it.supplierName)
            titleContent("申请时间:", it.applyTime)
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    "明细查看",
                    style = XMFont.f14.f3c,
                    modifier = Modifier
                        .fantasyClick { cellDetail(it) }
                        .border(
                            1.dp,
                            CustomColors.fc3.copy(alpha = .8f),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )
                Text(
                    "驳回",
                    style = XMFont.f14.main,
                    modifier = Modifier
                        .fantasyClick { cellApprove(alertVM, detailVM, vm, it) }
                        .border(1.dp, CustomColors.main, shape = RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )
                Text(
                    "通过",
                    style = XMFont.f14.main,
                    modifier = Modifier
                        .fantasyClick { cellPass(alertVM, it, vm, detailVM) }
                        .border(1.dp, CustomColors.main, shape = RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )
            }
        }
    }

    @Composable
    fun titleContent(title: String, content: String?) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 70dp label width lines up the values of all rows in a card.
            Text(title, style = XMFont.f14.f3c, modifier = Modifier.width(70.dp))
            // A null value is shown as a single space instead of being passed to Text.
            Text(content ?: " ", style = XMFont.f14)
        }
    }

    @Composable
    @Preview
    fun _preview() {
        // Renders the full screen. LocalInspectionMode is true here, so the body receives
        // isPreview as true.
        ComposeContent()
    }
}
