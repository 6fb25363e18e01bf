/*
 * Shows a list of branches to pick from for licence review. Each enabled branch gets a card with
 * two actions (new-customer account opening, or supplementing/updating qualifications); each
 * disabled branch shows only its name. A tap goes to handleBranchClick, which checks isHqrzBranch
 * to choose between a coroutine on the view model's scope and a route to the online customer page
 * carrying the chosen review type and branch. The loading overlay follows the view model's
 * requestState.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

/**
 * 选择分公司
 */
class LicenceChooseBranchActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // viewModel() resolves against the activity as owner, so Preview and ComposeContent in the
        // same activity share this instance and the lists Preview assigns.
        val vm = viewModel<LicenceChooseBranchViewModel>()
        val activity = getCurrentActivity()

        // The branch list passes this activity in so the list can call the cell builders declared
        // on it.
        FantasyScaffold(
            topBar = LicenceChooseBranchActivityComposableSingletons.navigationBar,
            content = { ComposeBranchList(vm, this@LicenceChooseBranchActivity) },
            isLoading = vm.requestState.isLoading(),
        )
    }

    @Composable
    fun Preview(){
        val vm = viewModel<LicenceChooseBranchViewModel>()
        // The mock data mixes felectronOpen 1 and 0, and repeats one name, so that both list
        // sections and duplicate names appear in the preview.
        vm.branchList = listOf(
            BranchModel.mock.copy(branchName = "示例分公司A", felectronOpen = 1),
            BranchModel.mock.copy(branchName = "示例分公司B", felectronOpen = 1),
            BranchModel.mock.copy(branchName = "湖北测试药业", felectronOpen = 0),
            BranchModel.mock.copy(branchName = "湖北测试药业", felectronOpen = 0),
        )
        // Renders the real screen with the mock list rather than a separate preview layout.
        ComposeContent()
    }

    @Composable
    fun enabledBranchCell(branch: BranchModel, vm: LicenceChooseBranchViewModel) {

        Column(
            modifier = Modifier
                .background(CustomColors.white, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = branch.branchName ?: "",
                modifier = Modifier.padding(bottom = 15.dp),
                style = XMFont.f20.boldMedium.color(CustomColors.fc1)
            )
            // The first action is highlighted in the main colour and passes LicenceReviewType.开户
            // to the click handler.
            branchActionItem(
                title = "开户(新客户)",
                description = "适用商业新客户,需进行完整资料上传",
                isHighlighted = true,
                onClick = { handleBranchClick(branch, LicenceReviewType.开户, vm) }
            )
            // The divider sits between the two actions; its zero horizontal padding lets it span
            // the card's inner width.
            NDLine(modifier = Modifier.padding(vertical = 15.dp, horizontal = 0.dp))
            // The second action is not highlighted and passes LicenceReviewType.补充_更新资质.
            branchActionItem(
                title = "补充/更新资质",
                description = "适用已开户客户补充新资质/更新过期资质",
                isHighlighted = false,
                onClick = { handleBranchClick(branch, LicenceReviewType.补充_更新资质, vm) }
            )
        }
    }

    @Composable
    fun disabledBranchCell(branch: BranchModel) {

        Text(
            text = branch.branchName ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
            style = XMFont.f16.boldMedium.color(CustomColors.fc3)
        )
    }

    /**
     * isHighlighted drives the colour of the title, the description and the arrow together, so all
     * three either use the main colour or fall back to fc1/fc3.
     */
    @Composable
    fun branchActionItem(
        title: String,
        description: String,
        isHighlighted: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fantasyClick(onClick = onClick)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) lets the text column take the space left after the arrow icon, so long
            // descriptions wrap instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 5.dp),
                    style = XMFont.f18.boldMedium
                        .color(if (isHighlighted) CustomColors.main else CustomColors.fc1)
                )

                Text(
                    text = description,
                    style = XMFont.f14.boldMedium
                        .color(if (isHighlighted) CustomColors.main else CustomColors.fc3)
                )
            }

            Icon(
                id = R.drawable.sv_arrow_right,
                tint = if (isHighlighted) CustomColors.main else CustomColors.fc3
            )
        }
    }

    fun handleBranchClick(
        branch: BranchModel,
        reviewType: LicenceReviewType,
        vm: LicenceChooseBranchViewModel
    ) {

        // For an isHqrzBranch branch the review type is not passed on; only the view model reaches
        // the coroutine.
        if (branch.isHqrzBranch) {

            // Launching on viewModelScope ties the work to the view model, so it is cancelled when
            // the view model is cleared rather than with this composable.
            vm.viewModelScope.launch {
                handleBranchClickCoroutine(vm)
            }
        } else {
            routeToPage("/activity/OnlineOpenCustomers") {
                // Builds a RouteToBranchPage from the review type and branch and invokes it on the
                // route builder receiver.
                RouteToBranchPage(reviewType, branch)(this)
            }
        }
    }
}

/**
 * 选择企业列表：已开通的账套可点选办理，未开通的只列出名称。
 */
@Composable
private fun ComposeBranchList(vm: LicenceChooseBranchViewModel, activity: LicenceChooseBranchActivity) {
    LazyColumn(
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Enabled branches are listed before disabled ones, each section in the order its list
        // holds.
        items(vm.enabledBranchList) { activity.enabledBranchCell(it, vm) }
        items(vm.disabledBranchList) { activity.disabledBranchCell(it) }
    }
}
