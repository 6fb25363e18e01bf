/*
 * Builds a sales-suggestion screen: a header row of date, team and branch pickers sits above a
 * split area. In that area a narrow left column lists categories with counts, and the right side
 * shows the view for the chosen category. SaleSuggestSaleView, header and leftView each call
 * viewModel() for SaleSuggestSaleViewModel, so under the same ViewModelStoreOwner they share one
 * instance and coordinate through its fields currentType, date, showChooseDate, chooseTeam and
 * chooseBranch. The header only raises showChooseDate, and the date chooser composed in
 * SaleSuggestSaleView writes the confirmed value back to date. Counts come from the per-category
 * view models and are passed down to leftView as plain integers.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.XMDateChooseView
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesAreaView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesAreaViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesCustomerView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesCustomerViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesMembersView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesMembersViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesProductView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesProductViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesTeamView
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.SalesTeamViewModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.utils.DialogUtils

@Composable
fun SaleSuggestSaleView() {

    // Elvis binds tighter than !=, so this reads as (accountAttribute ?: 0) != 3. A missing user
    // or attribute counts as 0 and gives true, and only an attribute of exactly 3 leaves the team
    // and member models out.
    val isTeam = LocalUserManager.shared.userInfo?.accountAttribute ?: 0 != 3

    val productViewModel = viewModel<SalesProductViewModel>()
    // The team and member view models exist only when isTeam is true; when they are null, their
    // counts below fall back to 0 through the safe calls.
    val teamViewModel = if (isTeam) viewModel<SalesTeamViewModel>() else null
    val membersViewModel = if (isTeam) viewModel<SalesMembersViewModel>() else null
    val customerViewModel = viewModel<SalesCustomerViewModel>()
    val areaViewModel = viewModel<SalesAreaViewModel>()
    val mineViewModel = viewModel<SaleSuggestSaleViewModel>()

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition, so the log marks entries only.
    LaunchedEffect(Unit) {
        ndLog("SaleSuggestSaleView LaunchedEffect")
    }

    // Visibility follows the shared showChooseDate flag, which header sets to true and the second
    // lambda updates; confirming stores the picked value in date, whose time the header shows as
    // text.
    XMDateChooseView(
        mineViewModel.showChooseDate,
        { mineViewModel.showChooseDate = it },
        onSure = { mineViewModel.date = it }
    )

    Column(
        modifier = Modifier
            .background(color = CustomColors.white)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        header()
        val type = mineViewModel.currentType
        // weight(1f) gives this row all the height left after the header and the 10 dp spacing, so
        // the left list and the content box fill the rest of the screen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each count is the totalSize of that model's mod, or 0 while mod is null; a product
            // model with no mod yet makes the product tab show "(0)".
            leftView(
                productViewModel.mod?.totalSize ?: 0,
                teamViewModel?.mod?.totalSize ?: 0,
                membersViewModel?.mod?.totalSize ?: 0,
                customerViewModel.mod?.totalSize ?: 0,
                areaViewModel.mod?.totalSize ?: 0
            )
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the branch matching currentType is composed, so switching tabs swaps the
                // whole content view, while the view models obtained above are held by the owner
                // rather than by these branches.
                when (type) {
                    SaleSuggestSaleType.商品 -> SalesProductView()  // <-- 这里是我们切换的视图
                    SaleSuggestSaleType.团队 -> SalesTeamView()
                    SaleSuggestSaleType.成员 -> SalesMembersView()
                    SaleSuggestSaleType.客户 -> SalesCustomerView()
                    SaleSuggestSaleType.区域 -> SalesAreaView()
                }
            }
        }
    }
}

/**
 * Three pills share the row equally through weight(1f); the date pill only raises showChooseDate,
 * while the team and branch pills open selection dialogs and write the choice straight into the
 * shared model.
 */
