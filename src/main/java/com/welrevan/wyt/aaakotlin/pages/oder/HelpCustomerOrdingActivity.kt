/*
 * Hosts a screen, built with Compose, where the user places an order on a customer's behalf,
 * backed by HelpCustomerOrdingViewModel. onCreate reads customer and branch extras from the
 * launching intent and presets them into the view model. onResume asks the view model to refresh
 * cart info each time the screen comes back to the foreground. ComposeContent lays out a scaffold
 * with a navigation bar, a content body, and a bottom bar that appears only while the cart amount
 * is non-empty and not "0". The filter header and the customer and branch selectors read
 * view-model state directly and pass their clicks to handler objects built with that same view
 * model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyNavigationBar
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.SortType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.getRouteUrl
import com.welrevan.wyt.aaakotlin.tools.JumpTool

/**
 * 帮助客户下单
 * */
class HelpCustomerOrdingActivity : BaseComposableActivity() {
    /**
     * Activity-scoped view model used by the lifecycle callbacks; the composables below resolve
     * theirs through viewModel(), which yields this same instance when the composition's store
     * owner is this activity.
     */
    private val vm: HelpCustomerOrdingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any of these extras may be absent, so each can be null.
        val custId = intent.getStringExtra("custId")
        val custName = intent.getStringExtra("custName")
        val branchId = intent.getStringExtra("branchId")
        val branchName = intent.getStringExtra("branchName")
        // Both IDs must be present before anything is preset, while the names may stay null. For
        // example, a launch carrying custId but no branchId presets nothing, and the user picks
        // both manually.
        if (custId != null && branchId != null) {
            vm.presetCustomerAndBranch(custId, custName, branchId, branchName)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including right after onCreate, so cart
        // info is refreshed after the user visits other screens such as the cart opened from the
        // navigation bar.
        vm.refreshCartInfo()
    }

    @Composable
    override fun ComposeContent() {
        // This local vm shadows the field of the same name; all the state read inside the scaffold
        // comes from it.
        val vm: HelpCustomerOrdingViewModel = viewModel()
        // The loading overlay follows the view model's request state, so any request tracked there
        // covers the whole screen.
        FantasyScaffold(
            topBar = { navbar() },
            isLoading = vm.requestState.isLoading(),
            bottomBar = { bottomBar() },
        ) {
            // HelpCustomerOrdingContent is constructed with the view model and activity, then
            // invoked with the value the scaffold passes into its content lambda.
            HelpCustomerOrdingContent(vm, this@HelpCustomerOrdingActivity)(it)
        }
    }

