/*
 * Shows a points-exchange screen with a panel for the latest exchange record, a section header,
 * and one card per exchange area with an apply button. The activity calls fetchData on its view
 * model on every resume. The composables fetch the view model again with viewModel(), which inside
 * this activity gives the same activity-scoped instance. They read its mod and requestState to
 * choose between rows, empty placeholders and the loading state. Applying goes to a confirmation
 * page for authenticated users and to the bank card page for everyone else. In inspection mode,
 * mock rows are appended.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.white
import com.zalrelin.components.extension.color
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeArea
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeRecord
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.pages.jifen.items.JiFenCellWrap
import com.welrevan.wyt.aaakotlin.pages.jifen.items.JiFenExchangeRecordCell
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class JiFenExchangeActivity : BaseComposableActivity(){
    val vm: JiFenExchangeViewModel by viewModels()
    /**
     * Refetching on every resume, not only on creation, keeps the list and latest record current
     * after the user returns from the confirmation or record pages.
     */
    override fun onResume() {
        super.onResume()
        vm.fetchData()
    }

    @Composable
    override fun ComposeContent() {
        val vm = viewModel<JiFenExchangeViewModel>()
        FantasyScaffold(
            title = "积分兑换",
            isLoading = vm.requestState.isLoading(),
            backgroundColor = CustomColors.white
        ) {
            // LocalInspectionMode is true only in preview tooling, so every mock item and the
            // setting icon below it stay out of the running app.
            val l = LocalInspectionMode.current
            NDCustomAlert()
            LazyColumn(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                contentPadding = PaddingValues(bottom = 50.dp)
            ) {
                // This item is always emitted, even when latestRecord is null, because dongTaiView
                // draws its own empty or loading state.
                item { dongTaiView(vm.mod.latestRecord) }
                if (l) {
                    item{ dongTaiView(IntegralExchangeRecord.mock()) }
                }
                item{
                    exchangeHeader()
                }
                val list = vm.mod.list
                // The empty view is shown only after loading ends, so during a fetch with no data
                // yet the area stays blank instead of briefly saying there is nothing.
                if (!list.isNullOrEmpty()) {
                    items(list) { area -> cell(area) }
                } else if (!vm.requestState.isLoading()) {
                    item {
                        FantasyEmptyView(title = "暂无数据", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp))
                    }
                }
                if (l) {
                    item {
                        cell(IntegralExchangeArea.mock())
                    }
                }
            }
        }
    }
    @Composable
    fun cell(item: IntegralExchangeArea) {
        // The horizontal padding is applied before addCard, so the card itself is inset 10dp from
        // the screen edges.
        JiFenCellWrap(item.canExchangeIntegral, modifier = Modifier
            .padding(horizontal = 10.dp)
            .addCard(backgroundColor = CustomColors.main.copy(alpha = 0.1f)),
            lineColor = CustomColors.main){

            Text(text = item.supplierName ?: "", style = XMFont.f16.boldMedium, modifier = Modifier.padding(end = 70.dp))
            Text(text = item.exchangeIntegralDesc ?: "", style = XMFont.f14.f3c)
            Text(text = "可兑换时间:${item.exchangeTimeDesc ?: ""}", style = XMFont.f14.f3c)
            // canExchange picks between an active button that can be clicked and a greyed button
            // with no click handler at all.
            if (item.canExchange) {
                Text(
                    "申请兑换",
                    style = XMFont.f14.white,
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick {
                            // A null userInfo counts as unauthenticated, so a logged-out state
                            // also routes to the bank card page.
                            val userInfo = LocalUserManager.shared.userInfo
                            if (userInfo != null && userInfo.hasAuthentication) {
                                routeToPage("/activity/ExchangeSure") {
                                    // The whole area is handed to the next page as a Parcelable
                                    // under the key "mod".
                                    withParcelable("mod", item)
                                }
                            } else {
                                routeToPage("/activity/BankCard")
                            }
                        }
                        .background(CustomColors.main)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .align(Alignment.End)
                )
            } else {
                // This is the disabled variant: same text and shape, line-colored background, fc3
                // text, and no fantasyClick.
                Text(
                    "申请兑换", style = XMFont.f14.color(CustomColors.fc3), modifier = Modifier
                        .clip(CircleShape)
                        .background(CustomColors.line)
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .align(Alignment.End)
                )
            }
        }

    }

    @Composable
    fun exchangeHeader(alertVm: NDCustomAlertViewModel = viewModel()) {
        Row(
            Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(R.drawable.sv_jifenduihuan)
                Text(text = "线上兑换", style = XMFont.f18.f1c.boldMedium)
            }
            Text(text = "仅线上支付订单获取的积分支持", modifier = Modifier.weight(1f), style = XMFont.f14.main)
            // Outside inspection mode this icon is never drawn; in preview, clicking it shows an
            // alert with empty content.
            if (LocalInspectionMode.current) {
                Icon(R.drawable.msg_icon_setting,Modifier.fantasyClick {
                    alertVm.show(content = {

                    })
                })
            }

        }
    }

    @Composable
    fun dongTaiView(record: IntegralExchangeRecord?, vm: JiFenExchangeViewModel = viewModel()) {
        Column(Modifier
            .background(CustomColors.bg)
            .padding(10.dp)
            .padding(bottom = 5.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "兑换最新动态", style = XMFont.f16.f1c, modifier = Modifier.weight(1f))
                record?.let {
                    Row(modifier = Modifier.fantasyClick { routeToPage("/activity/JiFenExchangeRecord") }, horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(text = "查看全部记录", style = XMFont.f14.f3c)
                        Icon(id = R.drawable.arrow_gray_right_small, tint = CustomColors.fc1)
                    }
                }
            }
            record?.let {
                JiFenExchangeRecordCell(record = it)
            } ?: let {
                if (!vm.requestState.isLoading()) {
                    FantasyEmptyView(title = "无兑换记录", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp))
                }
            }

        }

    }

    @Composable
    @Preview
    fun _preview() {
        // The preview renders the full screen content, and its inspection-mode branches add the
        // mock record and mock area.
        ComposeContent()
    }
}