@Composable
private fun header(model: SaleSuggestSaleViewModel = viewModel()) {

    // Read during composition because the click lambdas below need the activity to host the
    // selection dialogs.
    val activity = getCurrentActivity()
    Row(
        modifier = Modifier
            .height(30.dp)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {
                    model.showChooseDate = true
                }
                .weight(1f)
                .background(color = CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = model.date.time,
                modifier = Modifier.weight(1f),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Icon(id = R.drawable.sv_down)
        }

        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {

                    // The mock all-teams entry is prepended, so dialog index 0 selects it and any
                    // other index i maps to teams[i - 1]; the names list is built from this same
                    // array, keeping indices aligned. Example: two teams give an array of three
                    // and a dialog of three names, while one team gives an array of two and no
                    // dialog opens.
                    val array = listOf(TeamModel.mockAll()) + model.teams
                    if (array.size > 2) {
                        DialogUtils.showSelections(
                            activity,
                            { i, _, _, _ -> model.chooseTeam = array[i] },
                            0,
                            array.map { it.supplierName },
                            "请选择团队"
                        )
                    }
                }
                .weight(1f)
                .background(color = CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "${model.chooseTeam.supplierName ?: ""}",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Matches the size > 2 check in the click handler: the arrow shows exactly when at
            // least two teams exist, which is when tapping can open a dialog.
            if (model.teams.size > 1) {
                Icon(id = R.drawable.sv_down)
            }
        }

        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {

                    // Same scheme as the team picker: index 0 is the mock all-branches entry, the
                    // dialog opens only with two or more branches, and a null branchName is listed
                    // as "-".
                    val array = listOf(BranchModel.mockAll()) + model.branchs
                    if (array.size > 2) {
                        DialogUtils.showSelections(
                            activity,
                            { i, _, _, _ -> model.chooseBranch = array[i] },
                            0,
                            array.map { it.branchName ?: "-" },
                            "请选择发货方"
                        )
                    }
                }
                .weight(1f)
                .background(color = CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null branchName shows as empty text here, unlike the "-" used inside the dialog.
            Text(
                text = "${model.chooseBranch.branchName ?: ""}",
                modifier = Modifier.weight(1f),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            if (model.branchs.size > 1) {
                Icon(id = R.drawable.sv_down)
            }
        }
    }
}

/**
 * Counts arrive as parameters rather than from the per-category view models, so this list relies
 * on the shared model only for its tab list and the current selection.
 */
@Composable
private fun leftView(
    productCount: Int,
    teamCount: Int,
    membersCount: Int,
    custCount: Int,
    areaCount: Int,
    model: SaleSuggestSaleViewModel = viewModel()
) {

    LazyColumn(
        modifier = Modifier
            .background(color = CustomColors.bg)
            .fillMaxHeight()
            .width(60.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // One tab per entry of model.types, in that order; each tab's count is picked from the
        // parameters by type, so team and member tabs show 0 when isTeam was false.
        items(
            items = model.types
        ) { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(start = 10.dp)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }) {
                        // Writing currentType both moves the highlight below and changes which
                        // view the when in SaleSuggestSaleView composes.
                        model.currentType = item
                    }
                    .then(
                        if (item == model.currentType) {
                            Modifier
                                .clip(
                                    shape = RoundedCornerShape(
                                        topStart = 10.dp,
                                        bottomStart = 10.dp
                                    )
                                )
                                .background(color = CustomColors.white)
                        } else
                            Modifier
                    )
                    .padding(vertical = 5.dp, horizontal = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Used as a value with no else branch, this when must cover every
                // SaleSuggestSaleType, so a new type needs a count parameter and a branch here
                // plus a branch in the content when.
                val count = when (item) {
                    SaleSuggestSaleType.商品 -> productCount
                    SaleSuggestSaleType.团队 -> teamCount
                    SaleSuggestSaleType.成员 -> membersCount
                    SaleSuggestSaleType.客户 -> custCount
                    SaleSuggestSaleType.区域 -> areaCount
                }

                Text(
                    text = item.name,
                    color = CustomColors.fc2,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                // For example, a productCount of 12 renders "(12)" in 8 sp text under the bold
                // name.
                Text(text = "(${count})", color = CustomColors.fc3, fontSize = 8.sp)
            }
        }
    }
}

@Preview
@Composable
private fun _preview() {
    PreviewScreen {
    }
    SaleSuggestSaleView()
}
