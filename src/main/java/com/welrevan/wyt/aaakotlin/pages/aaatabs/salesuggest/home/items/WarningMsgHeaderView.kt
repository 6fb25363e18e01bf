/*
 * Shows a one-row warning banner made of an icon, a thin vertical divider, a scrolling list of
 * messages taken from the view model, and a "下一条" button. Tapping a message that has a route marks
 * it read through the view model and opens its URL in the web view page. The button advances a
 * remembered index and animates the list to that item, so the index and the list position move
 * together through that button.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestHomeViewModel_old
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

@Composable
fun WarningMsgHeaderView(vm: SaleSuggestHomeViewModel_old = viewModel()) {
    Row(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(4.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(R.drawable.pn_data_warning)

        Box(modifier = Modifier
            .background(CustomColors.line)
            .size(1.dp, 30.dp))

        // The list state, scope and index are remembered so they survive recomposition; the scope
        // is needed because animateScrollToItem is a suspend function and cannot run directly in a
        // click handler.
        val state = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        var currentIndex by remember {
            mutableStateOf(0)
        }
        // The 44dp height matches each item's height, so the viewport holds exactly one message;
        // weight(1f) gives the list the row width left over after the icon, divider and button.
        LazyColumn(
            state = state,
            modifier = Modifier
                .height(44.dp)
                .weight(1f)) {
            items(vm.message.messages) { message ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp), contentAlignment = Alignment.CenterStart) {
                    Text(text = message.messageContent,
                        modifier = Modifier
                            .fantasyClick(enableRipple = message.routeUrl.isNotEmpty()) {
                                if (message.routeUrl.isNotEmpty()){
                                    // The message is marked read before navigating, so the state
                                    // change is issued even though the page is left right after.
                                    vm.readMessage(message)
                                    routeToPage("/activity/ComposeWebview") {
                                        withString("url", message.routeUrl)
                                    }
                                }
                            }
                            .fillMaxWidth(),
                        color = CustomColors.fc2,
                        fontSize = 14.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis)
                }
            }
        }

        // The button appears only when total is above one, and its label shows that total, for
        // example "下一条(3)".
        if (vm.message.total > 1) {
            Text(text = "下一条(${vm.message.total})",
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick {
                        coroutineScope.launch {
                            // cycle to the next message, wrapping back to the first
                            if (currentIndex < vm.message.messages.size - 1) {
                                // With three messages the index steps 0, 1, 2 and then back to 0.
                                currentIndex += 1
                            } else {
                                currentIndex = 0
                            }
                            // Because each item is as tall as the viewport, scrolling the item at
                            // currentIndex to the top shows that message alone.
                            state.animateScrollToItem(currentIndex)
                        }
                    }
                    .background(CustomColors.mainColor.copy(alpha = 0.1f))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = CustomColors.mainColor,
                fontSize = 12.sp)
        }
    }
}
