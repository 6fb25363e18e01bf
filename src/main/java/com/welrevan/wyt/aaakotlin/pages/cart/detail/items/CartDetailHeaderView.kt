/*
 * Renders a white rounded card with two label/value rows and a full-width outlined action. The
 * first row shows the shipping branch name with an icon that opens a chat, and the second shows
 * the customer name with an icon that asks the view model to call the customer. The displayed
 * names are read from the view model's nullable `model` data on each recomposition.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.meiqia.MeiqiaManager

@Composable
fun CartDetailHeaderView(model: CartDetailViewModel = viewModel()) {

    // May be null, so both icon actions must tolerate a missing activity.
    val activity = getCurrentActivity()

    // Modifier order matters: the white background is drawn before the 10dp padding, so the
    // padding area is also white.
    Column(
        modifier = Modifier
            .ndCard()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "发货方",
                color = CustomColors.fc2,
                fontSize = 16.sp
            )
            // If `model`, `branch` or `branchName` is null, this yields "" and the row shows only
            // the label.
            val autonome = model.model?.branch?.branchName.orEmpty()
            // Weight 1f lets the name take the remaining width, which keeps the icon at the row's
            // end.
            Text(
                text = autonome,
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )
            Icon(id = R.drawable.icon_service_2,
                modifier = Modifier.fantasyClick {
                    // The chat is started only when an activity was found; otherwise the tap does
                    // nothing.
                    activity?.let {
                        MeiqiaManager.startChat(it)
                    }
                })
        }
        NDLine()
        // Top alignment keeps the label level with the first line if the customer name wraps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "客    户",
                color = CustomColors.fc2,
                fontSize = 16.sp
            )
            val custName = model.model?.cust?.custName.orEmpty()
            Text(
                text = custName,
                modifier = Modifier.weight(1f),
                color = CustomColors.fc1,
                fontSize = 16.sp
            )
            Icon(id = R.drawable.sv_phone_call,
                modifier = Modifier.fantasyClick {
                    // The possibly null activity is passed through unchanged.
                    model.clickCallCustPhone(context = activity)
                })
        }
        Text(
            text = "继续添加",
            modifier = Modifier
                .fantasyClick { model.continueToPay() }
                .border(1.dp, CustomColors.main, shape = CircleShape)
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            color = CustomColors.main,
            textAlign = TextAlign.Center
        )
    }

}
