/*
 * Shows an order's detail screen. On creation the activity passes the order code and identity type
 * from its launching intent to its view model, and on every resume it asks the model to fetch
 * data. The Compose content reads the view model's request state and model to choose between an
 * empty view and a scrolling detail list with an optional bottom bar. The navigation bar's right
 * side offers a 开票员 call button and, when transfer stations are enabled, a dropdown that adds a
 * 查看转运中心 entry.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.oder.detail.items.OrderDetailBottomBar
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class OrderDetailNewActivity: BaseComposableActivity() {

    /**
     * viewModels() scopes the model to this activity, so the loaded model and request state
     * survive configuration changes.
     */
    val vm: OrderDetailNewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per creation, before the first onResume, so the fetch below already has the
        // codes; an absent extra arrives as null.
        vm.config(
            orderCode = intent.getStringExtra("orderCode"),
            identityType = intent.getStringExtra("identityType"),
            activity = this,
        )
    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than in onCreate reloads the order each time the screen comes back
        // to the foreground, such as after a call or a transfer-station visit.
        vm.fetchData()
    }

    @Composable
    override fun ComposeContent() {
        // The scaffold gets isLoading from the request state.
        FantasyScaffold(
            topBar = { FantasyNormalNavigationBar(title = "订单详情") { NavBarRightView() } },
            isLoading = vm.requestState.isLoading(),
        ) {
            // With no model, the empty view appears only once the request is no longer loading.
            if (vm.model == null) {
                if (!vm.requestState.isLoading()) {
                    FantasyEmptyView()
                }
            } else {
                Column {
                    // weight(1f) gives the list all height left over, keeping the bottom bar
                    // pinned under it.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        orderDetailListContent()
                    }
                    // Comparing with true treats a null model or a null flag as false.
                    if (vm.model?.isShowBottomToolAtOrderDetail == true) {
                        OrderDetailBottomBar()
                    }
                }
            }
        }
    }

    @Composable
    fun NavBarRightView() {
        val currentActivity = getCurrentActivity()
        // The menu's open state is remembered per composition and starts closed.
        var expanded by remember { mutableStateOf(false) }
        // Only the exact string "1" enables the menu; a null model or any other value falls
        // through to the plain call button.
        if ("1" == vm.model?.openTransferStation) {
            Box(
                modifier = Modifier.fantasyClick(enableRipple = false) { expanded = expanded.not() }.fillMaxHeight().padding(start = 10.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(R.drawable.icon_point)
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    content = {
                        if (!vm.model?.kpyLinkPhone.isNullOrEmpty()) {
                            Row(
                                modifier = Modifier
                                    .fantasyClick {
                                        // The menu is closed before the action, so it is not still
                                        // open when the user returns.
                                        expanded = false
                                        vm.callKpyPhone(context = currentActivity)
                                    }
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Icon(R.drawable.ic_phone, tint = CustomColors.fc1)
                                Text("开票员", fontSize = 14.sp, color = CustomColors.fc1)
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fantasyClick {
                                    expanded = false
                                    // The qualified this passes the activity itself as the source,
                                    // not the receiver of the surrounding lambda.
                                    transferStationJump(
                                        activity = currentActivity,
                                        source = this@OrderDetailNewActivity
                                    )
                                }
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Icon(R.drawable.icon_pxzl, tint = CustomColors.fc1)
                            Text("查看转运中心", fontSize = 14.sp, color = CustomColors.fc1)
                        }

                    }
                )
            }
        } else {
            // Without transfer stations there is no menu; the call button sits directly in the
            // bar, still only when a phone is present.
            if (!vm.model?.kpyLinkPhone.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.fantasyClick { vm.callKpyPhone(context = currentActivity) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(R.drawable.ic_phone_black)
                    Text("开票员", fontSize = 14.sp, color = CustomColors.fc1)
                }
            }
        }
    }
}
