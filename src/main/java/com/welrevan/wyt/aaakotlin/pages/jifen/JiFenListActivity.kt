package com.welrevan.wyt.aaakotlin.pages.jifen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.DialogUtils

@Route(path = "/activity/JiFenList")
class JiFenListActivity: BaseComposableActivity() {

    private val acvm: JiFenListWrapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the view model holds the date filter before any content
        // reads it. A missing extra gives 0, and any value that build does not map falls back to
        // All.
        acvm.dateType = DateFilterType.build(intent.getIntExtra("dateType", 0)) ?: DateFilterType.All
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        // Inside this activity's composition, viewModel() resolves to the same instance as acvm,
        // so the dateType set in onCreate is visible here.
        val model = viewModel<JiFenListWrapViewModel>()
        FantasyScaffold(topBar = { }) {
            Column() {
                filterHeader()
                val pagerState = rememberPagerState(initialPage = 0)
                // Re-runs whenever the visible page changes and once for page 0 on first
                // composition. Each run posts that page's type on the "JiFenStates" bus, which
                // expects types to be non-empty.
                LaunchedEffect(pagerState.currentPage){
                    ndLog("LaunchedEffect pagerState.currentPag ${pagerState.currentPage}")
                    SharedFlowBus.with("JiFenStates").emit(model.types[pagerState.currentPage])
                }
                FantasyHorizontalPager(
                    tabs = model.types.map{it.name},
                    pagerState = pagerState,
                    backgroundColor = CustomColors.bg) {
                    JiFenListView(model.types[it])
                }
            }
        }
    }

    @Composable
    fun filterHeader(model: JiFenListWrapViewModel = viewModel()) {
        Row(modifier = Modifier
            .padding(10.dp)
            .height(30.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            Row(modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {
                    routeToPage("/activity/DateChoose") {
                        withInt("defaultType", DateFilterType.ThisMonth.value)
                        // The picker is handed this page's route path as its bus key.
                        withString("sharedFlowBusKey", "/activity/JiFenList")
                        withString("title", "选择时间")
                    }
                }
                .weight(1f)
                .background(CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,){
                Text(
                    model.dateType.titleWithFormat("yy.MM.dd"),
                    modifier = Modifier
                        .weight(1f),
                    color = CustomColors.fc3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    resId = R.drawable.sv_down
                )
            }
            Row(modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fantasyClick {
                    // Index 0 is always the "all" entry, so options1 maps straight into this list.
                    // With no user info or suppliers, only that entry is offered.
                    val models =
                        listOf(TeamModel.mockAll()) + (LocalUserManager.shared.userInfo?.supplierList
                            ?: emptyList())
                    val listen = OnOptionsSelectListener { options1, option2, options3, v ->
                        model.changeTeam(models[options1])
                    }
                    // Preselects index 0, the "all" entry, whatever team is currently chosen.
                    DialogUtils.showSelections(
                        this@JiFenListActivity,
                        listen,
                        0,
                        models.map { it.supplierName },
                        "选择团队"
                    )
                }
                .weight(1f)
                .background(CustomColors.fc3.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp)
                .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,){
                // A team without supplierName shows an empty label instead of "null".
                Text(
                    model.team.supplierName ?: "",
                    modifier = Modifier
                        .weight(1f),
                    color = CustomColors.fc3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    resId = R.drawable.sv_down
                )
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun preview(){
        ComposeContent()
    }
}
