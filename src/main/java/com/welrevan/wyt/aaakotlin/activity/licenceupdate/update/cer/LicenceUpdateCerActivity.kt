package com.welrevan.wyt.aaakotlin.activity.licenceupdate.update.cer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyEmpty
import com.welrevan.wyt.aaakotlin.base.FantasyFooter
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.FantasySearchBar
import com.welrevan.wyt.aaakotlin.base.FantasySwipeIndicator
import com.welrevan.wyt.aaakotlin.base.FantasyTheme
import com.welrevan.wyt.aaakotlin.data.CustomerModel

/**
 * Activity: 更新资质
 */
class LicenceUpdateCerActivity : BaseComposableActivity() {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ComposeContent() {
        val vm: LicenceUpdateCerViewModel = viewModel(
            factory = viewModelFactory {
                // Runs only when no ViewModel exists yet for this screen. The customer extra may
                // be null if the intent lacks it.
                initializer { LicenceUpdateCerViewModel(intent.getParcelableExtra<CustomerModel>("customer")) }
            },
        )

        val customerName by vm.customerName.observeAsState("")
        val licenceList by vm.licenceList.observeAsState(emptyList())
        val refreshing by vm.refreshing.observeAsState(false)
        val loadingMore by vm.loadingMore.observeAsState(false)
        // Starts as true so paging can begin before the first value arrives.
        val hasMore by vm.hasMore.observeAsState(true)
        val keyword by vm.keyword.observeAsState("")

        val listState = rememberLazyListState()
        // Fires when the last visible index is within 5 of the item count. The count includes the
        // sticky header and any footer. With 20 licences plus the header (21 items), a last
        // visible index of 16 gives 21 - 5 <= 16, so the next page is requested.
        val shouldLoadMore by remember {
            derivedStateOf {
                val layoutInfo = listState.layoutInfo
                val last = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                val total = layoutInfo.totalItemsCount
                // total > 0 keeps an empty, unmeasured list from paging. last falls back to 0 when
                // nothing is visible.
                hasMore && !loadingMore && total > 0 && total - 5 <= last
            }
        }

        // Keyed on the boolean, so this runs only when the value changes. While it stays true,
        // loadMore is not repeated. loadingMore turning true sets it back to false until that load
        // ends.
        androidx.compose.runtime.LaunchedEffect(shouldLoadMore) { if (shouldLoadMore) vm.loadMore() }

        FantasyScaffold(title = "更新资质") {
            if (customerName.isNotEmpty()) {
                Text(
                    text = customerName,
                    style = TextStyle(fontSize = 14.sp, color = FantasyTheme.colorScheme.darkText, fontWeight = FontWeight.Medium),
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
                )
            }
            FantasySearchBar(
                value = keyword,
                onValueChange = LicenceKeywordChangeHandler(vm),
                onSearch = vm::search,
                placeholder = stringResource(R.string.search_keyword),
            )
            SwipeRefresh(
                state = rememberSwipeRefreshState(refreshing),
                onRefresh = vm::refresh,
                indicator = FantasySwipeIndicator,
                modifier = Modifier.fillMaxSize().padding(top = 5.dp),
            ) {
                // The empty hint is hidden during a refresh, so an empty list shows the list (with
                // only its header) instead of the hint.
                if (licenceList.isEmpty() && !refreshing) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        FantasyEmpty(resources.getString(R.string.empty_hint))
                    }
                } else {
                    LazyColumn(state = listState, modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 5.dp)) {
                        stickyHeader(key = "__hint__", contentType = "hint") {
                            Text(
                                text = stringResource(R.string.info_keep_1v),
                                modifier = Modifier.fillMaxWidth().background(FantasyTheme.colorScheme.panelBackground)
                                    .padding(horizontal = 15.dp, vertical = 10.dp),
                                style = TextStyle(fontSize = 13.sp, color = FantasyTheme.colorScheme.weakText),
                            )
                        }
                        items(items = licenceList) { item ->
                            if (item != null) {
                                LicenceCardItem(
                                    item = item,
                                    onClick = LicenceItemClickAction(item, vm, this@LicenceUpdateCerActivity),
                                )
                            }
                        }
                        // Present only while a page loads, which adds one to the item count.
                        if (loadingMore) item(contentType = "footer") { FantasyFooter(true) }
                    }
                }
            }
        }
    }
}