    /**
     * Renders the product-selection header: supplier switcher, optional warehouse selector, search
     * entry, the activity, in-stock, price-sort and expiry-stock toggles, and a category grid.
     * Every piece reads view-model state and delegates its click to a handler built with vm.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun filterHeaderView(vm: HelpCustomerOrdingViewModel = viewModel()) {
        Column(
            Modifier.background(CustomColors.white).padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 选择商品
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "选择商品",
                    style = XMFont.f20.boldMedium
                )
                // Falls back to an empty list when either userInfo or its supplier list is null;
                // the picker is still attached with that empty list.
                val spList = (vm.userInfo?.supplierList ?: listOf())
                Row(
                    modifier = Modifier
                        .fantasyClick(onClick = HelpCustomerOrdingTeamPicker(spList, vm))
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null supplierName shows as blank text. The weight with fill=false lets the
                    // name shrink and ellipsize without pushing the arrow icon away when the name
                    // is short.
                    Text(
                        text = vm.currentTeam.supplierName ?: "",
                        modifier = Modifier.weight(1f, false),
                        style = XMFont.f14.f3c,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The dropdown arrow appears only when there are at least two suppliers to
                    // choose between; the click handler stays attached either way.
                    if (spList.size > 1) {
                        Icon(R.drawable.sjkb_down,  tint = CustomColors.fc3)
                    }
                }
            }
            val w = vm.warehouseResponse
            // When no warehouse response has arrived yet (w is null), the row is still shown, so
            // the user sees the placeholder prompt.
            if (w == null || w.selectType != 0) { // selectType 为 0 时不显示
                // 仓库
                Row(
                    modifier = Modifier
                        .fantasyClick(
                            onClick = HelpCustomerOrdingWarehouseClick(vm)
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This re-reads vm.warehouseResponse rather than w. A null response shows the
                    // "please choose a warehouse" prompt in place of a name.
                    Text(
                        vm.warehouseResponse?.getDisplayWarehouseName() ?: "请选择仓库",
                        modifier = Modifier.weight(1f, false),
                        style = XMFont.f14.main,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Icon(R.drawable.sjkb_down,  tint = CustomColors.fc3)
                }
            }
            // 搜索栏
            Row(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .fantasyClick(onClick = HelpCustomerOrdingMerchandiseSearch(vm))
                    .background(Color(0x1A979797))
                    .height(32.dp)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(R.drawable.sv_home_search,  tint = CustomColors.main)
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    "输入商品名称、厂家搜索",
                    style = XMFont.f12.copy(color = Color(0xFF979797))
                )
            }
            // 活动、有货、价格、效期库存
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 活动
                Column(
                    modifier = Modifier.fantasyClick(onClick = HelpCustomerOrdingActivityToggle(vm)),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Selected state switches the label to the main colour and medium weight,
                    // while null keeps the style's default weight.
                    Text(
                        "活动",
                        style = XMFont.f14.copy(
                            color = (if (vm.isActivity) CustomColors.main else CustomColors.fc1),
                            fontWeight = (if (vm.isActivity) FontWeight.Medium else null)
                        )
                    )
                    // The underline bar is always laid out and only its alpha changes between 1
                    // and 0. Toggling selection therefore never shifts the label's position.
                    Box(
                        Modifier.background(
                            CustomColors.main.copy(if (vm.isActivity) 1f else 0f),
                            CircleShape
                        )
                            .size(15.dp, 4.dp)
                    )
                }
                // 有货
                Column(
                    modifier = Modifier.fantasyClick(onClick = HelpCustomerOrdingStorageToggle(vm)),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "有货",
                        style = XMFont.f14.copy(
                            color = (if (vm.isHaveStorage) CustomColors.main else CustomColors.fc1),
                            fontWeight = (if (vm.isHaveStorage) FontWeight.Medium else null)
                        )
                    )
                    // Same always-present underline as the activity toggle, driven by
                    // isHaveStorage.
                    Box(
                        Modifier.background(
                            CustomColors.main.copy(if (vm.isHaveStorage) 1f else 0f),
                            CircleShape
                        )
                            .size(15.dp, 4.dp)
                    )
                }
                // 价格
                Row(
                    modifier = Modifier
                        .fantasyClick(onClick = HelpCustomerOrdingSortToggle(vm))
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "价格",
                        style = XMFont.f14
                    )
                    // With no sort type set, the neutral sort icon is shown; otherwise the sort
                    // type picks the icon for its price tag.
                    Icon(vm.sortType?.getIcon(SortType.Tag.Price) ?: R.drawable.sort_normal)
                }
                // 效期库存
                Row(
                    modifier = Modifier
                        .fantasyClick(onClick = HelpCustomerOrdingXqToggle(vm))
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Checkbox-style icon reflecting whether expiry stock display is on; the whole
                    // row, label included, toggles it.
                    Icon(
                        if (vm.isShowXQ)
                            R.drawable.sv_choose
                        else
                            R.drawable.sv_unchoose,
                        Modifier.size(16.dp)
                    )
                    Text(
                        "效期库存",
                        modifier = Modifier.padding(start = 2.dp),
                        style = XMFont.f14
                    )
                }
            }
            val categoryList = vm.categoryList
            // The category grid is omitted entirely when there are zero or one categories, since
            // there is nothing to switch between.
            if (categoryList.size > 1) {
                // With at most four items per row and every item weighted 1f, each category cell
                // takes a quarter of the row width.
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    maxItemsInEachRow = 4
                ) {
                    val r = RoundedCornerShape(5.dp)
                    categoryList.forEach {
                        // Selection is decided by == against the view model's current category.
                        val selected = vm.currentCategory == it
                        // The selected cell gets a main-colour border over a lightly tinted fill,
                        // and the others get the plain background colour. Both use the same
                        // rounded shape r.
                        val background = if (selected) Modifier
                            .border(1.dp, CustomColors.main, r)
                            .background(
                                CustomColors.main.copy(alpha = 0.1f),
                                r
                            )
                        else Modifier
                            .background(CustomColors.bg, r)
                        Box(
                            modifier = Modifier
                                .fantasyClick(onClick = ChooseCategoryAction(vm, it))
                                .then(background)
                                .padding(horizontal = 10.dp, vertical = 5.dp)
                                .weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = it.categoryName,
                                style = XMFont.f12.color(if (selected) CustomColors.main else CustomColors.fc3)
                            )
                        }
                    }
                    // 用空白项补齐最后一行
                    val mod = categoryList.size % 4
                    // Worked example: 6 categories gives mod = 2, so 2 empty weighted boxes are
                    // added and the last two real cells stay a quarter width each instead of
                    // stretching to halves. With 8 categories, mod is 0 and nothing is added.
                    if (mod > 0) {
                        repeat(4 - mod) {
                            Box(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the customer and shipping-branch selectors. Tapping the customer row jumps through
     * JumpTool to the customer search route, and tapping the branch row runs a picker built from
     * the user's branch list. The first vertical padding sits outside the white background, acting
     * as a margin above and below the card.
     */
    @Composable
    fun chooseCustomBranchView(vm: HelpCustomerOrdingViewModel = viewModel()) {
        // 选择客户、发货方
        Column(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .background(CustomColors.white)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 选择客户
            Row(
                Modifier
                    .fantasyClick {
                        // 跳转客户搜索
                        JumpTool.jumpForItemUrl(
                            getRouteUrl("/activity/searchCustomerNew"),
                            this@HelpCustomerOrdingActivity
                        )
                    }
                    .background(CustomColors.main.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "选择客户",
                    style = XMFont.f18.boldMedium
                )
                // With no customer chosen, the prompt text is drawn in the main colour to stand
                // out, and a chosen name uses the regular text colour.
                Text(
                    text = vm.currentCustomer?.custName ?: "请选择客户",
                    modifier = Modifier.weight(1f),
                    style = XMFont.f16.alignEnd.color(if (vm.currentCustomer == null) CustomColors.main else CustomColors.fc1),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The arrow is always shown on the customer row, because the search route is
                // always reachable.
                Icon(
                    R.drawable.arrow_gray_right_small,
                    tint = CustomColors.fc3.copy(alpha = 0.5f)
                )
            }
            // 选择发货方
            val branchList = (vm.userInfo?.branchList ?: listOf())
            // An empty list is passed when userInfo or its branch list is null. The picker also
            // receives the activity and the view model.
            Row(
                modifier = Modifier
                    .fantasyClick(onClick = HelpCustomerOrdingBranchPicker(branchList, this@HelpCustomerOrdingActivity, vm))
                    .background(CustomColors.main.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "发货方",
                    style = XMFont.f18.boldMedium
                )
                // Mirrors the customer row: a placeholder in the main colour until a branch is
                // chosen.
                Text(
                    text = vm.currentBranch?.branchName ?: "请选择发货方",
                    modifier = Modifier.weight(1f),
                    style = XMFont.f16.alignEnd.color(if (vm.currentBranch == null) CustomColors.main else CustomColors.fc1),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The arrow appears only when at least two branches exist, unlike the customer
                // row, which always shows it.
                if (branchList.size > 1) {
                    Icon(
                        R.drawable.arrow_gray_right_small,
                        tint = CustomColors.fc3.copy(alpha = 0.5f)
                    )
                }
            }
        }
    }

    @Composable
    fun navbar() {
        // The title slot is intentionally empty. The left icon closes this activity, and the right
        // icons start customer-service chat and open the cart; the cart action is a shared object
        // that takes no activity.
        FantasyNavigationBar(
            titleView = {},
            leftView = {
                Icon(
                    R.drawable.back_dark,
                    modifier = Modifier.fantasyClick(onClick = CloseAction(this@HelpCustomerOrdingActivity))
                )
            },
            rightView = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        R.drawable.icon_service,
                        modifier = Modifier.fantasyClick(onClick = StartChatAction(this@HelpCustomerOrdingActivity))
                    )
                    Icon(
                        R.drawable.sv_cart,
                        Modifier
                            .fantasyClick(onClick = OpenCartAction)
                            .size(24.dp)
                    )
                }
            }
        )
    }

    /**
     * Slides in the cart summary bar whenever the cart holds products.
     */
    @Composable
    fun bottomBar(vm: HelpCustomerOrdingViewModel = viewModel()) {
        // cartProdAmount is compared as a string: null, "" and "0" hide the bar, while a value
        // such as "3" shows it.
        val show = !vm.cartNum?.cartProdAmount.isNullOrEmpty() && vm.cartNum?.cartProdAmount != "0"
        // In preview or inspection mode, the bar is forced visible so it can be seen without cart
        // data.
        AnimatedVisibility(
            visible = show || LocalInspectionMode.current,
            enter = slideInVertically(
                initialOffsetY = HelpCustomerOrdingBottomBarIndex
            ) + fadeIn(),
            exit = fadeOut()
        ) {
            // Content is a member composable of the bottom-bar object, so it is called with that
            // object as the receiver.
            with(HelpCustomerOrdingBottomBar(vm)) { Content() }
        }
    }

    /**
     * Renders the whole screen for design-time preview; PreviewScreen is emitted first, then the
     * normal content with its inspection-mode behaviour.
     */
    @Composable
    fun Preview() {
        PreviewScreen()
        ComposeContent()
    }
}
