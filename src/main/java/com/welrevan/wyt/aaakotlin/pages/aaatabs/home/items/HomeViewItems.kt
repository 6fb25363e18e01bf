/*
 * Supplies the composable blocks that the home list stacks. Several of them get HomeViewModel or
 * DeclarationViewModel through viewModel() defaults, so blocks composed under the same owner share
 * one instance and its state. The salesman and manager headers both go through HomeHeaderCard,
 * which fixes the block order and differs only in its top slot. Figures pass through two private
 * helpers, SaleFigure and IntegralFigure, which show missing values as "0". Taps hand off to route
 * configs and actions named elsewhere (HomeUserInfoRoute, HomeOrderCellRoute and the like) or to
 * routeToPage and JumpTool, so these blocks keep no state of their own.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.danger
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDBadgeView
import com.welrevan.wyt.aaakotlin.components.NDHorizontalBanner
import com.welrevan.wyt.aaakotlin.data.BannerModel
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeSalesOverview
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.IdentifierType
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MyInformationResult

// 首页列表里的各块：顶部用户栏、头部卡片（菜单、轮播、公告、待办）、业绩目标、积分、订单卡片

/**
 * 顶部用户栏：姓名与团队（点开切换角色），右侧消息入口带未读数
 */
@Composable
fun HomeUserInfo(messageCount: Int) {
    // User info comes from LocalUserManager.shared; a null userInfo leaves both name lines empty.
    val userInfo = LocalUserManager.shared.userInfo
    // The activity may be null, in which case tapping the message icon does nothing.
    val activity = getCurrentActivity()
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name column all the width left after the message icon, and tapping
        // anywhere in the column opens HomeUserInfoRoute.
        Column(modifier = Modifier.weight(1f).fantasyClick(onClick = HomeUserInfoRoute)) {
            Text(text = userInfo?.linkMan ?: "", style = XMFont.f18.boldMedium)
            Text(text = userInfo?.supplierName ?: "", style = XMFont.f12.f3c, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // HomeUserInfoMessageAction(it) builds an action for the activity, and the trailing ()
        // runs it at once on each tap.
        Box(modifier = Modifier.fantasyClick { activity?.let { HomeUserInfoMessageAction(it)() } }) {
            Icon(R.drawable.sv_message, modifier = Modifier.padding(6.dp))
            // The badge is aligned to the top-end corner of the Box that holds the icon.
            NDBadgeView(messageCount, Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * 业务员的头部卡片
 */
@Composable
fun HomeHeaderView(model: HomeViewModel = viewModel()) {
    // The top slot is empty, so the card starts with the menu grid.
    HomeHeaderCard(model) {}
}

/**
 * 经理的头部卡片：多一块团队/个人业绩
 */
@Composable
fun HomeManagerHeaderView(model: HomeViewModel = viewModel()) {
    // The same model feeds the top slot and the rest of the card.
    HomeHeaderCard(model) { HomeManagerSaleTargetView(model) }
}

/**
 * Draws, in order, the top slot, menu grid, banner, notice row and to-do list; the banner and
 * to-do blocks add nothing when they have no data.
 */
@Composable
private fun HomeHeaderCard(model: HomeViewModel, top: @Composable () -> Unit) {
    Column(
        modifier = Modifier.addCard().fillMaxWidth().padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        top()
        // HomeMenuView sizes its grid once from the items it first gets: a new count (the menus
        // arrive after the first frame) gets a new grid
        key(model.menus.size) { HomeMenuView(model.menus) }
        HomeBannerRow(model.banners)
        // A null information result is passed on as an empty list.
        HomeMessageRow(model.information?.informationList ?: emptyList())
        // Gets the model explicitly rather than through its viewModel() default.
        HomeToDoListView(model)
    }
}

/**
 * 菜单格子：图标、名称；红包卡券带未领红包数
 */
@Composable
fun HomeMenuItem(item: MenuModel, vm: DeclarationViewModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fantasyClick(onClick = onClick).height(70.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // The background colour comes from menuType; a null menuType falls back to
            // CustomColors.bg.
            Box(
                modifier = Modifier.size(44.dp).background(item.menuType?.bgColor ?: CustomColors.bg, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(item.getIconRes(), modifier = Modifier.size(28.dp))
            }
            // Only the 红包卡券 menu type carries a badge, fed by vm.userRedCount.
            if (item.menuType == com.welrevan.wyt.aaakotlin.data.MenuItemType.红包卡券) {
                NDBadgeView(vm.userRedCount, Modifier.align(Alignment.TopEnd))
            }
        }
        // Long names are cut to one line with an ellipsis inside the fixed 70 dp cell.
        Text(text = item.text, style = XMFont.f12, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * 轮播图；点开与报单页的轮播相同（DeclarationViewModel.clickBanner）
 */
@Composable
fun HomeBannerRow(banners: List<BannerModel>, vm: DeclarationViewModel = viewModel()) {
    // With no banners nothing is emitted, so no 100 dp gap is left.
    if (banners.isEmpty()) return
    // URLs are mapped in list order, so a tapped index points back at the same BannerModel;
    // getOrNull ignores any index outside the list.
    NDHorizontalBanner(
        banners.map { it.bannerUrl },
        modifier = Modifier.fillMaxWidth().height(100.dp)
    ) { index ->
        banners.getOrNull(index)?.let { vm.clickBanner(it) }
    }
}

/**
 * 公告：显示最新一条，点开公告首页
 */
@Composable
fun HomeMessageRow(list: List<MyInformationResult.MyInformationBean>) {
    Row(
        modifier = Modifier
            .fantasyClick(onClick = HomeMessageRowRoute)
            .background(CustomColors.bg, RoundedCornerShape(5.dp))
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "公告", style = XMFont.f13.main.boldMedium)
        // Only the first entry's title shows; an empty list shows 暂无公告.
        Text(
            text = list.firstOrNull()?.informationTitle ?: "暂无公告",
            modifier = Modifier.weight(1f),
            style = XMFont.f13,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Icon(R.drawable.arrow_gray_right)
    }
}

/**
 * 我的待办：每条点开它的地址
 */
@Composable
fun HomeToDoListView(model: HomeViewModel = viewModel()) {
    // A null list counts as empty, and with no to-dos the block returns before emitting its
    // header.
    val todos = model.myTodos.list ?: emptyList()
    if (todos.isEmpty()) return
    val activity = getCurrentActivity()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The header counts every to-do, so three items read 我的待办(3).
        Text(text = "我的待办(${todos.size})", style = XMFont.f16.boldMedium)
        todos.forEach { todo ->
            Row(
                modifier = Modifier.fantasyClick {
                    val url = todo.url
                    // Taps do nothing when the item has no url or no activity is available.
                    if (!url.isNullOrEmpty() && activity != null) JumpTool.jumpForItemUrl(url, activity)
                }.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = todo.typeName ?: "", style = XMFont.f12.main)
                Text(text = todo.title ?: "", modifier = Modifier.weight(1f), style = XMFont.f14, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * 经理的业绩块：团队 / 个人切换，本月销售、应收、待审核订单、新成员
 */
@Composable
private fun HomeManagerSaleTargetView(model: HomeViewModel) {
    // overview may be null before loading; each SaleFigure then shows 0.
    val overview = model.saleOverview
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "业绩概览", modifier = Modifier.weight(1f), style = XMFont.f16.boldMedium)
            IdentifierType.entries.forEach { type ->
                Text(
                    text = type.name,
                    modifier = Modifier.fantasyClick {
                        // The identifier is stored before getHomeSalesOverview is called, so the
                        // request is made after the switch is recorded.
                        model.saleIdentifier = type
                        model.getHomeSalesOverview()
                    },
                    style = if (model.saleIdentifier == type) XMFont.f14.main.boldMedium else XMFont.f14.f3c
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Both rows split the width into two equal weights; the two amount cells open
            // ComposeWebview with route configs built from the model.
            SaleFigure("本月销售", overview?.monthSalesAmount, Modifier.weight(1f)) {
                routeToPage("/activity/ComposeWebview", config = HomeManagerSaleTargetViewUrlRoute(model))
            }
            SaleFigure("应收账款", overview?.receivableAmount, Modifier.weight(1f)) {
                routeToPage("/activity/ComposeWebview", config = HomeManagerSaleTargetViewSaleUrlRoute(model))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The count cells pass route objects straight in as onClick and carry no sub line.
            SaleFigure("待审核订单", overview?.waitAuditOrderCount, Modifier.weight(1f), onClick = HomeManagerSaleTargetViewSearchOrderRoute)
            SaleFigure("待审核成员", overview?.waitAuditUserCount, Modifier.weight(1f), onClick = HomeNewManagerSaleTargetViewMemberRoute)
        }
    }
}

/**
 * 业务员的业绩目标：本月销售（今日）、应收账款
 */
@Composable
fun HomeSaleTargetView(overview: HomeSalesOverview?, model: HomeViewModel = viewModel()) {
    Column(
        modifier = Modifier.addCard().fillMaxWidth().padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(text = "业绩目标", style = XMFont.f16.boldMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The sub line always starts with 今日¥; a null overview shows 0 above a bare 今日¥.
            SaleFigure("本月销售", overview?.monthSalesAmount, Modifier.weight(1f), "今日¥${overview?.todaySalesAmount ?: ""}") {
                // The monthly cell's route config takes no model, while the receivable cell's is
                // built from it.
                routeToPage("/activity/ComposeWebview", config = HomeSaleTargetViewUrlRoute)
            }
            SaleFigure("应收账款", overview?.receivableAmount, Modifier.weight(1f), "今日¥${overview?.todayReceivableAmount ?: ""}") {
                routeToPage("/activity/ComposeWebview", config = HomeSaleTargetViewSaleUrlRoute(model))
            }
        }
    }
}

@Composable
private fun SaleFigure(title: String, value: String?, modifier: Modifier, sub: String? = null, onClick: () -> Unit) {
    // The caller's modifier (the row weight) comes first, then the click, the tinted background
    // and the padding, so the tap area covers the whole tinted box.
    Column(
        modifier = modifier
            .fantasyClick(onClick = onClick)
            .background(CustomColors.main.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = title, style = XMFont.f12.f3c)
        Text(text = value ?: "0", style = XMFont.f16.boldMedium)
        // The sub line is drawn only when sub is non-null, and the manager view never passes one.
        if (sub != null) Text(text = sub, style = XMFont.f12.f3c)
    }
}

/**
 * 我的积分：点开积分列表；都没有数据时只给一句提示
 */
@Composable
fun HomeJiFenView(model: MyIntegralModel?) {
    // The click sits before padding, so the whole card opens HomeJiFenViewRoute.
    Column(
        modifier = Modifier.addCard().fillMaxWidth().fantasyClick(onClick = HomeJiFenViewRoute).padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "我的积分", modifier = Modifier.weight(1f), style = XMFont.f16.boldMedium)
            Icon(R.drawable.arrow_gray_right)
        }
        // A null model, or isShowTip() returning true, replaces all three figures with 暂无积分.
        if (model == null || model.isShowTip()) {
            Text(text = "暂无积分", style = XMFont.f13.f3c)
        } else {
            Row {
                IntegralFigure("本月积分", model.monthIntegral, Modifier.weight(1f))
                IntegralFigure("累计积分", model.totalIntegral, Modifier.weight(1f))
                IntegralFigure("可兑换", model.convertibleIntegral, Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun IntegralFigure(title: String, value: String?, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Null or empty text shows 0, so an absent figure never leaves a blank.
        Text(text = if (value.isNullOrEmpty()) "0" else value, style = XMFont.f16.main.boldMedium)
        Text(text = title, style = XMFont.f12.f3c, textAlign = TextAlign.Center)
    }
}

/**
 * 订单动态里的一张订单：点开订单详情；有关联单号时可看物流
 */
@Composable
fun HomeOrderCell(model: OrderModel) {
    // The whole cell opens OrderDetail with a config built from this model.
    Column(
        modifier = Modifier
            .fantasyClick { routeToPage("/activity/OrderDetail", config = HomeOrderCellRoute(model)) }
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The customer name takes the free width and ellipsizes, which keeps the state text
            // visible at the right.
            Text(text = model.custName ?: "", modifier = Modifier.weight(1f), style = XMFont.f15.boldMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = model.orderStateStr ?: "", style = XMFont.f13.main)
        }
        // Missing fields print as empty text, so a null orderCodeSplit leaves 订单号： on its own.
        Text(text = "订单号：${model.orderCodeSplit ?: ""}", style = XMFont.f13.f3c)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = model.createTimeStr ?: "", modifier = Modifier.weight(1f), style = XMFont.f12.f3c)
            // The price text is ¥ followed by orderTotalPrice, or ¥ alone when that is null.
            Text(text = "¥${model.orderTotalPrice ?: ""}", style = XMFont.f15.danger)
        }
        // The logistics button appears only when relationOrderCode is non-empty, and it opens
        // WuLiuTrack with its own config.
        if (!model.relationOrderCode.isNullOrEmpty()) {
            Row {
                // The weighted Spacer pushes the button to the right edge.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "查看物流",
                    modifier = Modifier
                        .fantasyClick { routeToPage("/activity/WuLiuTrack", config = HomeOrderCellRelationRoute(model)) }
                        .background(CustomColors.bg, CircleShape)
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    style = XMFont.f12
                )
            }
        }
    }
}
