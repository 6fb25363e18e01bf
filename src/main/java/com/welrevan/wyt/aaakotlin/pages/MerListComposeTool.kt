/*
 * Renders the merchandise list screen into a ComposeView from a MerListContentViewModel. The
 * composables only read the view model's state and call its methods. A column stacks the delivery
 * tips, an optional shipper and warehouse header, the filter bar, and a pull-to-refresh list that
 * asks for the next page when its last row is composed. The loading overlay and the warehouse and
 * team dialogs sit in the same Box as the list, and view-model flags decide when they show.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import com.zalrelin.components.widget.FantasyEmptyView
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.ContentState
import com.welrevan.wyt.aaakotlin.components.DeliverTipsView
import com.welrevan.wyt.aaakotlin.components.WarehouseSelectionDialog
import com.welrevan.wyt.aaakotlin.data.SortType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.FilterItemView
import com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell
import com.welrevan.wyt.aaakotlin.pages.oder.TeamSelectionDialog
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

object MerListComposeTool {
    @JvmStatic
    fun buildContent(composeView: ComposeView, vm: MerListContentViewModel) {
        composeView.setContent {
            MerListContentView(vm)
        }
    }
}


@Composable
fun MerListContentView(
    vm: MerListContentViewModel
) {
    // The current activity is handed to clickAddCart when a cell's add-to-cart button is tapped.
    val context = getCurrentActivity()
    Column(modifier = Modifier
        .background(color = CustomColors.bg)
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 配送 Tips
        DeliverTipsView(vm.deliverTips)

        // The whole shipper header is skipped while branchName is empty.
        if(vm.branchName.isNotEmpty()) {
            // header 仓库
            Row(modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 10.dp)
                .padding(top = 5.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "发货方：",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = vm.branchName,
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                // A null warehouseResponse gives null, and null != 0 is true, so the selector
                // still shows. Tapping it then matches no branch and does nothing.
                if (vm.warehouseResponse?.selectType != 0) {
                    Row(
                        modifier = Modifier.fantasyClick {
                            // selectType 1 opens the warehouse dialog, and 2 shows a toast asking
                            // to choose a team first. Any other value ignores the tap.
                            when(vm.warehouseResponse?.selectType) {
                                1 -> vm.showWarehouseDialog()
                                2 -> ToastUtils.showShort("请先选择团队")
                            }
                        }.padding(horizontal = 10.dp, vertical = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically)
                    {
                        // Falls back to "请选择仓库" when there is no response or no display name.
                        // weight(1f, false) lets a long name shrink and ellipsize without pushing
                        // the arrow icon out.
                        Text(text = vm.warehouseResponse?.getDisplayWarehouseName() ?: "请选择仓库",
                            modifier = Modifier.weight(1f, false),
                            style = XMFont.f14.main, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                        Icon(id = R.drawable.sjkb_down, tint = CustomColors.fc3)
                    }
                }

            }
        }

        // 筛选栏
        MerListFilterView(vm)

        // 商品列表
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // isRefreshing is set before refresh() so the indicator shows at once. The 150 dp
            // bottom padding keeps the last rows scrollable above anything drawn at the bottom of
            // the Box.
            FantasyHeaderRefresh(
                refreshing = vm.isRefreshing,
                onRefresh = {
                    vm.isRefreshing = true
                    vm.refresh()
                },
                contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 150.dp),
            ) {

                // The empty view is added as its own item before the rows, so it can share the
                // list with the trailing spacer.
                if (vm.getContentState() == ContentState.Empty) {
                    item {
                        FantasyEmptyView(
                            title = "暂时没有商品",
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                // The row lambda's merchandise is used by the routes below, alongside the
                // callback's own argument.
                itemsIndexed(vm.items) { index, merchandise ->

                    // 加载下一页
                    if(index >= vm.items.size - 1 && vm.canLoad) {
                        vm.loadNextItems()
                    }

                    MerchandiseCell(
                        merchandise,
                        isShowWarehouseSelect = true,
                        onClickAddCart = {
                            vm.clickAddCart(it, context)
                        },
                        onClickAddZP = { zpCampaign, parent ->
                            routeToPage("/activity/HuanGouPopActivity") {
                                // The campaign goes over as a serializable, and branchId comes
                                // from the parent passed back by the cell.
                                withSerializable("model", zpCampaign)
                                withString("custId", vm.custId)
                                withString("branchId", parent.branchId)
                            }
                        },
                        onClickMoreZP = {
                            routeToPage("/activity/HuanGouDetailActivity") {
                                // The values here come from the row's merchandise, plus the
                                // customer id and name held by the view model.
                                withString("branchId", merchandise.branchId)
                                withString("custId", vm.custId)
                                withString("custName", vm.custName)
                                withString("supplierId", merchandise.supplierId)
                                withString("prodNo", merchandise.prodNo)
                            }
                        },
                        goDetail = {
                            routeToPage("/activity/productDetail") {
                                // prodNo and branchId come from the callback argument, but
                                // supplierId comes from the row's merchandise. This route sends
                                // the customer id under the key "cusId".
                                withString("prodNo", it.prodNo)
                                withString("branchId", it.branchId)
                                withString("cusId", vm.custId)
                                withString("custName", vm.custName)
                                withBoolean("addCart", true)
                                withString("supplierId", merchandise.supplierId)
                            }
                        },
                        onSelectedWarehouse = {
                            when(vm.warehouseResponse?.selectType) {
                                // Unlike the header selector, this passes the cell's
                                // hasStorageWareHouseInfoText into the dialog. The same selectType
                                // rules apply.
                                1 -> vm.showWarehouseDialog(it.hasStorageWareHouseInfoText)
                                2 -> ToastUtils.showShort("请先选择团队")
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
                item {
                    // Adds 120 dp after the last row, on top of the 150 dp bottom content padding.
                    Spacer(Modifier.height(120.dp))
                }
            }

            // 请求中 loading
            FantasyLoading(vm.requestState.isLoading())

            //仓库弹窗
            if (vm.showWarehouseDialog == true) {
                // A null warehouse list becomes empty. The preselected owner is the effective
                // warehouse's ownerId, or null when there is none.
                val hasStorageWareHouseInfoText = vm.currentMerchandiseHasStorageInfo
                val warehouses = vm.currentWarehouseList ?: listOf()
                val supplierId = vm.warehouseResponse?.getEffectiveWarehouse()?.ownerId
                WarehouseSelectionDialog(
                    wareHouseList = warehouses,
                    selectedOwnerId = supplierId,
                    hasStorageWareHouseInfoText = hasStorageWareHouseInfoText,
                    onDismiss = {
                        vm.hideWarehouseDialog()
                    }
                ) {
                    // Choosing a warehouse goes to selectWarehouse, and dismissing goes to
                    // hideWarehouseDialog.
                    vm.selectWarehouse(it)
                }
            }
            //团队弹窗
            if (vm.showTeamSelectionDialog) {
                // The TeamModel.mockAll() entry comes first, followed by the user's suppliers.
                // With no userInfo, the list holds only that one entry.
                val supplierList = listOf(TeamModel.mockAll()) + (vm.userInfo?.supplierList ?: listOf())
                // Dismissing clears showTeamSelectionDialog, which removes the dialog on the next
                // composition.
                TeamSelectionDialog(
                    showDialog = vm.showTeamSelectionDialog,
                    onDismiss = {
                        vm.showTeamSelectionDialog = false
                    },
                    teamList = supplierList,
                    currentTeam = vm.currentTeam
                ) {
                    vm.chooseTeam(it)
                }
            }
        }
    }
}

/**
 * 筛选栏
 */
