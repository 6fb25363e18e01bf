/*
 * Draws two home-list blocks that keep no state of their own: a tappable transfer-centre row that
 * routes by UniversalPageType, and an order header driven entirely by HomeViewModel. The header
 * reads vm.isManager, the selected identifier and status, and vm.orderCount. Taps hand vm to
 * action objects (SetLoadingAndFetchAction, OrderRouteAction, SelectStatusAction) that are built
 * on each composition. Any fetching or state change happens in those actions, and the header
 * redraws from the view model's new values.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.routeToUniversal

// 首页列表（HomeListBuilder）里的两块：转运中心入口、吸顶的订单动态标题与状态页签

/**
 * 转运中心入口：打开转运中心地址管理
 */
@Composable
fun TransferView() {
    // addCard and the click come before padding, so the whole card, including its 10 dp inset, is
    // the touch target.
    Row(
        modifier = Modifier
            .addCard()
            .fantasyClick { routeToUniversal(UniversalPageType.ManagerTransport) }
            .fillMaxWidth()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from the same enum entry that the route uses, so the two stay in step.
        Text(text = UniversalPageType.ManagerTransport.title, modifier = Modifier.weight(1f), style = XMFont.f16.boldMedium)
        Icon(R.drawable.arrow_gray_right)
    }
}

/**
 * 订单动态：经理可切换个人 / 团队，右侧进全部订单；下面是各状态页签和数量
 */
@Composable
fun StickyTabsHeader(vm: HomeViewModel) {
    val shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    Column(
        modifier = Modifier.padding(top = 10.dp).background(Color.White, shape).fillMaxWidth().padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "订单动态", modifier = Modifier.weight(1f), style = XMFont.f16.boldMedium)
            // The identifier switch shows only for managers; everyone else sees just the title and
            // the all-orders link.
            if (vm.isManager) {
                // One text per IdentifierType entry, in declaration order, highlighted when it
                // equals vm.orderStatusIdentifier.
                IdentifierType.entries.forEach { type ->
                    Text(
                        text = type.name,
                        modifier = Modifier.fantasyClick(onClick = SetLoadingAndFetchAction(vm, type)),
                        style = if (vm.orderStatusIdentifier == type) XMFont.f14.main.boldMedium else XMFont.f14.f3c
                    )
                }
            }
            Text(text = "全部订单", modifier = Modifier.fantasyClick(onClick = OrderRouteAction(vm)), style = XMFont.f14.f3c)
        }
        Row(horizontalArrangement = Arrangement.SpaceAround, modifier = Modifier.fillMaxWidth()) {
            // The when is used as an expression over the enum, so adding a HomeOrderStatus entry
            // fails to compile until it is mapped to a count field here.
            HomeOrderStatus.entries.forEach { status ->
                val count = when (status) {
                    HomeOrderStatus.审核中 -> vm.orderCount.orderDshNum
                    HomeOrderStatus.开票中 -> vm.orderCount.orderKpzNum
                    HomeOrderStatus.已出库 -> vm.orderCount.orderYckNum
                    HomeOrderStatus.已完成 -> vm.orderCount.orderYwcNum
                }
                // Selection compares against vm.orderStatus; the matching column shows both its
                // count and its label in the main colour.
                val selected = vm.orderStatus == status
                Column(
                    modifier = Modifier.fantasyClick(onClick = SelectStatusAction(vm, status)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "$count", style = if (selected) XMFont.f16.main.boldMedium else XMFont.f16.boldMedium)
                    Text(text = status.name, style = if (selected) XMFont.f13.main else XMFont.f13.f3c)
                }
            }
        }
    }
}
