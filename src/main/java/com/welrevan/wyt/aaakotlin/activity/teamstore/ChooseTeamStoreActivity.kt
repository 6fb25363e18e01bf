/*
 * Shows a screen where the user picks a store under one of their teams (suppliers), then either
 * confirms a store within the current supplier or switches supplier. onCreate first injects the
 * intent extras and fills any missing supAccountId or teams from the current account. It then
 * hands the teams to ChooseTeamViewModel and renders one collapsible Section per team, with a
 * loading overlay driven by the view model. Tapping a store row calls chooseTeamStore, unless it
 * is the store already in use, which simply closes the screen.
 */
package com.welrevan.wyt.aaakotlin.activity.teamstore

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyLoading
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.routePageToMain
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.event.StoreRefreshEvent
import com.welrevan.wyt.utils.BranchForCgiUtils

class ChooseTeamStoreActivity : BaseComposeActivity() {

    /**
     * Passed to routePageToMain after a successful supplier switch; null if the extra was absent.
     */
    @JvmField
    var jumpUri: String? = ""

    @JvmField
    var phone: String? = ""

    @JvmField
    var supAccountId: String? = ""

    /**
     * A value of 2 means the tapped store is applied as well as the supplier: same-supplier taps
     * only check the branch, and the store is sent with a switch. Any other value sends a null
     * store.
     */
    @JvmField
    var source: Int? = 0

    /**
     * Null only when the injected extra parsed to null; onCreate then replaces it with the
     * account's supplier list.
     */
    @JvmField
    var teams: List<TeamModel>? = listOf()

    val vm by viewModels<ChooseTeamViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fields below are read; otherwise they still hold their initial
        // values.
        ARouter.getInstance().inject(this)
        val account = AccountRepository.getInstance().currentAccount
        if (account != null) {
            // An empty-string extra is kept as is; only a missing extra (null) falls back to the
            // account.
            if (supAccountId == null) {
                supAccountId = account.supAccountId
            }
            if (teams == null) {
                teams = account.supplierList
                // The basic-info refresh is triggered only when the team list had to come from the
                // account.
                vm.refreshBasicInfo()
            }
        }
        // With no account and null teams, the view model gets an empty list and no sections are
        // shown.
        vm.config(teams ?: listOf())
        setContent {
            FantasyScaffold(
                topBar = {
                    FantasyNavigationBar(
                        leftView = {
                            Image(
                                painterResource(R.drawable.ic_close),
                                contentDescription = "back",
                                modifier = Modifier
                                    .fantasyClick { finish() }
                                    .clip(CircleShape),
                            )
                        },
                        titleView = {
                            Text("选择门店")
                        }
                    )
                },
                content = {
                    LazyColumn(
                        Modifier
                            .fillMaxSize()
                            .background(CustomColors.bg),
                        verticalArrangement = Arrangement.spacedBy(0.5.dp),
                        contentPadding = PaddingValues(vertical = 13.dp),
                    ) {
                        // The list reads the view model's teams, not the teams field, so it shows
                        // whatever config and later refreshes put there.
                        items(vm.teams) {
                            Section(it)
                        }
                    }

                    FantasyLoading(vm.isRequesting)
                }

            )
        }

    }

    @Composable
    fun Section(team: TeamModel) {
        // This team counts as current when its supUserId matches the logged-in account's
        // supUserId.
        val isSelectedTeam =
            team.supUserId == AccountRepository.getInstance().currentAccount?.supUserId
        // Each Section keeps its own expanded state and starts expanded.
        var isExpand by remember {
            mutableStateOf(true)
        }
        // The arrow animates between 0° when expanded and -90° when collapsed.
        val rotate by animateFloatAsState(if (isExpand) 0f else -90f)

        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fantasyClick {
                        isExpand = !isExpand
                    }
                    .padding(vertical = 13.dp)
                    .padding(end = 13.dp)
                    .background(CustomColors.bg),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(R.drawable.store_title_img)
                Text(
                    text = team.supplierName.toString(),
                    color = if (isSelectedTeam) CustomColors.main else CustomColors.fc1,
                    fontSize = 15.sp
                )
                TagView(
                    team.teamType.tagText,
                    textColor = if (team.supplierCategory == "1") Color.Red else Color.Blue
                )
                Spacer(Modifier.weight(1f))
                Image(R.drawable.arrow_down, modifier = Modifier.rotate(rotate))
            }

            AnimatedVisibility(visible = isExpand) {
                Column(verticalArrangement = Arrangement.spacedBy(0.5.dp)) {
                    team.storeList.forEach { bean ->
                        val selectedStyle =
                            if (isSelectedTeam && bean.branchId == BranchForCgiUtils.getLocalBranch()?.branchId) {
                                true
                            } else {
                                false
                            }
                        Column(
                            modifier = Modifier
                                .fantasyClick {
                                    // Picking the store already in use just closes the screen,
                                    // with no request made.
                                    if (selectedStyle) {
                                        finish()
                                    } else {
                                        chooseTeamStore(team, bean)
                                    }
                                }
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(vertical = 14.dp, horizontal = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Text(
                                text = bean.branchName.orEmpty(),
                                color = if (selectedStyle) CustomColors.main else CustomColors.fc1,
                                fontSize = 14.sp,
                            )
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(18.dp)
                            ) {
                                Text(
                                    text = "联系人：${bean.linkMan}",
                                    color = if (selectedStyle) CustomColors.main else CustomColors.fc2,
                                    fontSize = 12.sp,
                                )
                                Text(
                                    text = "联系电话：${bean.linkPhone}",
                                    color = if (selectedStyle) CustomColors.main else CustomColors.fc2,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Each close, including the close icon and the closes after choosing a store, uses no enter
     * animation and the top exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_top_exit)
    }

    /**
     * 选择供应商、门店
     */
    fun chooseTeamStore(team: TeamModel, store: BranchModel) {
        // Same supplier with source 2: no supplier switch is needed. The branch is checked, then
        // saved locally, a store refresh event is posted and the screen closes. The return
        // prevents switchSupplier from also running.
        if (AccountRepository.getInstance().currentAccount?.supplierId == team.supplierId && source == 2) {
            vm.checkBranch(store) {
                BranchForCgiUtils.putLocalBranch(store)
                RxBusManager.getInstance().post(StoreRefreshEvent())
                finish()
            }
            return
        }

        // Any other case switches supplier, using an empty account id if supAccountId is null.
        vm.switchSupplier(
            supAccountId ?: "",
            team,
            if (source == 2) store else null
        ) {
            // The callback's value is forwarded to routePageToMain, and only for source 2 is the
            // chosen store then saved as the local branch.
            routePageToMain(jumpUri, it, phone)
            if (source == 2) BranchForCgiUtils.putLocalBranch(store)
        }
    }
}
