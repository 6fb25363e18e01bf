/*
 * Shows a customer visit list that can be filtered by time range, customer name and area. onCreate
 * fills the view model from intent extras, marks it loading and starts the first refresh. It then
 * subscribes to two RxBus events: one replaces the time range and reloads, and the other closes
 * the screen; both subscriptions live in a CompositeDisposable that onDestroy releases.
 * ComposeContent builds a scaffold whose loading overlay follows the view model's request state,
 * and header writes the search text and area back to the view model. cell lays out one visit as 4
 * columns for a team view or 3 otherwise, separated by the thin dividers that TabRowWrap draws.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.viewModels
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustVisit
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.entity.LinkageBean
import com.welrevan.wyt.event.CusTimeSelectorEvent
import com.welrevan.wyt.event.VisitAnalysisCloseEvent
import com.welrevan.wyt.utils.DialogUtils
import io.reactivex.disposables.CompositeDisposable

class CustVisitListActivity : BaseComposableActivity() {

    /**
     * Holds both bus subscriptions from onCreate so that onDestroy can cancel them together and no
     * event handler runs after the activity is gone.
     */
    private val composable = CompositeDisposable()
    /**
     * Activity-scoped view model; onCreate writes its filter fields, and the viewModel() call in
     * ComposeContent resolves to this same instance when the composition's store owner is this
     * activity.
     */
    val vm : CustVisitListViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        // The isDisposed check skips disposing a second time.
        if(!composable.isDisposed){
            composable.dispose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(vm){
            // Missing time extras become empty strings, supUserId and analyzeId stay null, and
            // analyzeType falls back to 0.
            starTime = intent.getStringExtra("startTime") ?:""
            endTime = intent.getStringExtra("endTime")?:""
            supUserId = intent.getStringExtra("supUserId")
            analyzeType = intent.getIntExtra("analyzeType", 0)
            analyzeId = intent.getStringExtra("analyzeId")
            // Loading is set before the first refresh so the scaffold shows its loading overlay
            // until that request reports back.
            setRequestState(RequestState.loading)
            refresh()
        }

        composable.add(
            RxBusManager.getInstance().registerEvent(
                CusTimeSelectorEvent::class.java,
                {
                    // A time-selector event replaces both ends of the range, turning null into an
                    // empty string, then reloads; the search text and area already on the view
                    // model are left as they are.
                    with(vm){
                        starTime = it.startTime ?:""
                        endTime = it.endTime ?:""
                        refresh()
                    }

                },
                { t: Throwable -> t.printStackTrace() })
        )

        // A close event from elsewhere simply finishes this screen.
        composable.add(
            RxBusManager.getInstance().registerEvent(
                VisitAnalysisCloseEvent::class.java,
                { finish() },
                { t: Throwable -> t.printStackTrace() })
        )
    }

    @Composable
    override fun ComposeContent() {
        val vm = viewModel<CustVisitListViewModel>()
        FantasyScaffold(
            topBar = {
                FantasyNavigationBar(
                    leftView = navigationBarIcons(this@CustVisitListActivity),
                    titleView = ComposableSingletonsCustVisitListActivityKt.pageTitle,
                )
            },
            isLoading = vm.requestState.isLoading(),
            content = CustVisitListActivityRefreshContent(vm, this@CustVisitListActivity)
        )
    }

    @Composable
    fun header(vm: CustVisitListViewModel = viewModel()){
        Column(
            modifier = Modifier
                .background(color = CustomColors.white)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Typing only updates vm.input; the list is reloaded only when the search text
                // beside the field is tapped.
                FantasyBaseTextField(
                    value = vm.input,
                    onValueChange = { vm.input = it },
                    modifier = Modifier
                        .background(
                            color = CustomColors.bg,
                            shape = CircleShape
                        )
                        .padding(10.dp)
                        .weight(1f),
                    placeholder = "输入客户名称查询"
                )
                Text(
                    text = "搜索",
                    modifier = Modifier
                        .fantasyClick {
                            // The keyboard is hidden first so the reloaded list is not covered
                            // while the request runs.
                            hiddenKeyboard()
                            vm.refresh()
                        },
                    color = CustomColors.mainColor,
                    fontSize = 16.sp
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                modifier = Modifier.fantasyClick {
                },
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ){
                    // Falls back to the 时间 placeholder whenever showTime is empty, for example
                    // before any range has been chosen.
                    Text(
                        text = vm.showTime.takeIf { it.isNotEmpty() }?.toString() ?:"时间",
                        color = CustomColors.fc1,
                        fontSize = 14.sp
                    )
                    Icon(
                        id = R.drawable.gxxt_order_arrow_down,
                        tint = CustomColors.fc3
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .fantasyClick {
                            // After a pick in the area dialog, a new CustomerArea is built from
                            // province, city and district, with each null name or id mapped to "".
                            // It replaces any earlier area, and the list then reloads.
                            DialogUtils.showAreaSelDialog(this@CustVisitListActivity
                            ) { province: LinkageBean<AreaTreeResult.DataBean.TreeListBean>,
                                city: LinkageBean<AreaTreeResult.DataBean.TreeListBean>,
                                district: LinkageBean<AreaTreeResult.DataBean.TreeListBean> ->
                                vm.customerArea = (CustomerArea(
                                    provinceName = province.t.text ?: "",
                                    provinceCode = province.t.id ?: "",
                                    cityName = city.t.text ?: "",
                                    cityCode = city.t.id ?: "",
                                    areaName = district.t.text ?: "",
                                    areaCode = district.t.id ?: ""
                                ))
                                vm.refresh()
                            }
                        },
                ) {
                    // weight(1f) caps the label at the row's remaining width, so a long area text
                    // is cut at its start and keeps its end visible.
                    StartEllipsisText(
                        text = vm.customerArea?.getShowText() ?: "区域",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc1,
                        fontSize = 14.sp
                    )
                    Icon(
                        id = R.drawable.gxxt_order_arrow_down,
                        tint = CustomColors.fc3
                    )
                }
            }
        }
    }

    @Composable
    fun cell(item: CustVisit = CustVisit.mock(), isTeam : Boolean = true) {
        // Each column index is passed to the cell composable, which is invoked inside this row's
        // RowScope so its content can use weight; count is 4 for a team view and 3 otherwise.
        TabRowWrap(
            count = if(isTeam) 4 else 3
        ) { index ->
            CustVisitListActivityCell(
                item,
                this@CustVisitListActivity
            )(this, index)
        }
    }

    @Composable
    fun TabRowWrap(
        count: Int = 4,
        spacing: Float = 0.5f,
        backgroundColor: Color = CustomColors.white,
        itemContent: @Composable RowScope.(index: Int) -> Unit
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest item, so the fillMaxHeight
        // dividers below span the full row height instead of collapsing.
        Row(
            modifier = Modifier
                .background(color = backgroundColor)
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(count) { index ->
                itemContent(index)
                // divider between items, none after the last one
                if (spacing > 0 && index < count - 1) {
                    Box(
                        modifier = Modifier
                            .background(color = CustomColors.line)
                            .fillMaxHeight()
                            .width(spacing.dp)
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    fun PreviewCustVisitActivity(){
        // Renders the same content as the running screen, so the preview depends on what the view
        // model provides.
        ComposeContent()
    }
}

/**
 * 单行文字，放不下时省略开头（"…" 在前），保留末尾。
 */
@Composable
private fun StartEllipsisText(text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit) {
    // BoxWithConstraints exposes constraints.maxWidth in pixels, which is the limit the measured
    // text width is compared against.
    BoxWithConstraints(modifier) {
        val measurer = rememberTextMeasurer()
        val style = TextStyle(color = color, fontSize = fontSize)
        // The untrimmed text is measured first without an ellipsis; once a character has been
        // dropped, the leading "…" is included in every measurement, so the ellipsis counts toward
        // the width.
        var shown = text
        while (shown.isNotEmpty() &&
            measurer.measure(if (shown == text) shown else "…$shown", style, maxLines = 1, softWrap = false).size.width > constraints.maxWidth
        ) {
            // Removes one leading character per pass. For example, if "ABCDEF" is too wide and
            // "…BCDEF" is too, but "…CDEF" fits, the loop stops at "CDEF". Each pass is a full
            // measurement, repeated on every recomposition.
            shown = shown.drop(1)
        }
        // Uses the same style and single-line settings as the measurement so the drawn width
        // matches the checked one; if the loop empties the text, only "…" is shown, and an empty
        // input shows nothing.
        Text(if (shown == text) text else "…$shown", style = style, maxLines = 1, softWrap = false)
    }
}