@Composable
fun MerListFilterView(vm: MerListContentViewModel) {

    val context = getCurrentActivity()

    Row(
        modifier = Modifier
            .background(CustomColors.bg)
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .height(28.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every chip shares this background, height and padding. The team row chains its clip and
        // click handler before it.
        val modifier = Modifier
            .background(CustomColors.ffe9e9e9)
            .height(28.dp)
            .padding(horizontal = 8.dp)

        // 活动
        FilterItemView(
            modifier,
            isSelected = vm.isActivity,
            text = "活动"
        ) {
            // Each tap flips the flag through the view model rather than in place.
            vm.chooseIsActivity(!vm.isActivity)
        }
        // 有货
        FilterItemView(
            modifier,
            isSelected = vm.isHaveStorage,
            text = "有货"
        ) {
            vm.chooseIsHaveStorage(!vm.isHaveStorage)
        }
        // 库存
        FilterItemView(
            modifier,
            text = "库存",
            icon = vm.sortType?.getIcon(tag = SortType.Tag.InStock) ?: R.drawable.sort_normal
        ) {
            // Tapping stock turns ascending into descending. Any other state, including stock
            // descending, a price sort or null, becomes ascending, so taps go ascending,
            // descending, ascending.
            if (vm.sortType == SortType.InStockAscending) {
                vm.chooseSortType(SortType.InStockDescending)
            } else {
                vm.chooseSortType(SortType.InStockAscending)
            }
        }
        // 价格
        FilterItemView(
            modifier,
            text = "价格",
            icon = vm.sortType?.getIcon(tag = SortType.Tag.Price) ?: R.drawable.sort_normal
        ) {
            // Price cycles the same way: ascending turns into descending, and anything else
            // becomes ascending.
            if (vm.sortType == SortType.PriceAscending) {
                vm.chooseSortType(SortType.PriceDescending)
            } else {
                vm.chooseSortType(SortType.PriceAscending)
            }
        }
        // 团队
        Row(
            modifier = Modifier
                //使用Clip 做波纹
                .clip(CircleShape)
                .fantasyClick {
                    // The dialog opens only with two or more suppliers. A null userInfo or
                    // supplier list counts as zero.
                    if((vm.userInfo?.supplierList?.size ?: 0) > 1) {
                        vm.showTeamSelectionDialog = true
                    }
                }
                .then(modifier)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the remaining width and ellipsizes a long team name on one line.
            Text(text = vm.currentTeam.supplierName,
                modifier = Modifier.weight(1f),
                color = CustomColors.fc3, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
            // Same test as the click handler, so the arrow shows exactly when tapping can open the
            // dialog.
            if  ((vm.userInfo?.supplierList?.size ?: 0) > 1) {
                Icon(id = R.drawable.sv_down)
            }
        }
    }
}
