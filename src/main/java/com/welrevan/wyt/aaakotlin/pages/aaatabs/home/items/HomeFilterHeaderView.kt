/*
 * These composables build the home tab's filter header, reading and updating state on
 * DeclarationViewModel. Each one defaults its model to viewModel(), so under the same
 * ViewModelStoreOwner they all share one instance. HomeTeamBranchFilterView selects the team and
 * branch. HomeOtherFilterView draws a gradient backdrop behind the customer picker and the
 * merchandise filter row. In the filter row, chips toggle flags or change the sort on the model.
 * The category chip scrolls the list through scrollToPinnedPosition, then opens a drop-down placed
 * at the measured bottom of the row.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDChooseBranchView
import com.welrevan.wyt.aaakotlin.components.NDChooseTeamView
import com.welrevan.wyt.aaakotlin.components.NDMenuDownView
import com.welrevan.wyt.aaakotlin.data.SortType
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.getRouteUrl
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

import kotlinx.coroutines.launch

@Composable
fun HomeTeamBranchFilterView(model: DeclarationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()) {
    getCurrentActivity()
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When userInfo is null the team list falls back to empty; a picked team is passed
        // straight to model.chooseTeam.
        NDChooseTeamView(
            currentTeam = model.currentTeam,
            teamList = model.userInfo?.supplierList ?: listOf()
        ) { chooseTeam ->
            model.chooseTeam(chooseTeam)
        }
        Spacer(modifier = Modifier.width(10.dp))
        // Same pattern as the team picker: an empty list when userInfo is null, and the choice is
        // forwarded to model.chooseBranch.
        NDChooseBranchView(
            currentBranch = model.currentBranch,
            branchList = model.userInfo?.branchList ?: listOf()
        ) { chooseBranch ->
            model.chooseBranch(chooseBranch)
        }
    }
}

@Composable
fun HomeOtherFilterView(
    listState: LazyListState,
    model: DeclarationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // One value serves as the backdrop corner radius, the column's top padding and the spacing
    // between its children, all in dp.
    val defaultSpaceY = 10f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(95.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // requiredSize ignores the 95dp parent, so the backdrop is screenWith dp wide and 150dp
        // tall, starts 27.5dp (55 * 0.5) down, and extends past the header's bottom. An end offset
        // of positive infinity resolves to the drawing size, so the gradient runs top to bottom,
        // from the main color at 30% alpha to fully transparent.
        Box(
            modifier = Modifier
                .offset(y = (55 * 0.5).dp)
                .clip(RoundedCornerShape(topStart = defaultSpaceY.dp, topEnd = defaultSpaceY.dp))
                .background(
                    Brush.linearGradient(listOf(
                        CustomColors.main.copy(alpha = 0.3f),
                        Color(0xFFFF6B03).copy(alpha = 0f)
                    ), end = Offset(0f, Float.POSITIVE_INFINITY))
                )
                .requiredSize(width = screenWith.dp, height = 150.dp)
        )
        // Height check: 10dp top padding + 38dp customer row + 10dp gap + 28dp filter row = 86dp,
        // which fits inside the 95dp box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = defaultSpaceY.dp),
            verticalArrangement = Arrangement.spacedBy(defaultSpaceY.dp),
            horizontalAlignment = Alignment.Start
        ) {
            HomeChooseCustomerView()
            HomeMerchandiseFilterView(listState)
        }
    }
}

@Composable
fun HomeChooseCustomerView(model: DeclarationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .fantasyClick {
                // A tap anywhere on the row opens the customer search route; the picked customer
                // is read back only through model.currentCustomer.
                JumpTool.jumpForItemUrl(getRouteUrl("/activity/searchCustomerNew"), context)
            }
            .background(Color.White.copy(alpha = 0.5f))
            .padding(horizontal = 10.dp)
            .height(38.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "快速报单",
            color = CustomColors.fc1,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the placeholder while currentCustomer is null. weight(1f) plus single-line
            // ellipsis keeps long names from pushing the arrow icon out of the row.
            Text(
                text = model.currentCustomer?.custName ?: "选择代报客户",
                color = CustomColors.fc1,
                fontSize = 16.sp,
                modifier = Modifier
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                resId = R.drawable.sv_right,
                modifier = Modifier.size(14.dp),
                tint = CustomColors.fc1
            )
        }
    }
}

@Composable
fun HomeMerchandiseFilterView(
    listState: LazyListState,
    model: DeclarationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // isExpanded controls the category drop-down. popBgOffsetY holds the filter row's bottom edge
    // in root coordinates, in pixels, so the menu can open just below it.
    var isExpanded by remember { mutableStateOf(false) }
    var popBgOffsetY by remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The callback runs after each layout pass, so the stored offset follows the row when the
        // header scrolls or moves.
        Row(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    popBgOffsetY = coordinates.boundsInRoot().bottom
                }
                .height(28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FilterItemView(
                isOn = model.isActivity,
                title = "活动"
            ) {
                // Each toggle chip sends the negated current flag, so taps alternate between on
                // and off.
                model.chooseIsActivity(!model.isActivity)
            }
            FilterItemView(
                isOn = model.isHaveStorage,
                title = "有货"
            ) {
                model.chooseIsHaveStorage(!model.isHaveStorage)
            }
            // When sortType is null the icon falls back to sort_normal; otherwise the sort type
            // supplies the icon for the Price tag.
            FilterItemView(
                title = "价格",
                actionRes = model.sortType?.getIcon(SortType.Tag.Price) ?: R.drawable.sort_normal
            ) {
                // Only PriceAscending switches to PriceDescending. Any other state, including null
                // or a non-price sort, switches to ascending. Example: null → Ascending →
                // Descending → Ascending.
                if (model.sortType == SortType.PriceAscending) {
                    model.chooseSortType(SortType.PriceDescending)
                }else {
                    model.chooseSortType(SortType.PriceAscending)
                }
            }
            // The scope is tied to this composition, so a scroll started by the click is cancelled
            // if the header leaves the screen.
            val scope = rememberCoroutineScope()
            FilterItemView(
                isOn = false,
                title = "分类",
                actionRes = R.drawable.sv_down_small
            ) {
                scope.launch {
                    // The current expansion state is passed in, and the callback is the only place
                    // this click changes isExpanded, once the scroll logic decides.
                    scrollToPinnedPosition(listState = listState, currentExpanded = isExpanded, onUpdateExpanded = {
                        isExpanded = it
                    })
                }
            }
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick {
                        // Only a String result from the search page is used, as the pharmacy id,
                        // with the other two arguments null; any other result is ignored.
                        routeToPage("/activity/merchandiseSearch", callback = {
                            if (it is String) {
                                model.updatePharmacyId(it, null, null)
                            }
                        })
                    }
                    .border(1.dp, CustomColors.main, CircleShape)
                    .background(Color.White.copy(0.3f))
                    .height(28.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp), 
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    resId = R.drawable.sv_home_search,
                    tint = CustomColors.main
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "搜药品",
                    color = CustomColors.main,
                    fontSize = 12.sp
                )
            }
        }

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Dismissing the menu just collapses it. customOffsetY uses the row's measured bottom
            // so the menu lines up under the chips.
            NDMenuDownView(isExpanded = isExpanded, onDismissRequest = {
                isExpanded = false
            }, customOffsetY = popBgOffsetY) {
                // The list is capped at 300dp tall and scrolls beyond that; the 10dp vertical
                // padding sits inside the white background.
                LazyColumn(
                    modifier = Modifier
                        .background(Color.White)
                        .heightIn(max = 300.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ){
                    // isExpanded is passed through so the items can react to whether the menu is
                    // open.
                    merchandiseItems(model, isExpanded)
                }
            }
        }
    }
}
