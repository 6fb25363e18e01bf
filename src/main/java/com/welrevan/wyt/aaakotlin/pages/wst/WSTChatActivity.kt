/*
 * Shows a chat screen whose state lives entirely in WSTChatViewModel, which this activity only
 * reads and calls into. On creation it submits the launching intent's "content" extra as the first
 * question. The Compose content renders the view model's items in a pull-to-refresh list, then an
 * optional loading row and a trailing spacer, with an input field below. A scroll callback is
 * handed to the view model once, so the view model can trigger a scroll to the list's end.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.wst.items.WSTChatCell
import com.welrevan.wyt.aaakotlin.pages.wst.items.WSTTextFiled
import kotlinx.coroutines.launch

class WSTChatActivity : BaseComposableActivity() {

    private val vm: WSTChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and that nullable value goes to
        // the view model unchanged.
        vm.fetchAnswerWithContent(
            intent.getStringExtra("content")
        )
    }

    @Composable
    override fun ComposeContent() {
        val scrollState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Keying on Unit registers the callback only once while this composition is active, rather
        // than on every recomposition.
        LaunchedEffect(Unit) {
            vm.configScrollCallBack {
                scope.launch {
                    // The target index equals the item count. For example, with 5 messages, index
                    // 5 is the loading row when it is shown, and otherwise the spacer.
                    scrollState.animateScrollToItem(vm.items.size)
                }
            }
        }
        FantasyScaffold(
            isLoading = vm.requestState.isLoading(),
            topBar = {
                FantasyNormalNavigationBar(
                    title = "万事通",
                    rightView = {
                        Text(
                            text = "清除历史会话",
                            color = CustomColors.fc1,
                            fontSize = 14.sp,
                            modifier = Modifier.fantasyClick {
                                // Unlike the refresh handler, this is not gated on isChatting.
                                vm.clean()
                            }
                        )
                    }
                )
            },
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    FantasyHeaderRefresh(
                        refreshing = vm.historyLoading,
                        onRefresh = {
                            if (!vm.isChatting) {
                                // This work runs in the view model's scope, so it is not cancelled
                                // if the composable leaves. The flag is raised before the fetch so
                                // the indicator shows while it runs. The page is advanced only
                                // after fetchItems returns, so each pull loads the current page
                                // and prepares the next one.
                                vm.viewModelScope.launch {
                                    vm.historyLoading = true
                                    vm.fetchItems()
                                    vm.pagination.plus()
                                }
                            }
                        },
                        content = {
                            items(vm.items) {
                                WSTChatCell(it)
                            }
                            if (vm.isWaitingChatting) {
                                // The loading row takes an index, shifting the spacer to items.size + 1.
                                item(content = ComposableSingletonsWSTChatActivityKt.loadingCell)
                            }
                            // 占位
                            item {
                                // Adds 86 dp of trailing room after the last row.
                                Spacer(
                                    modifier = Modifier.height(76.dp + 10.dp)
                                )
                            }
                        },
                        contentPadding = PaddingValues(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        state = scrollState,
                        modifier = Modifier
                            .weight(1.0f)
                    )
                    // Sending is allowed only when the input is non-empty and no answer is pending
                    // or streaming. onSend reads the keyword before clearing it; reversing those
                    // two steps would send an empty string.
                    WSTTextFiled(
                        value = vm.keyword,
                        onValueChange = {
                            vm.keyword = it
                        },
                        sendEnable = vm.keyword.isNotEmpty() &&
                                !vm.isWaitingChatting &&
                                !vm.isChatting,
                        onSend = {
                            vm.fetchAnswerWithContent(vm.keyword)
                            vm.keyword = ""
                        }
                    )
                }
            }
        )
    }
}
