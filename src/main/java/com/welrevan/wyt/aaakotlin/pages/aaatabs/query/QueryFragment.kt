/*
 * Shows a scrolling list of product cards backed by QueryFragmentViewModel and reloads it through
 * vm.refresh() each time the fragment resumes. Each card has three parts: a header row that opens
 * the product's spliderUrl in a web page, a status row, and a three-column grid of per-platform
 * counts whose cells open each platform's URL. The status row shows a scrolling "in progress" line
 * when spliderStatus is 1; otherwise it shows the last time and a button that calls vm.check. The
 * navigation bar links to a message list filtered by IMMessageType.Spider.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.query

import com.welrevan.wyt.aaakotlin.data.IMMessageType
import com.welrevan.wyt.activity.MainActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyNavigationBar
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert
import com.welrevan.wyt.aaakotlin.data.SpiderProdModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard

class QueryFragment : BaseComposeFragment() {

    /**
     * vm is a lazy delegate, so the first resume is also where the view model gets created before
     * refresh runs.
     */
    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    val vm: QueryFragmentViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Inside the composition the model comes from viewModel(), which looks it up from the
        // composition's ViewModelStoreOwner rather than from the vm property.
        val model = viewModel<QueryFragmentViewModel>()

        // The alert is placed outside the scaffold and is driven entirely by the state in
        // model.alertVM.
        NDNormalAlert(model = model.alertVM)

        FantasyScaffold(
            topBar = { navbar() },
            content = { layBarPaddings ->
                LazyColumn(
                    contentPadding = layBarPaddings,
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(items = model.items) { item ->
                        cell(item)
                    }

                    // This is added after the item rows, so when the list holds zero items the
                    // empty view is the only entry in the column.
                    if (model.items.isEmpty()) {
                        item {
                            FantasyEmptyView(image = 0, title = "暂无数据~", modifier = Modifier.fillMaxSize())
                        }
                    }
                }

            }
        )
    }

    /**
     * FlowRow needs ExperimentalLayoutApi and basicMarquee needs ExperimentalFoundationApi.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
    @Composable
    fun cell(model: SpiderProdModel, vm: QueryFragmentViewModel = viewModel()) {
        Column(modifier = Modifier
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),horizontalAlignment = Alignment.Start) {
            // Only this header row navigates; taps elsewhere on the card do nothing unless they
            // hit the refresh or platform cells.
            Row(modifier = Modifier.fantasyClick { cellClick(model) },verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(modifier = Modifier.weight(1f),text = model.prodName ?: "",color = CustomColors.fc1,fontSize = 16.sp,fontWeight = FontWeight.SemiBold)
                Icon(id = R.drawable.arrow_gray_right)
            }
            NDLine()

            Row(modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(CustomColors.bg)
                    .padding(10.dp),verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.Start) {
                // Status 1 hides the refresh action, so a product cannot be re-checked while its
                // check is shown as running; every other value shows the time and the button.
                if (model.spliderStatus == 1) {
                    // The 60 trailing spaces leave a gap between marquee repetitions, and
                    // Int.MAX_VALUE iterations keep it scrolling for as long as the row is shown.
                    Text(modifier = Modifier
                        .basicMarquee(iterations = Int.MAX_VALUE, repeatDelayMillis = 100)
                        .weight(1f),text = ("最近巡查时间：正在巡查中…" + " ".repeat(60)),color = CustomColors.fc3,fontSize = 14.sp)
                } else {
                    Text(modifier = Modifier.weight(1f),text = "最近巡查时间：${model.spliderTime ?: ""}",color = CustomColors.fc3,fontSize = 14.sp)
                    Row(modifier = Modifier.fantasyClick { cellRefreshClick(vm,model) },verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                        Icon(id = R.drawable.sv_refresh)
                        Text(text = "巡查",color = CustomColors.main,fontSize = 14.sp)
                    }
                }
            }

            // Both a null list and an empty list fall through to the empty view below.
            if (model.spliderList.isNullOrEmpty().not()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp),verticalArrangement = Arrangement.spacedBy(10.dp),maxItemsInEachRow = 3) {
                    // The non-null check in the condition above is what the !! depends on.
                    val _list = model.spliderList!!

                    var count = _list.size

                    // remember is keyed on item, so the click lambda is kept across recompositions
                    // until the item itself changes.
                    _list.forEach { item ->
                        val _click = remember(item) {
                            { spliderClick(item) }
                        }

                        Column(modifier = Modifier.fantasyClick { _click() }.weight(1f),verticalArrangement = Arrangement.spacedBy(5.dp),horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = item.platformWarnNum ?: "",color = CustomColors.fc1,fontSize = 18.sp,fontWeight = FontWeight.SemiBold)
                            Text(text = (item.platformName ?: ""),color = CustomColors.fc1,fontSize = 14.sp)
                        }
                    }

                    // pad the last row with empty cells so every row holds three
                    val _last = 3 - (count % 3)

                    // _last is 3 exactly when count is a multiple of three, so no padding is
                    // added. With 7 items, 7 % 3 = 1 gives _last = 2, and two spacer boxes fill
                    // the last row.
                    if (_last < 3) {
                        for (i in 0 until _last) {
                            // Each spacer takes the same weight as a real cell, so cells in a
                            // short last row keep the width of a full row.
                            Box(modifier = Modifier.weight(1f))
                        }
                    }
                }
            } else {
                FantasyEmptyView(title = "未巡查到挂网信息",modifier = Modifier.fillMaxWidth())
            }
        }
    }

    // 商品溯源页
    private fun cellClick(model: SpiderProdModel) {
        // The product page URL is passed as the "url" string extra to the shared web page route.
        routeToPage("/activity/ComposeWebview") { withString("url", model.spliderUrl) }
    }

    // 重新巡查这个商品
    private fun cellRefreshClick(vm: QueryFragmentViewModel, model: SpiderProdModel) = vm.check(model)

    // 这个平台的挂网页
    private fun spliderClick(item: SpiderProdModel.SpliderModel) {
        // Same route as cellClick, but with this platform's own URL.
        routeToPage("/activity/ComposeWebview") { withString("url", item.platformUrl) }
    }

    @Composable
    fun navbar() {
        FantasyNavigationBar(
            titleView = {
                Text(text = "总部挂网巡查")
            },
            rightView = {
                Text(
                    text = "巡查记录",
                    fontSize = 14.sp,
                    color = CustomColors.main,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.White)
                        .padding(horizontal = 12.dp, vertical = 5.dp)
                        .fantasyClick {
                            // The patrol's records are the alarms of its message channel.
                            routeToPage("/activity/UniversalMsgList") {
                                // The list page receives the Spider message type so it shows only
                                // that channel's messages.
                                withString("userType", IMMessageType.Spider.userType)
                                // The name is read from the host activity's message count data. It
                                // is null when the activity is not MainActivity or that data holds
                                // no entry for this type.
                                withString("cname", (activity as? MainActivity)?.dynamicMessageCountBean?.cnames?.get(IMMessageType.Spider.userType))
                            }
                        }
                )
            }
        )
    }

    @Composable
    fun Preview() {
        // Renders the full screen, then overlays sample cards built from mock data.
        this.ComposeContent()
        PreviewScreen(backGroundColor = Color.Transparent) {
            Spacer(Modifier.height(44.dp))
            cell(SpiderProdModel.mock())
            // Clearing spliderList makes this sample show the empty-view branch of the card.
            cell(SpiderProdModel.mock().copy(spliderList = null))
        }
    }
}
