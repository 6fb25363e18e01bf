/*
 * Shows a two-option list for the statistic amount setting, "1" and "2". Each cell marks itself
 * against the value held on the current user's info. A tap goes to the view model, and the view
 * model's request state drives the scaffold's loading flag while the change is sent.
 */
package com.welrevan.wyt.aaakotlin.pages.statisticsamount

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.statisticsamount.items.StatisticsAmountCell

class StatisticsAmountActivity : BaseComposableActivity() {
    private val vm by viewModels<StatisticsAmountViewModel>()

    @Composable
    override fun ComposeContent() {
        val requestState = vm.requestState.isLoading()
        FantasyScaffold(title = "统计金额设置", isLoading = requestState) {
            LazyColumn(
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // This zero-height first item still gets the 12dp arrangement gap after it, so the
                // first cell sits 10dp padding + 0 + 12dp = 22dp from the top.
                item { Spacer(Modifier.height(0.dp)) }
                item {
                    val userInfo = LocalUserManager.shared.userInfo
                    // currentSelected is null when no user info is loaded. The tap passes this
                    // cell's own value to the view model.
                    StatisticsAmountCell(value = "1", currentSelected = userInfo?.statisticAmountSetting) { vm.chooseSetting("1") }
                }
                item {
                    val userInfo = LocalUserManager.shared.userInfo
                    StatisticsAmountCell(value = "2", currentSelected = userInfo?.statisticAmountSetting) { vm.chooseSetting("2") }
                }
            }
        }
    }

}
