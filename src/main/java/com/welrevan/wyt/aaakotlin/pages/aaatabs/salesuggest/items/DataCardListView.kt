/*
 * Builds a "see more" page for sales data cards as one lazy list. The list holds a header card, a
 * column-title row that sticks to the top, a body chosen by the view model's content state, and a
 * refresh footer. DataCardListView wraps this list in a titled scaffold. It passes one callback
 * object as both the pagination view model and the source of the header values. Rows ask the view
 * model for the next page when the last row is composed, and a tap on a row opens its route URL in
 * the web view page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.ContentState
import com.welrevan.wyt.aaakotlin.data.DxCardType
import com.welrevan.wyt.aaakotlin.data.SaleDataModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Adds items in a fixed order: header, sticky header, body, footer. The stickyHeader call is why
 * the experimental foundation opt-in is needed.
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
    // Any other content state adds no body rows, but the header, column titles and footer still
    // appear.
    when (vm.getContentState()) {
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
            // Index here is the position in list, so list[index] in the click handler refers to
            // the same model whose texts fill this row.
            itemsIndexed(list.map { it.texts(cardType) }) { index, item ->
                // Load the next page once the last row is shown
                if (index >= vm.items.size - 1 && vm.canLoad) {
                    // The threshold comes from vm.items, not from list. For example, with 20
                    // view-model items, the row at index 19 starts the next load if canLoad is
                    // true.
                    vm.loadNextItems()
                }
                TableRow(
                    texts = item,
                    widths = cardType.widths,
                    text0Line = cardType.index0TextLine,
                    modifier = Modifier.fantasyClick {
                        // Rows whose routeUrl is null or empty still take clicks but do nothing.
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
    // Shows vm.loadState in every content state, including Loading and Empty.
    item {
        FantasyNormalRefreshFooter(vm.loadState, vm.isFirstLoading())
    }
}

/**
 * 动销卡片的“查看更多”整页：卡片头（标题、总值、对比、右侧自定义内容）+ 吸顶表头 + 分页表格
 */
@Composable
fun <T> DataCardListView(
    cardStyle: DataCardStyle = DataCardStyle.Default,
    type: DxCardType,
    items: List<SaleDataModel>,
    callback: T,
    header: @Composable () -> Unit = {},
) where T : BasePaginationViewModel<*>, T : DataCardProtocol {
    FantasyScaffold(title = type.headTitle) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp),
        ) {
            // Callback goes in twice, as the pagination view model and as the header data source.
            // The where clause makes sure it is both.
            dataCardListContent(callback, items, cardStyle, type, callback, header)
        }
    }
}

// 卡片头：标题、总值与对比，右侧放调用方的内容
@Composable
internal fun DataCardHeader(cardStyle: DataCardStyle, dxCardType: DxCardType, tmpVm: DataCardProtocol, headRightView: @Composable () -> Unit) {
    // Only the top corners are rounded, so the card's bottom edge meets the white column-title row
    // below it.
    Box(modifier = Modifier.background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)).fillMaxWidth()) {
        DataCardHeaderView(cardStyle, dxCardType.headTitle, tmpVm.headValue, tmpVm.headCompare, headRightView)
    }
}

// 表头：各列标题
@Composable
internal fun DataCardStickyHeader(cardType: DxCardType) {
    // Uses the same widths as the data rows, so titles line up with their columns.
    Box(modifier = Modifier.background(Color.White).fillMaxWidth().padding(vertical = 10.dp)) {
        TableRow(fontWeight = null, color = CustomColors.fc3, widths = cardType.widths, texts = cardType.tableTitles)
    }
}

@Composable
internal fun DataCardLoading(cardType: DxCardType) {
    Box(modifier = Modifier.background(Color.White).fillMaxWidth()) { TableRowLoading(widths = cardType.widths) }
}

/**
 * Shown when the content state is Empty, with the placeholder spread over the card type's column
 * widths.
 */
@Composable
internal fun DataCardEmpty(cardType: DxCardType) {
    Box(modifier = Modifier.background(Color.White).fillMaxWidth()) { TableRowEmpty(cardType.widths) }
}
