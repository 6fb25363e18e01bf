/*
 * Shows a team performance screen for a date range and an organisation scope. onCreate turns
 * intent extras into a DateFilterType and passes it with the supplier and structure ids to the
 * view model. It then mounts a Compose scaffold whose lazy column holds a date filter, a summary
 * card built from vm.model and a detail table built from vm.teamPerformances. Structure rows in
 * the table open another instance of this page, so instances can stack. The close icon emits on a
 * shared FlowEventBus flow that each instance collects and answers with finish().
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.aaakotlin.tools.screenWith
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.data.LeaderPerformanceModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.aaakotlin.activity.managerYeji.items.YejiFilterView

class ManagerYejiActivity : BaseComposeActivity() {

    /**
     * Activity-scoped view model; every composable below reads its state from it rather than
     * holding any of its own.
     */
    private val vm: ManagerYejiViewModel by viewModels()

    /**
     * ARouter fills this during inject in onCreate; it stays false when the route supplies
     * nothing, and since it is nullable the navbar tests it with == true.
     */
    @Autowired(name = "showclosebtn")
    @JvmField
    var showclosebtn: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContent, so showclosebtn already holds the routed value when
        // navbar first reads it.
        ARouter.getInstance().inject(this)
        // The date type may arrive as a string or as an int extra: a string "3" gives 3, while a
        // missing or non-numeric string falls through to the int extra, which defaults to -1 when
        // absent.
        var dateType: Int? = intent.getStringExtra("dateType")?.toIntOrNull()
        if (dateType == null) {
            dateType = intent.getIntExtra("dateType", -1)
        }
        val supplierId = intent.getStringExtra("supplierId")
        val structureId = intent.getStringExtra("structureId")
        val start = intent.getStringExtra("start")
        val end = intent.getStringExtra("end")
        // The start and end strings are passed on with the type; whenever build returns null the
        // page falls back to ThisMonth, so the view model always gets a non-null filter.
        var dateFilterType: DateFilterType? = DateFilterType.build(dateType, start, end)
        if (dateFilterType == null) {
            dateFilterType = DateFilterType.ThisMonth
        }

        // Runs before the close collector and the content are set up, so the scope and date filter
        // are fixed before anything is drawn.
        vm.configStructureId(supplierId, structureId, dateFilterType)

        // Close this page whenever a close event is broadcast
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives; that scope is cancelled when
            // the activity is destroyed, so the collector ends with it.
            FlowEventBus.shared.manangerYejiClose.collect {
                finish()
            }
        }

        setContent {
            FantasyScaffold(topBar = {
                navbar()
            }) {
                ContentView()
            }
        }
    }

    @Composable
    private fun navbar() {
        // A composition-bound scope is needed because emit is a suspend call and the click handler
        // is not.
        val coroutineScope = rememberCoroutineScope()
        FantasyNavigationBar(leftView = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.back_dark),
                    contentDescription = null,
                    modifier = Modifier.fantasyClick {
                        finish()
                    },
                )

                // The close icon only appears when the router passed true; null and false both
                // hide it.
                if (showclosebtn == true) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.fantasyClick {
                            coroutineScope.launch {
                                // This instance collects the same flow in onCreate, so it finishes
                                // itself along with the other pages that collect it.
                                FlowEventBus.shared.manangerYejiClose.emit(true)
                            }
                        },
                    )
                }
            }
        }, titleView = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .widthIn(max = (screenWith * 0.7).dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Takes the name of the last node in nodeList; a null model, null list, empty
                    // list or null name all fall back to the fixed label.
                    val titleStr = vm.model?.nodeList?.lastOrNull()?.nodeName ?: "团队"
                    Text(
                        text = "${titleStr}的业绩",
                        color = CustomColors.fc1,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_help_grey),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .size(16.dp)
                            .fantasyClick {
                                // Passes this activity as the navigation context for the help
                                // page.
                                manangerYejiToUrl(this@ManagerYejiActivity, "https://h5.example/s3/index.html#/orderInstructions?backBtn=1&autoBack=1")
                            },
                    )
                }
            }
        })
    }

    @Composable
    private fun ContentView() {
        // Each section is a single lazy item, so the detail table is measured as one block and is
        // not lazily split by row.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            item {
                ContentViewHeader()
            }

            item {
                ContentViewList()
            }

            item {
                ContentViewDetail()
            }
        }
    }

    /**
     * The date filter; the picker hands its choice back on the view model's date key.
     */
    @Composable
    private fun ContentViewHeader() {
        YejiFilterView(vm.dateType.title, onClickDate = {
            routeToPage("/activity/DateChoose") {
                // Preselects the current filter in the picker so it opens on the active choice.
                withInt("defaultType", vm.dateType.value)
                withString("sharedFlowBusKey", vm.dateChooseKey)
                withString("title", "选择时间")
            }
        })
    }

    @Composable
    private fun ContentViewList() {
        // The summary card is left out entirely until the view model has a model.
        vm.model?.let { ManagerYejiGaiKuangView(it) }
    }

    @Composable
    private fun ContentViewDetail() {
        ManagerYejiDetailView(vm)
    }
}

/**
 * Opens a help page in the web view.
 */
