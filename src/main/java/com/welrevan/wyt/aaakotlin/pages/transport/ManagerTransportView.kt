/*
 * Builds the transfer-center address management page: a scrolling list of address cards above a
 * fixed button that opens the new-address page, with a loading overlay driven by the view model's
 * request flag. Each clickable area gets a small function object built from the view model and
 * that card's item, so every change goes through ManagerTransportViewModel and the list redraws
 * from model.items. The current activity is looked up once and passed down, so choosing an address
 * can close the page and deleting can go through DeleteTransferAddressDialog.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

@Composable
fun ManagerTransportView(model: ManagerTransportViewModel = viewModel()) {

    // May be null; then back does nothing and delete falls back to the direct action.
    val currentActivity = getCurrentActivity()

    FantasyScaffold(
        title = UniversalPageType.ManagerTransport.title,
        onBack = {
            currentActivity?.finish()
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list all height left over, keeping the button box pinned below
            // it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Emits one card per address into this LazyColumn's scope.
                TransferAddressItems(model, currentActivity)
            }

            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(14.dp)
            ) {
                // A shared singleton is enough here because opening the create page needs no
                // per-item data.
                FantasyButtonNormal(
                    onClick = ManagerTransportButtonAction,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    // The button label comes from newAddressButtonLabel, called with this content
                    // lambda's receiver.
                    ComposableSingletonsManagerTransportView.newAddressButtonLabel(this)
                }
            }
        }

        // Placed after the Column so it is drawn over the page content while model.isRequesting
        // is true.
        FantasyLoading(isLoading = model.isRequesting)

    }
}

/**
 * Uses the default viewModel() argument, so the preview renders whatever state a fresh view model
 * starts with.
 */
@Preview(showBackground = true)
@Composable
fun ManagerTransportViewPreview() {
    ManagerTransportView()
}

/** 新建转运中心地址 */
internal object ManagerTransportButtonAction : () -> Unit {
    override fun invoke() {
        // Opens the create page with no item passed, unlike editing, which passes the item.
        routeToPage("/activity/UpdateTransport")
    }
}

/**
 * 转运中心地址列表：点选即选中并关闭页面；可设默认、编辑、删除（有页面时先确认）。
 */
private fun LazyListScope.TransferAddressItems(model: ManagerTransportViewModel, activity: AppCompatActivity?) {
    // Tapping anywhere on a card outside its inner clickables selects it through
    // TransferAddressClick. Items have no key, so rows are matched by position.
    items(model.items) { item ->
        Column(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .fantasyClick(onClick = TransferAddressClick(model, item, activity))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(item.getFullLinkMan(), color = CustomColors.fc1, fontSize = 15.sp)
            Text(item.getFullAddress(), color = CustomColors.fc3, fontSize = 13.sp)
            NDLine()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fantasyClick(onClick = ToggleDefaultAction(model, item)),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked icon mirrors item.isChoose(); the whole weighted row toggles it
                    // and pushes edit and delete to the right.
                    Icon(if (item.isChoose()) R.drawable.cart_chosen else R.drawable.cart_un_chosen)
                    Text("设为默认", color = CustomColors.fc2, fontSize = 13.sp)
                }
                Text(
                    "编辑",
                    modifier = Modifier.fantasyClick(onClick = UpdateTransportNavigation(item)),
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                Spacer(Modifier.width(16.dp))
                // With an activity, the click goes to DeleteTransferAddressDialog; without one,
                // DeleteTransferAddressAction deletes immediately.
                Text(
                    "删除",
                    modifier = Modifier.fantasyClick(
                        onClick = if (activity != null) DeleteTransferAddressDialog(activity, model, item)
                        else DeleteTransferAddressAction(model, item)
                    ),
                    color = CustomColors.danger,
                    fontSize = 13.sp
                )
            }
        }
    }
}
