/*
 * Renders the cart page's header row, with a title and customer count from CartViewModel on the
 * left and a branch picker on the right. The picker shows the view model's current branch and
 * offers the signed-in user's branch list. A selection goes back through model.chooseBranch.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.components.NDChooseBranchView
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.cart.CartViewModel

@Composable
fun CartHeaderView(
    model: CartViewModel = viewModel(),
) {
    val currentBranch = model.currentBranch
    // With no user info or no branch list, the picker gets an empty list rather than null.
    val branchList = LocalUserManager.shared.userInfo?.branchList ?: emptyList()
    // Keyed on model, so the same lambda instance survives recompositions and only changes when a
    // different view model is passed.
    val onBranchChoose = remember(model) {
        { it: BranchModel -> model.chooseBranch(it) }
    }

    Row(
        modifier = Modifier
            .background(CustomColors.bg)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Bottom alignment puts the baselines of the larger title and the smaller count near each
        // other.
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = "客户数",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = CustomColors.fc1
            )

            // The count shows only when positive, so custNum 3 displays "(3)" and 0 shows nothing.
            if (model.custNum > 0) {
                Text(
                    text = "(${model.custNum})",
                    fontSize = 14.sp,
                    color = CustomColors.fc1,
                    modifier = Modifier.offset(y = (-2).dp),
                )
            }
        }

        // weight(1f) takes all leftover width, which pushes the branch picker to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        NDChooseBranchView(model = currentBranch, list = branchList, canChooseAll = true, onSelected = onBranchChoose)
    }
}
