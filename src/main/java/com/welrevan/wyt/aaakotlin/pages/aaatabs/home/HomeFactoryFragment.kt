/*
 * Builds the Compose home page for a manufacturer-side user as a pull-to-refresh list of three
 * sections fed by one HomeFactoryViewModel: a header card with messages, banners, alarm and to-do
 * counts, an online order overview, and purchase and sale figures per distributor level. Each of
 * the three sections takes the view model as a parameter and reads its state during composition.
 * Taps go either to view model methods such as toAllOrders and toSalesTeam or to click objects
 * that are built with the data they need and then invoked. onCreate copies the host MainActivity's
 * message count into the fragment-scoped view model. A full-screen guide overlay sits above the
 * list until the view model reports the guide as read, and a preview fills the view model with
 * sample data before drawing the same content.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.activity.MainActivity
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.alignEnd
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.underline
import com.welrevan.wyt.aaakotlin.components.NDLine
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.screenWith
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.Image
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeBannerRow
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeMessageRow
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.pages.components.addTodoDisableTag
import com.welrevan.wyt.aaakotlin.pages.components.addTodoTag
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import androidx.compose.ui.tooling.preview.Preview
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.data.BannerModel

/**
 * Screen fragment whose UI comes from ComposeContent; the section composables are members, which
 * lets saleDataCell call the private onSaleInClick and onSaleDetailClick helpers.
 */
class HomeFactoryFragment : BaseComposeFragment() {

    /**
     * Fragment-scoped view model created lazily on first access, so the read in onCreate is what
     * creates it.
     */
    val acvm: HomeFactoryViewModel by viewModels()

    lateinit var vm: HomeProductViewModel

