/*
 * Renders the header of the all-customers page: a row with two tappable selectors, then a customer
 * count line when there are customers. It reads currentBranch, saleStatue and totalSize from
 * AllCustomerViewModel and passes each tap back to it along with the current activity. The view
 * keeps no state of its own, so what it shows changes only as the model's values change.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.all.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.customer.all.AllCustomerViewModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * When no model is passed, viewModel() resolves one from the nearest ViewModelStoreOwner, so
 * composables using that owner see the same state.
 */
@Composable
fun AllCustomerHeaderView(model: AllCustomerViewModel = viewModel()) {
    // The activity is looked up during composition and handed to both click handlers.
    val activity = getCurrentActivity()
    Column(
        modifier = Modifier
            .background(CustomColors.bg)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // weight(1f, false) lets the branch selector shrink in a tight row without stretching
            // into spare space; with the Text's own weight, a long branch name is ellipsized while
            // the arrow icon stays visible.
            Row(
                modifier = Modifier
                    .fantasyClick {
                        model.clickGongSi(activity)
                    }
                    .height(22.dp)
                    .weight(1f, false),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Falls back to a fixed label while currentBranch is null.
                Text(
                    model.currentBranch?.branchName ?: "商业公司",
                    modifier = Modifier.weight(1f, false),
                    color = CustomColors.fc2,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    R.drawable.sv_down,
                )
            }

            // This selector has no weight, so it is measured at full width first and the weighted
            // branch selector gets what remains.
            Row(
                modifier = Modifier
                    .fantasyClick {
                        model.clickCustStatus(activity)
                    }
                    .height(22.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null showText becomes an empty string, leaving only the arrow icon.
                Text(
                    model.saleStatue.showText ?: "",
                    color = CustomColors.fc2,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(
                    R.drawable.sv_down,
                )
            }
        }

        // The count line is left out entirely when totalSize is zero or below, rather than showing
        // a zero count.
        if(model.totalSize > 0) {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    R.drawable.sv_cust_number
                )

                Text(
                    text = "客户数量：${model.totalSize}家",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
