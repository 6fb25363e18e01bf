/*
 * Renders the cart detail cards in Jetpack Compose: one card per team listing its items, and one
 * card for failed items that still need checking. CartDetailTeamCell walks team.itemList and draws
 * swipeable rows for each item, plus extra rows for any hgList entries. CartDetailFailCell shows a
 * count header with a clear-all action, then one swipeable row per failed item. Every
 * swipe-to-delete and the clear-all action open a confirmation dialog through KTDialogTool before
 * running the action built from the shared CartDetailViewModel. Both composables get that view
 * model from viewModel() unless a caller passes one in.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.ActivityType
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.data.CartDetailTeamModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import me.saket.swipe.SwipeAction
import me.saket.swipe.SwipeableActionsBox

/**
 * The Column is the function's expression body. The clipToBounds after ndCard keeps swiped row
 * backgrounds from drawing outside the card's bounds.
 */
@Composable
fun CartDetailTeamCell(
    team: CartDetailTeamModel,
    vm: CartDetailViewModel = viewModel()
) = Column(
    modifier = Modifier
        .ndCard()
        .clipToBounds()
        .background(Color.White, shape = RoundedCornerShape(10.dp))
        .padding(vertical = 10.dp),
    content = {
        CartDetailTeamHeaderView(team)
        Spacer(modifier = Modifier.height(10.dp))

        val activity = getCurrentActivity()

        team.itemList?.forEach { item ->
            if (item.mActivityType == ActivityType.HuanGou) {
                // The activity header is drawn only for HuanGou items, and those items still fall
                // through to the else branch below for their product rows. On confirm, a
                // canJoinActivity of exactly "1" goes to gotoHuanGou. Any other value, null
                // included, calls continueToPay with the item's supplier, activity and owner ids.
                CartDetailTeamActivityHeader(item) onConfirm@{
                    if (item.canJoinActivity == "1") vm.gotoHuanGou(item)
                    else vm.continueToPay(item.supplierId, item.activityId, item.ownerId)
                }
            }
            // A Group item becomes a single swipeable row for the whole item. Every other type
            // gets one row per mainList entry, so an empty mainList draws no product rows.
            // Example: with canShowHgLine true and three products, index 0 gets only a bottom
            // line, while indices 1 and 2 get both lines. With it false, no row gets either line.
            when (item.mActivityType) {
                // The group row hides both divider lines and uses TeamCellSelectIcon. A confirmed
                // swipe deletes the whole item through TeamCellDeleteItems, whereas the
                // per-product rows delete one product through TeamCellProductDelete.
                ActivityType.Group -> SwipeableActionsBox(
                    endActions = listOf(
                        SwipeAction(
                            onSwipe = {
                                KTDialogTool.openNormal(activity, "确认删除选中商品吗？") { TeamCellDeleteItems(vm, item)() }
                            },
                            icon = { Icon(Icons.Default.Delete, contentDescription = null, tint = Color.White) },
                            background = CustomColors.deleteBg,
                            isUndo = false
                        )
                    ),
                    content = {
                        CartDetailItemRow(
                            showTopLine = false,
                            showBottomLine = false,
                            icon = { TeamCellSelectIcon(vm, item)() },
                            content = { with(TeamCellGroupRow(item, vm)) { invoke() } },
                        )
                    }
                )
                else -> item.mainList.forEachIndexed { index, product ->
                    SwipeableActionsBox(
                        endActions = listOf(
                            SwipeAction(
                                onSwipe = {
                                    KTDialogTool.openNormal(activity, "确认删除选中商品吗？") { TeamCellProductDelete(vm, product)() }
                                },
                                icon = { Icon(Icons.Default.Delete, contentDescription = null, tint = Color.White) },
                                background = CustomColors.deleteBg,
                                isUndo = false
                            )
                        ),
                        content = {
                            CartDetailItemRow(
                                icon = { CartDetailProductCheckIcon(vm, product)() },
                                showTopLine = item.canShowHgLine && index != 0,
                                showBottomLine = item.canShowHgLine,
                                content = { with(CartDetailProductRow(product, vm, activity!!)) { invoke() } }
                            )
                        }
                    )
                }
            }
            // This spacer follows every item, whatever its type or whether it drew any rows.
            Spacer(modifier = Modifier.height(10.dp))
            if (item.hgList.isNotEmpty()) {
                // The hgList row always shows a top line, so it is visually separated from the
                // product rows above. Its product clicks go through the same
                // CartDetailProductClick handler built from the view model.
                CartDetailItemRow(
                    showTopLine = true,
                    showBottomLine = false,
                    icon = {
                        // hollow dot while editing, filled dot otherwise
                        Box(
                            modifier = Modifier
                                .then(
                                    if (vm.isEditing) Modifier.border(1.dp, CustomColors.fcDBDBDB, CircleShape)
                                    else Modifier.background(CustomColors.main, CircleShape)
                                )
                                .size(8.dp)
                        )
                    },
                    content = {
                        CartDetailHuanGouView(
                            item.hgList,
                            CartDetailProductClick(vm)
                        )
                    },
                )
            }
            // The separator and the spacer after it appear only when mainProdNo is the string "0"
            // and hgList has entries. Any other item moves on to the next one with only the 10dp
            // spacer above.
            if (item.mainProdNo == "0" && item.hgList.isNotEmpty()) {
                NDLine(modifier = Modifier.padding(horizontal = 20.dp))
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
)

/**
 * Renders the failed-items card on a grey rounded background. Arrangement.spacedBy adds the 10dp
 * gaps between the header block and each item row, so no explicit spacers are needed.
 */
@Composable
fun CartDetailFailCell(
    failList: List<CartDetailItemModel>,
    vm: CartDetailViewModel = viewModel()
) {
    // The activity is read once here and captured by the dialog callbacks and the row content
    // built below.
    val activity = getCurrentActivity()
    Column(
        modifier = Modifier
            .ndCard()
            .clipToBounds()
            .background(Color(0xFFEEF1F2), shape = RoundedCornerShape(10.dp))
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The count comes from vm.model?.failTotal, not from failList.size, and shows 0 when
            // the model or the total is null.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = "待校验商品" + (vm.model?.failTotal ?: 0) + "件",
                        fontSize = 16.sp,
                        color = CustomColors.fc1,
                        modifier = Modifier.weight(1f),
                    )
                    Text(
                        "清空失效商品", fontSize = 16.sp, color = CustomColors.main,
                        modifier = Modifier.fantasyClick {
                            // Clearing runs DeleteFailCartsAction for all failed items, but only
                            // after the dialog is confirmed.
                            KTDialogTool.openNormal(activity, "确定清空商品吗？") { DeleteFailCartsAction(vm)() }
                        }
                    )
                }
            )
            // The divider sits inside the inner column's 10dp horizontal padding, so it is inset
            // from the card edges.
            NDLine()
        }
        // Each failed item gets its own swipe-to-delete row handled by DeleteCartItemAction. An
        // empty list leaves only the header.
        failList.forEach { item ->
            SwipeableActionsBox(
                endActions = listOf(
                    SwipeAction(
                        onSwipe = {
                            KTDialogTool.openNormal(activity, "确认删除选中商品吗？") { DeleteCartItemAction(vm, item)() }
                        },
                        icon = { Icon(Icons.Default.Delete, contentDescription = null, tint = Color.White) },
                        background = CustomColors.deleteBg,
                        isUndo = false
                    )
                ),
                content = {
                    Column {
                        // The supplier name line is skipped for a null or empty name. The orEmpty
                        // call below only satisfies the nullable type, since the name was already
                        // checked.
                        if (!item.supplierName.isNullOrEmpty()) {
                            Text(
                                text = item.supplierName.orEmpty(),
                                fontSize = 16.sp,
                                color = CustomColors.fc1,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier.padding(horizontal = 10.dp)
                            )
                        }
                        // ChooseIconContent is passed directly as the icon slot, without a
                        // wrapping lambda. FailCellContent fills the bottom toolbar and
                        // FailCellRowContent the main row, and both get the same item, view model
                        // and activity.
                        CartDetailItemRow(
                            showTopLine = false,
                            showBottomLine = false,
                            icon = ChooseIconContent(vm, item),
                            bottomToolBar = { with(FailCellContent(item, vm, activity!!)) { invoke() } },
                            content = { with(FailCellRowContent(item, vm, activity!!)) { invoke() } }
                        )
                    }
                }
            )
        }
    }
}
