/*
 * Renders the menu sections of the mine page from a MenuModel in five layouts: a titled 3-column
 * icon grid with badges, a titled 4-column icon grid, a 2-column image grid, one large image
 * beside two stacked ones, and full-width pictures in a column. Every tap on a child goes to
 * MineViewModel.clickItem with the current Context, so navigation lives in the view model rather
 * than here. The grids are given fixed heights from MenuModel helpers instead of measuring their
 * content. Because vm defaults to viewModel(), a section and the MenuSectionTitleView it calls get
 * the same MineViewModel when they share the nearest ViewModelStoreOwner.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDBadgeView
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.MineViewModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.aaakotlin.tools.screenWith

@Composable
fun MenuSectionView(model: MenuModel, vm: MineViewModel = viewModel()) {
    // The Context is read here in composition because LocalContext cannot be read inside the
    // non-composable click lambdas that pass it to clickItem.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 15.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MenuSectionTitleView(model.text)
        // The grid height comes from getChildrenHeight() and is not measured from the cells; if
        // that value is shorter than the rows need, the remaining cells are reached by scrolling
        // inside the grid.
        LazyVerticalGrid(columns = GridCells.Fixed(3),
            modifier = Modifier.height(model.getChildrenHeight().dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null children list becomes an empty list, so the grid keeps its fixed height but
            // shows no cells.
            items(model.children ?: emptyList()) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fantasyClick { vm.clickItem(item, context) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box {
                        // The elvis covers the whole chain, so the debug drawable is used both
                        // when menuType is null and when iconWithLayout returns null. This grid
                        // passes each item's own menuLayout, while the two-column and one-two
                        // layouts pass the section's menuLayout.
                        Image(
                            item.menuType?.iconWithLayout(item.menuLayout)
                                ?: R.drawable.sv_debug,
                            modifier = Modifier.size(34.dp),
                        )
                        // The Box stacks the badge over the 34dp icon and pins it to the top-end
                        // corner; the count comes from the view model for each item.
                        NDBadgeView(vm.getBadgeNumberFor(item), Modifier.align(Alignment.TopEnd))
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        item.text,
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}


@Composable
fun MenuSectionTitleView(title: String, vm: MineViewModel = viewModel()) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            color = CustomColors.fc1,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp
        )

        //『团队管理』额外显示团队圈入口
        if (title == "团队管理") {
            // Tapping the whole row does nothing unless the unread count is above zero, which
            // matches the arrow icon being shown only in that case. A null circleMsg counts as
            // zero.
            Row(
                modifier = Modifier.fantasyClick {
                    //只有一个团队时直接进入该团队的消息列表, 否则进入发现页
                    if ((vm.circleMsg?.circleUnReadCount ?: 0) > 0) {
                        // A null userInfo or a null supplierList gives false, so those users go to
                        // FindActivity. The same applies to a list of any size other than one.
                        val hasSingle = LocalUserManager.shared.userInfo?.supplierList
                            ?.let { it.size == 1 } ?: false
                        if (hasSingle) {
                            val supplier = LocalUserManager.shared.userInfo
                                ?.supplierList?.firstOrNull()
                            // The supplier id and name go to the message list as string extras;
                            // supplier is re-read with firstOrNull, so a null entry passes null
                            // values.
                            routeToPage("/activity/CircleMessageList") {
                                withString("supplierId", supplier?.supplierId)
                                    .withString("supplierName", supplier?.supplierName)
                            }
                        } else {
                            routeToPage("/activity/FindActivity")
                        }
                    }
                },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.weight(1f))
                Text(
                    "团队圈",
                    style = XMFont.f16
                )
                if ((vm.circleMsg?.circleUnReadCount ?: 0) > 0) {
                    // The count is styled in CustomColors.main between two plain literals, so an
                    // unread count of 3 renders the literal before it, a highlighted 3, then the
                    // literal after it.
                    val text = buildAnnotatedString {
                        append("最新")
                        withStyle(
                            style = SpanStyle(color = CustomColors.main)
                        ) {
                            append("${vm.circleMsg?.circleUnReadCount ?: 0}")
                        }
                        append("条信息")
                    }
                    Text(text, color = CustomColors.fc3, fontSize = 12.sp)
                } else {
                    Text("暂无消息", color = CustomColors.fc3, fontSize = 12.sp)
                }
                if ((vm.circleMsg?.circleUnReadCount ?: 0) > 0)
                    Icon(
                        R.drawable.sv_right,
                        tint = CustomColors.fc3.copy(alpha = 0.5f)
                    )
            }
        }
    }
}

@Composable
fun MenuLayoutTwoColumnSectionView(model: MenuModel, vm: MineViewModel = viewModel()) {
    val context = LocalContext.current
    //单元宽高, 每行显示两个, 边距与间距共占用 50
    val itemW = (screenWith - 50) / 2
    //高度按 488:540 的宽高比
    val itemH = itemW * 540f / 488f
    // The modifier order matters: background and height come before padding, so the white rounded
    // background fills the whole getColumn2Height() box, and the 10dp padding shrinks the area
    // left for cells inside that fixed height.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(10.dp))
            .height(model.getColumn2Height().dp)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(model.children ?: emptyList()) { item ->
            Image(
                item.menuType?.iconWithLayout(model.menuLayout)
                    ?: R.drawable.sv_debug,
                modifier = Modifier
                    .fantasyClick { vm.clickItem(item, context) }
                    .size(itemW.dp, itemH.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

@Composable
fun MenuLayoutOne_TwoSectionView(model: MenuModel, vm: MineViewModel = viewModel()) {
    val context = LocalContext.current
    // The first child goes on the left and the last two are stacked on the right. With a
    // screenWith of 375, w is 325 * 140 / 325 = 140 and h is 140 * 180 / 140 = 180.
    Row(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        //左侧单元宽高, 按 140:180 的比例
        val w = (screenWith - 50) * 140 / 325f
        val h = w * 180 / 140
        model.children?.firstOrNull()?.let { item ->
            Image(
                item.menuType?.iconWithLayout(model.menuLayout)
                    ?: R.drawable.sv_debug,
                modifier = Modifier
                    .fantasyClick { vm.clickItem(item, context) }
                    .size(w.dp, h.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
        // The right column takes the width left after the left image and the spacing. Its height
        // is pinned to h, so each of the two weighted images gets (180 - 10) / 2 = 85 in the
        // example above.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(h.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // takeLast(2) overlaps firstOrNull when there are fewer than three children, so with
            // one or two children the first child appears on both sides. Children beyond the first
            // and the last two are not drawn.
            model.children?.takeLast(2)?.forEach { item ->
                Image(
                    item.menuType?.iconWithLayout(model.menuLayout)
                        ?: R.drawable.sv_debug,
                    modifier = Modifier
                        .fantasyClick { vm.clickItem(item, context) }
                        .fillMaxWidth()
                        .weight(1f),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}

@Composable
fun MenuLayoutOnlyOneView(model: MenuModel, vm: MineViewModel = viewModel()) {
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // These cells show the remote item.pic instead of a menuType icon. They are laid out
        // eagerly in a plain Column, so every child is composed at once.
        model.children?.forEach { item ->
            FantasyImage(
                item.pic,
                modifier = Modifier
                    .fantasyClick { vm.clickItem(item, context) }
                    .heightIn(min = 10.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/// 固定4列的菜单分组
@Composable
fun MenuSectionView4MyView(model: MenuModel, vm: MineViewModel = viewModel()) {
    // This layout matches MenuSectionView except for four columns, the height from
    // getChildrenHeight4Column(), and no badge over the icon.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 15.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MenuSectionTitleView(model.text)
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.height(model.getChildrenHeight4Column().dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A null children list gives an empty grid that still takes the fixed height.
            items(model.children ?: emptyList()) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fantasyClick { vm.clickItem(item, context) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        item.menuType?.iconWithLayout(item.menuLayout)
                            ?: R.drawable.sv_debug,
                        modifier = Modifier.size(34.dp),
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        item.text,
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
