package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.ContentState
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.data.SaleDataModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The opt-in is needed because stickyHeader is an experimental API.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.dataCardListContent(
    vm: BasePaginationViewModel<*>,
    list: List<SaleDataModel>,
    cardStyle: DataCardStyle,
    cardType: DxCardType,
    tmpVm: DataCardProtocol,
    headRightView: @Composable () -> Unit = {},
) {
    item {
        DataCardHeader(cardStyle = cardStyle, dxCardType = cardType, tmpVm = tmpVm, headRightView = headRightView)
    }
    stickyHeader {
        DataCardStickyHeader(cardType)
    }
    // States other than the three listed add no rows, leaving only the headers and footer.
    when (vm.contentState) {
        ContentState.Loading -> {
            item {
                DataCardLoading(cardType)
            }
        }
        ContentState.Empty -> {
            item {
                DataCardEmpty(cardType)
            }
        }
        ContentState.Content -> {
            itemsIndexed(list.map { it.texts(cardType) }) { index, item ->
                // Load the next page once the last row is shown
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    vm.loadNextItems()
                }
                TableRow(
                    texts = item,
                    widths = cardType.widths,
                    index0BgLine = cardType.index0TextLine,
                    modifier = Modifier.fantasyClick {
                        // Rows with a null or empty routeUrl ignore clicks; the rest open the link
                        // in the web view page.
                        if (!list[index].routeUrl.isNullOrEmpty()) {
                            routeToPage("/activity/ComposeWebview") {
                                withString("url", list[index].routeUrl)
                            }
                        }
                    }
                )
            }
        }
        else -> {

        }
    }
    item {
        FantasyNormalRefreshFooter(vm.loadState, vm.isFirstLoading())
    }
}