fun manangerYejiToUrl(context: Context, url: String) {
    // Routes with the caller's context and passes the page address as the url string.
    routeToPage("/activity/ComposeWebview", context) {
        withString("url", url)
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ManagerYejiDetailView(vm: ManagerYejiViewModel) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_yeji_detail),
                contentDescription = null
            )
            Text(
                text = "业绩明细",
                fontSize = 15.sp,
                color = CustomColors.fc1
            )
        }

        // An empty detail shows a fixed 300dp placeholder in place of the table.
        if (vm.detailIsEmpty) {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .height(300.dp)
            ) {
                FantasyEmptyView(R.drawable.empty_default)
            }
        } else {
            // The row background shows through the 0.5dp gaps between columns and cells, drawing
            // the grid lines.
            Row(
                modifier = Modifier
                    .background(CustomColors.F4EADC)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.5.dp),
                verticalAlignment = Alignment.Top
            ) {
                //左侧部门人员标题列
                ManagerYejiBuMenColumnView(vm)

                // Overscroll is switched off for the horizontal scroller only.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    // Weight 1 gives the data columns whatever width the fixed left column leaves,
                    // so names stay put while data columns scroll sideways.
                    LazyRow(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(0.5.dp),
                        content = ManagerYejiDetailViewLazyRowContent(vm)
                    )
                }

            }
        }

    }
}

@Composable
fun ManagerYejiBuMenColumnView(vm: ManagerYejiViewModel) {
    // Fixed 120dp width; the header and every row are 40dp high with 0.5dp spacing, matching
    // ManagerYejiDataColumnView so the cells across a row line up.
    Column(
        modifier = Modifier
            .width(120.dp)
            .padding(top = 0.5.dp),
        verticalArrangement = Arrangement.spacedBy(0.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "部门/人员",
            modifier = Modifier
                .background(CustomColors.FBF5EC)
                .height(40.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            fontSize = 12.sp,
            color = CustomColors.C8A06A,
            textAlign = TextAlign.Center
        )

        // Rows are striped by index parity: index 0 is F9F9F9, index 1 is white, index 2 is F9F9F9
        // again, the same scheme the data columns use.
        vm.teamPerformances.forEachIndexed { index, item ->
            Text(
                text = item.showName ?: "--",
                modifier = Modifier
                    .fantasyClick {
                        // Structure rows open this page again for the selected node; other rows
                        // open the subordinate page with the row's supUserId and linkMan.
                        if (item.isStructure) {
                            // Structure nodes open the next level of this page
                            routeToPage("/activity/ManagerYeji", config = ManagerYejiBuMenColumnViewArgs(vm, item))
                        } else {
                            ARouter.getInstance().build("/activity/ManagerXiaShu")
                                .withString("supUserId", item.supUserId)
                                .withString("linkMan", item.linkMan)
                                .navigation()
                        }
                    }
                    .background(if (index % 2 == 0) CustomColors.F9F9F9 else Color.White)
                    .height(40.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                fontSize = 12.sp,
                color = if (item.isStructure) CustomColors.main else CustomColors.fc444444,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Renders one 100dp data column: a clickable header that reports its sort, followed by one 40dp
 * cell per title. It only lines up with the left column when titles has the same count and order
 * as vm.teamPerformances.
 */
@Composable
fun ManagerYejiDataColumnView(sort: YejiSort, onClickHeader: (YejiSort) -> Unit, titles: List<String>) {
    Column(
        modifier = Modifier
            .width(100.dp)
            .padding(top = 0.5.dp),
        verticalArrangement = Arrangement.spacedBy(0.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fantasyClick {
                    // The column hands back its own sort; choosing the next order is left to the
                    // caller.
                    onClickHeader(sort)
                }
                .background(CustomColors.FBF5EC)
                .height(40.dp)
                .padding(start = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = sort.type.title,
                modifier = Modifier,
                fontSize = 12.sp,
                color = CustomColors.C8A06A,
                textAlign = TextAlign.Center
            )

            // The icon comes from the current sort order's iconId, so the header shows that
            // column's sort state.
            Image(
                painter = painterResource(id = sort.sort.iconId),
                contentDescription = null
            )
        }

        // Striped with the same index parity as the left column, so a row keeps one colour across
        // the table.
        titles.forEachIndexed { index, item ->
            Text(
                text = item,
                modifier = Modifier
                    .background(if (index % 2 == 0) CustomColors.F9F9F9 else Color.White)
                    .height(40.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                fontSize = 12.sp,
                color = CustomColors.fc444444,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun ManagerYejiGaiKuangView(model: LeaderPerformanceModel) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.xszk_icon), contentDescription = null)
            Text(
                text = "业绩概况",
                fontSize = 15.sp,
                color = CustomColors.fc1
            )
        }

        // A light grey rounded panel groups the totals apart from the heading.
        Column(
            modifier = Modifier
                .background(Color(0xFFF6F6F6), RoundedCornerShape(3.dp))
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            //销售合计（万元）、销售合计（单）
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                YejiTitleDescView(
                    title = "销售合计(万元)",
                    desc = model.totalSale ?: "--"
                )

                YejiTitleDescView(
                    title = "销售合计(单)",
                    desc = model.totalOrderNum ?: "--"
                )
            }

            //销售品规数、销售客户数
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                YejiTitleDescView(
                    title = "销售品规数",
                    desc = model.totalSpecNum ?: "--"
                )
                YejiTitleDescView(
                    title = "销售客户数",
                    desc = model.totalCustNum ?: "--"
                )
            }
        }
    }
}

@Composable
fun RowScope.YejiTitleDescView(title: String, desc: String) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(start = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label sits above the larger semibold value.
        Text(
            text = title,
            fontSize = 14.sp,
            color = CustomColors.fc2
        )
        Text(
            text = desc,
            fontSize = 22.sp,
            color = CustomColors.fc1,
            fontWeight = FontWeight.SemiBold
        )
    }
}
