/*
 * Shows one supplier's find feed: a task header when tasks exist, a pull-to-load list of cells, an
 * optional publish button, a pill that counts new items, and an image viewer on top. One
 * FindDetailViewModel, built from the supplier id and set up with the optional message id, holds
 * all list data, loading flags and counters that the screen reads and writes. On first entry the
 * model is refreshed. When the main activity hosts the screen, a home view model's unread count is
 * also requested on each load.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.ActivityUtils
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.SendFindButton
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items.FindCell
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items.FindDetailTaskHeader
import com.welrevan.wyt.activity.MainActivity

@Composable
fun FindDetailView(
    supplierId: String,
    supplierName: String,
    messageId: String? = null,
    model: FindDetailViewModel = viewModel {
        // The factory runs only when the current store owner has no model yet, so setup(messageId)
        // runs once there and not on recomposition; a later messageId change does not reach it.
        FindDetailViewModel(supplierId).also { it.setup(messageId) }
    }
) {
    // The home view model is only available when hosted by the main activity
    var homeVM: DeclarationViewModel? = null
    // When the top activity is anything else, homeVM stays null and every homeVM?. call below is
    // skipped.
    if (ActivityUtils.getTopActivity() is MainActivity) {
        // With no factory, this resolves the instance held by the nearest store owner, so it
        // matches what other composables of that owner get.
        homeVM = viewModel()
    }
    // The Unit key makes this run once when the screen enters composition, not on recompositions.
    LaunchedEffect(Unit) {
        model.refresh()
        homeVM?.getCircleUnReadCount()
    }
    FantasyScaffold(
        topBar = {},
        isLoading = model.requestState.isLoading()
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (model.tasks.isNotEmpty()) {
                    FindDetailTaskHeader(tasks = model.tasks)
                }
                // The header gesture loads the next page rather than reloading from the start. It
                // does nothing while isCanGoNext is false. isLoadingNext is set before the call so
                // the indicator shows at once. The weight lets the list fill the height left under
                // the task header.
                FantasyHeaderRefresh(
                    refreshing = model.isLoadingNext,
                    onRefresh = {
                        if (model.isCanGoNext) {
                            model.isLoadingNext = true
                            model.loadNextItems()
                            homeVM?.getCircleUnReadCount()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    when {
                        // The empty state emits one blank item and no cells.
                        model.requestState.isEmpty() -> {
                            // 空页面
                            item {}
                        }
                        else -> {
                            // The blank leading item and the 20dp spacing push the first cell down
                            // by 20dp beyond the 10dp content padding.
                            item{}
                            itemsIndexed(model.items) { _, item ->
                                FindCell(item = item)
                            }
                        }
                    }
                }
            }
            if(model.showPublicCircle){
                // The button is laid over the column inside the Box. Its team is built from this
                // screen's own parameters.
                SendFindButton(
                    team = TeamModel(
                        supplierId = supplierId,
                        supplierName = supplierName,
                    )
                )
            }
            // With a count of 3 the pill reads "3条新数据". Tapping reloads and sets the count to 0,
            // which hides the pill on the next recomposition.
            if (model.lastMessageCount > 0){
                Row(
                    modifier = Modifier.fantasyClick {
                        model.refresh()
                        model.lastMessageCount = 0
                    }.align(Alignment.BottomEnd)
                        .padding(bottom = 80.dp)
                        .border(1.dp, CustomColors.mainColor, CircleShape)
                        .background(Color.White, CircleShape)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Icon(id = R.drawable.icon_filter_down, tint = CustomColors.main)
                    Text(
                        text = "${model.lastMessageCount}条新数据",
                        color = CustomColors.main,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            // Composed last in the Box, so it draws above the list, button and pill.
            ImageViewer()
        }
    }
}