    private lateinit var args: HomeFactoryFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the host is not a MainActivity or when dynamicMessageCountBean is
        // null, so messageCount never receives null from this line.
        acvm.messageCount = (activity as? MainActivity)?.dynamicMessageCountBean?.totalCount ?: 0
    }

    @Composable
    override fun ComposeContent() {
        // Looked up from the composition's view model store owner; this one instance is handed to
        // every section so they all read the same state.
        val model = viewModel<HomeFactoryViewModel>()
        // the header card (messages, banners, alarm, todos), the order overview and the flow overview, pulled to refresh
        FantasyScaffold(topBar = { }) {
            // The refreshing flag is set here, before refresh() is called, so the indicator turns
            // on at once for a pull; the same flag feeds the indicator through refreshing =
            // model.refreshing.
            FantasyHeaderRefresh(refreshing = model.refreshing, onRefresh = { model.refreshing = true; model.refresh() }) {
                // Items are laid out in this order: header card, then order overview, then
                // distributor figures.
                item { HomeHeaderView(model) }
                item { dataReview(model) }
                item { saleDataReview(model) }
            }
        }

        // Guide overlay until the user has read it
        if (model.hasReadGuid.not()) {
            // Drawn after the scaffold so it covers the page; a tap anywhere sets and stores the
            // flag, and the overlay goes away only when that change causes recomposition.
            FullscreenPopup {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .fantasyClick {
                            model.clickUsing()
                        }
                )
            }
        }
    }

    /**
     * Distributor purchase and sale section: a title row with a level-settings button, one
     * bordered cell per entry in cmOverviewList, and an empty view when the list has no entries.
     * Calling it without an argument uses the composition's view model.
     */
    @Composable
    fun saleDataReview(model: HomeFactoryViewModel = viewModel()) {
        // requiredWidth forces the section to screenWith dp whatever width the lazy list offers,
        // the same as in dataReview.
        Column(
            modifier = Modifier
                .background(Color.White)
                .requiredWidth(screenWith.dp)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(
                    "商业采销数据概览",
                    style = XMFont.f18.boldMedium
                )
                // The weighted spacer pushes the settings button to the right end of the row.
                Spacer(Modifier.weight(1.0f))
                // Tapping runs the SaleDataReviewClick object; the border is applied before the
                // padding, so it is drawn around the padded label area rather than tight to the
                // text.
                Text(
                    "商业层级设置",
                    modifier = Modifier
                        .fantasyClick(SaleDataReviewClick)
                        .border(0.5.dp, CustomColors.line, RoundedCornerShape(4.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    style = XMFont.f14.f3c
                )
            }

            // For an empty list this loop draws nothing and the check below shows the empty view
            // instead, so exactly one of the two renders.
            model.cmOverviewList.forEach { item ->
                saleDataCell(item)
            }
            if (model.cmOverviewList.isEmpty()) {
                // Message tells the user that no product data exists or that the product is not
                // yet linked to a distributor company.
                FantasyEmptyView(
                    title = "品种暂无数据或暂未与商业公司对接",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 50.dp)
                )
            }
        }
    }

    /**
     * Builds a click object for this overview entry and calls it at once through its invoke
     * operator; used by the purchase-sale-inventory button of each cell.
     */
    private fun onSaleInClick(item: HomeCmOverview) = SaleDataCellOverviewClick(item)()

    /**
     * Same pattern for a single product row: the click object is created with the product and
     * invoked immediately.
     */
    private fun onSaleDetailClick(product: HomeCmOverview.SaleDetailVo) = SaleDataCellChildClick(product)()

    /**
     * One bordered card per distributor level: a title row with a purchase-sale-inventory button,
     * the level's total purchase and sale amounts, then a three-column product table whose rows
     * are each tappable.
     */
    @Composable
    fun saleDataCell(item: HomeCmOverview){
        Column(
            modifier = Modifier
                .border(0.5.dp, CustomColors.line, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ){
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically){
                // Maps the level code to a label; any other value yields an empty title, so
                // branchLevel "2" gives "二级商-品规采销数据" while an unknown code leaves the text
                // starting with "-".
                val title = when(item.branchLevel){
                    "1" -> "一级商"
                    "2" -> "二级商"
                    "3" -> "三级商"
                    else -> ""
                }
                Text(text = "$title-品规采销数据", modifier = Modifier.weight(1f), style = XMFont.f16.boldMedium)
                // The purchase-sale-inventory button passes the whole overview entry, not just the
                // level, to onSaleInClick.
                Text(text = "进销存", modifier = Modifier
                    .fantasyClick { onSaleInClick(item) }
                    .border(0.5.dp, CustomColors.main, RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                    style = XMFont.f14.main)
            }
            Row(verticalAlignment = Alignment.CenterVertically){
                // Each amount is a two-line label: the caption, a line break, then the value
                // prefixed with ¥, both at 16 sp, which overrides the 14 sp base style. Both texts
                // have weight 2, so with 2 and 2 each takes half the row.
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp)){
                        append("采购:\n")
                        append("¥${item.purchaseIncomeAmount}")
                    }
                }, modifier = Modifier.weight(2f), style = XMFont.f14.boldMedium)
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp)){
                        append("销售:\n")
                        append("¥${item.saleOutAmount}")
                    }
                }, modifier = Modifier.weight(2f), style = XMFont.f14.boldMedium)
            }
            NDLine()
            // The header uses the same fixed widths as the product rows below, 80 dp and 100 dp
            // with the name column taking the rest, so the columns line up.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top){
                Text(text = "商品", modifier = Modifier.weight(1f), style = XMFont.f14.f3c)
                Text(text = "采购金额", modifier = Modifier.width(80.dp), style = XMFont.f14.f3c)
                Text(text = "销售金额", modifier = Modifier.width(100.dp), style = XMFont.f14.f3c.alignEnd)
            }
            // A null product list renders no rows, just as an empty one does; null name or amount
            // fields show as empty text.
            item.prodPurchaseSaleDetailVos?.forEach { product ->
                Row(modifier = Modifier.fantasyClick { onSaleDetailClick(product) },
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top){
                    Text(text = product.prodName?:"", modifier = Modifier.weight(1f), style = XMFont.f14.underline)
                    Text(text = product.purchaseIncomeAmount?:"", modifier = Modifier.width(80.dp), style = XMFont.f14)
                    Text(text = product.saleOutAmount?:"", modifier = Modifier.width(100.dp), style = XMFont.f14.alignEnd)
                }
            }
        }
    }

    // Data overview card: date range selector and, when permitted, the online order statistics.
    @Composable
    fun dataReview(model: HomeFactoryViewModel = viewModel()) {

        // Title row with the date range chip, followed by the order overview card for users who
        // are permitted to see it.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .background(Color.White)
                .requiredWidth(screenWith.dp)
                .padding(10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "数据概览", style = XMFont.f18.boldMedium
                )

                //日期范围
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(DataReviewDateClick)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 5.dp, vertical = 4.dp)
                        .fillMaxHeight()
                ) {
                    // The selected range title stays on one line and is cut with an ellipsis when
                    // too long; the enclosing row is clipped first, so the tinted background drawn
                    // after the clip follows its 4 dp rounded corners, and a tap on the row runs
                    // DataReviewDateClick.
                    Text(
                        text = model.dateType.title,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = XMFont.f14.f3c
                    )
                    Icon(id = R.drawable.sv_down)
                }
            }

            // Shown only when the flag is exactly true; a missing user info or a null flag hides
            // the whole order card.
            if (LocalUserManager.shared.userInfo?.haveOrderOverviewByManufacturer == true) {


                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .border(0.5.dp, CustomColors.line, RoundedCornerShape(10.dp))
                        .padding(10.dp)
                        .fillMaxWidth()
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted column takes the remaining width, which keeps the
                        // all-orders button at the right edge.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            Text(
                                text = "线上订单概览", style = XMFont.f16.boldMedium
                            )

                            // Notes that the figures come from platform orders that are not in the
                            // cancelled state.
                            Text(
                                text = "取至平台非取消状态订单数据", style = XMFont.f12.f3c
                            )
                        }

                        Text(
                            text = "全部订单",
                            modifier = Modifier
                                .fantasyClick {
                                    model.toAllOrders()
                                }
                                .border(
                                    0.5.dp, CustomColors.line, RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            style = XMFont.f14.f3c,
                        )
                    }

                    // The whole team row is one tap target leading to toSalesTeam; null overview
                    // fields show as empty text after the labels.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(30.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fantasyClick {
                                model.toSalesTeam()
                            }
                            .background(CustomColors.main.copy(alpha = 0.1f), RoundedCornerShape(5.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = "动销团队数:${model.orderOverview?.supplierNum ?: ""}",
                            style = XMFont.f14.main
                        )
                        Text(
                            text = "今日:${model.orderOverview?.todaySupplierNum ?: ""}",
                            modifier = Modifier.weight(1f),
                            style = XMFont.f14.main
                        )
                        Icon(id = R.drawable.arrow_gray_right, tint = CustomColors.fc3.copy(alpha = 0.5f))
                    }


                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weights 2, 1 and 1 give the amount column half the row and the order and
                        // customer columns a quarter each.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .weight(2f)
                        ) {
                            // Users allowed to see purchase prices get the paid amount and the
                            // purchase amount side by side as "paid/purchase"; all other users see
                            // only the paid amount.
                            if (LocalUserManager.shared.userInfo?.isPurchasePriceViewAuth == true) {
                                Text(text = "商品实付/采购金额", style = XMFont.f12)
                                Text(
                                    text = "${model.orderOverview?.salesAmountShort ?: ""}/${model.orderOverview?.purchaseAmountShort ?: ""}",
                                    style = XMFont.f16.boldMedium
                                )
                                Text(
                                    text = "今日¥${model.orderOverview?.todaySalesAmount}/¥${model.orderOverview?.todayPurchaseAmount}",
                                    style = XMFont.f12.f3c
                                )
                            } else {
                                Text(text = "商品实付", style = XMFont.f12)
                                Text(text = model.orderOverview?.salesAmountShort ?: "", style = XMFont.f16.boldMedium)
                                Text(
                                    text = "今日¥${model.orderOverview?.todaySalesAmount}", style = XMFont.f12.f3c
                                )
                            }
                        }

                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = "订单数", style = XMFont.f12
                            )

                            // Order count falls back to empty text while the overview is null.
                            Text(
                                text = model.orderOverview?.orderNum ?: "", style = XMFont.f16.boldMedium
                            )

                            Text(
                                text = "今日${model.orderOverview?.todayOrderNum}", style = XMFont.f12.f3c
                            )
                        }

                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = "客户数", style = XMFont.f12
                            )

                            Text(
                                text = model.orderOverview?.custNum ?: "", style = XMFont.f16.boldMedium
                            )

                            Text(
                                text = "今日${model.orderOverview?.todayCustNum}", style = XMFont.f12.f3c
                            )
                        }
                    }
                }
            }
        }
    }

    // Header card of the home page: messages, banners, alarm and todo counts
    // and two quick-entry images.
    @Composable
    fun HomeHeaderView(model: HomeFactoryViewModel = viewModel()) {
        // Null when the current activity is not a MainActivity; the value is only passed on to the
        // online-listing alarm click.
        val activity = getCurrentActivity() as? MainActivity
        // IntrinsicSize.Max sizes the box to the largest maximum intrinsic height among its
        // children; the background image is declared first at 45 percent opacity, so the content
        // column is drawn over it.
        Box(
            modifier = Modifier.addCard().height(IntrinsicSize.Max).fillMaxWidth()
        ) {
            Image(
                R.drawable.home_top_bg,
                modifier = Modifier.alpha(0.45f).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Missing information falls back to an empty list, so the message row always gets
                // a non-null list.
                val informationList = model.information?.informationList ?: emptyList()
                HomeMessageRow(informationList)
                HomeBannerRow(model.banners)
                // Alarm and to-do panel: two equally weighted columns split by a 1 dp by 76 dp
                // divider, over a light vertical gradient with 10 dp rounded corners.
                Row(
                    modifier = Modifier.background(
                        brush = Brush.verticalGradient(
                            listOf(Color(0xffE7F1FF), Color(0xffF6FAFF))
                        ), shape = RoundedCornerShape(10.dp)
                    ).fillMaxWidth().padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                text = "告警(${model.alarm?.count ?: 0})",
                                style = XMFont.f16.boldMedium,
                            )
                        }
                        // Counts only flow anomalies; a null alarm or a null count counts as 0 and
                        // gives the disabled tag and grey text.
                        val hasBillWarn = (model.alarm?.billWarnNum ?: 0) > 0
                        // Tapping the row runs HomeHeaderAbnormalFlowClick, which is given the
                        // view model itself rather than a flag.
                        Row(
                            modifier = Modifier.fantasyClick(HomeHeaderAbnormalFlowClick(model)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                modifier = if (hasBillWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                text = "流向异常",
                                style = XMFont.f13.color(if (hasBillWarn) CustomColors.main else CustomColors.fc3)
                            )
                            Text(
                                text = "${model.alarm?.billWarnNum ?: 0}条(本月)",
                                style = XMFont.f13.copy(
                                    textDecoration = TextDecoration.Underline,
                                    color = if (hasBillWarn) CustomColors.fc1 else CustomColors.fc3
                                )
                            )
                        }
                        // Active only when the listing monitor switch equals 1 and the warning
                        // count is above 0: switchSpider 1 with spliderWarnNum 3 gives true,
                        // switchSpider 1 with 0 gives false, and switchSpider 0 gives false
                        // whatever the count.
                        val hasSpiderWarn = if ((model.alarm?.switchSpider ?: 0) == 1) { (model.alarm?.spliderWarnNum ?: 0) > 0 } else { false }
                        // The click receives both the flag and the MainActivity, which may be
                        // null.
                        Row(
                            modifier = Modifier.fantasyClick(HomeHeaderTabSwitch(hasSpiderWarn, activity)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                text = "挂网告警",
                                modifier = if (hasSpiderWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                style = XMFont.f13.copy(
                                    color = if (hasSpiderWarn) CustomColors.main else CustomColors.fc3
                                )
                            )
                            // Three outcomes: active shows the count, such as "3条", underlined;
                            // switch on with no warnings shows "0条"; switch off or missing shows
                            // the not-enabled label. The last two are grey without underline.
                            Text(
                                text = if (hasSpiderWarn) {"${model.alarm?.spliderWarnNum}条"} else  { if ((model.alarm?.switchSpider ?: 0) == 1) "0条" else "未开通" },
                                style = XMFont.f13.copy(
                                    color = if (hasSpiderWarn) CustomColors.fc1 else CustomColors.fc3,
                                    textDecoration = if (hasSpiderWarn) {
                                        TextDecoration.Underline
                                    } else {
                                        TextDecoration.None
                                    }
                                )
                            )
                        }
                    }
                    Box(
                        modifier = Modifier.background(CustomColors.line).size(width = 1.dp, height = 76.dp),
                    )
                    Column(
                        modifier = Modifier.padding(start = 5.dp).weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                text = "我的待办(${model.todo?.count ?: 0})",
                                style = XMFont.f16.boldMedium,
                            )
                        }
                        // Pending order audits; the flag picks the tag style, text colour and
                        // underline, and is also handed to HomeHeaderSearchAuditClick.
                        val hasDealWarn = model.todo.orderDdshNum > 0
                        Row(
                            modifier = Modifier.fantasyClick(HomeHeaderSearchAuditClick(hasDealWarn)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                modifier = if (hasDealWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                text = "订单待审核",
                                style = XMFont.f13.color(if (hasDealWarn) CustomColors.main else CustomColors.fc3)
                            )
                            Text(
                                text = "${model.todo.orderDdshNum}条",
                                style = XMFont.f13.copy(
                                    textDecoration = if (hasDealWarn) {
                                        TextDecoration.Underline
                                    } else {
                                        TextDecoration.None
                                    },
                                    color = if (hasDealWarn) CustomColors.fc1 else CustomColors.fc3
                                )
                            )
                        }
                        // Same pattern for pending member registrations, with the flag handed to
                        // HomeHeaderNewMemberClick.
                        val hasDevWarn = model.todo.userRegistCount > 0
                        Row(
                            modifier = Modifier.fantasyClick(HomeHeaderNewMemberClick(hasDevWarn)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Text(
                                modifier = if (hasDevWarn) Modifier.addTodoTag() else Modifier.addTodoDisableTag(),
                                text = "人员待审核",
                                style = XMFont.f13.color(if (hasDevWarn) CustomColors.main else CustomColors.fc3)
                            )
                            Text(
                                text = "${model.todo.userRegistCount}条",
                                style = XMFont.f13.copy(
                                    textDecoration = if (hasDevWarn) {
                                        TextDecoration.Underline
                                    } else {
                                        TextDecoration.None
                                    },
                                    color = if (hasDevWarn) CustomColors.fc1 else CustomColors.fc3
                                )
                            )
                        }
                    }
                }
                // Two quick-entry images of equal width, wired to HomeHeaderFlowQueryClick and
                // HomeHeaderFlowExportClick; FillWidth scales each image to its half of the row.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Image(
                        R.drawable.home_lxcx,
                        modifier = Modifier.fantasyClick(HomeHeaderFlowQueryClick).weight(1f),
                        contentScale = ContentScale.FillWidth
                    )
                    Image(
                        R.drawable.home_lxdc,
                        modifier = Modifier.fantasyClick(HomeHeaderFlowExportClick).weight(1f),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }

    /**
     * Design-time preview: fills the composition's view model with two default banners, an alarm
     * with zero counts and two mock distributor entries, then draws the real page content.
     */
    @Preview
    @Composable
    fun Preview() {
        PreviewScreen()
        // ComposeContent looks up the view model with the same call in the same composition, so it
        // receives this instance and shows the seeded data.
        val homeViewModel: HomeFactoryViewModel = viewModel()
        val nodes: MutableList<BannerModel> = ArrayList()
        for (i in 1..2) {
            nodes.add(BannerModel())
        }
        homeViewModel.banners = nodes
        // The second and fifth constructor parameters keep their defaults
        homeViewModel.alarm = HomeGdWarning(1, billWarnNum = 0, spliderWarnNum = 0)
        // Both warning counts in the alarm above are 0, so both alarm tags render in their
        // disabled style; the two mock overviews fill the distributor section with two cells.
        val overviews : MutableList<HomeCmOverview> = ArrayList()
        for (i in 1..2) {
            overviews.add(HomeCmOverview.getMock())
        }
        homeViewModel.cmOverviewList = overviews

        ComposeContent()
    }
}
