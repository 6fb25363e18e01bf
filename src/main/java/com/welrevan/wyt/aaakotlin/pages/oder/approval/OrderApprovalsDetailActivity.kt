/*
 * Shows an order's approval progress as a vertical list of steps. The activity builds an
 * OrderApprovalsViewModel keyed by the "orderCodeSplit" intent extra and shows the scaffold's
 * loading state while its requestState is loading. Each of the view model's items becomes a step
 * with connecting lines, a status icon and an OrderApprovalsCell.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.approval

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.ApprovalsStatus
import com.welrevan.wyt.aaakotlin.pages.oder.approval.items.OrderApprovalsCell
import com.welrevan.wyt.aaakotlin.pages.oder.approval.items.VerticalStepItem

class OrderApprovalsDetailActivity: BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // The factory runs only when this activity has no stored view model yet, so the extra is
        // read once and the same instance survives recomposition; a missing extra becomes an empty
        // string.
        val orderViewModel = viewModel<OrderApprovalsViewModel> {
            OrderApprovalsViewModel(orderCodeSplit = intent.getStringExtra("orderCodeSplit") ?: "")
        }
        FantasyScaffold(
            title = "审批进度",
            isLoading = orderViewModel.requestState.isLoading()
        ) {
            LazyColumn(contentPadding = PaddingValues(horizontal = 10.dp) ) {
                // Lines appear only between neighbours: with three items, index 0 hides its top
                // line, index 2 hides its bottom line and index 1 shows both, while a single item
                // shows neither.
                itemsIndexed(orderViewModel.items) { index, item ->
                    VerticalStepItem(
                        isShowTopLine = index != 0,
                        isShowBottomLine = index != orderViewModel.items.lastIndex,
                        icon = {
                            if (item.status == ApprovalsStatus.HasApproval || item.status == ApprovalsStatus.Dismissed) {
                                // HasApproval and Dismissed steps get a filled circle in the main
                                // colour.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(CustomColors.main, shape = CircleShape)
                                )
                            }
                            else {
                                // Every other status falls through to a hollow circle outlined in
                                // the same colour.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .border(width = 1.dp, color = CustomColors.main, shape = CircleShape)
                                )
                            }
                        }
                    ) {
                        OrderApprovalsCell(item)
                    }

                }
            }

        }
    }
}
