/*
 * Shows a paged list of point-exchange audit records under a filter header, inside an activity
 * that builds its screen in Compose. ComposeContent and filterHeader each get the view model
 * through viewModel() in the same activity, so they share one instance: the header writes the
 * date, status and keyword filters into it, and the list reads its items, refresh and loading
 * state from it. Each record becomes a card through cell and titleContent. A trailing list item
 * asks the model for the next page when it comes into view, and a pull-to-refresh hands control
 * back to the model.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.color
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckStatus
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.utils.DialogUtils

class JiFenExchangeAdiuRecordActivity: BaseComposableActivity() {
    @Composable
    override fun ComposeContent() {
        // The instance is scoped to this activity, so it survives recomposition and is the same
        // object filterHeader gets through its default argument.
        val model = viewModel<JiFenExchangeAdiuRecordViewModel>()
        val isInspectionMode = LocalInspectionMode.current

        // The scaffold's loading indicator follows the model's request state, so the header and
        // list stay on screen while a request runs.
        FantasyScaffold(
            title = "兑换审核",
            isLoading = model.requestState.isLoading()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                filterHeader()

                // weight(1f) gives the list all the height left under the filter header, so only
                // the list scrolls and the header stays fixed.
                FantasyHeaderRefresh(
                    refreshing = model.refreshing,
                    onRefresh = RefreshAction(model),
                    contentPadding = PaddingValues(horizontal = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    items(model.items) { item ->
                        cell(item)
                    }
                    // Outside of previews, reaching the end of the list loads the next page
                    if (!isInspectionMode) {
                        item {
                            // Keyed on Unit, so this fires once each time the trailing item enters
                            // composition, not on every recomposition. With an empty list the
                            // trailer is the only item, so the first composition also asks
                            // for the next page when one can load.
                            LaunchedEffect(Unit) {
                                // canLoad gates the request, so the trailer coming into view with
                                // nothing left to load, or while a load is running, starts no
                                // duplicate request.
                                if (model.canLoad) model.loadNextItems()
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun cell(item: WithdrawCheckItem) {
        // Padding comes after the click and card modifiers, so the whole card, padding included,
        // responds to the tap that opens the record's detail.
        Column(
            modifier = Modifier
                .fantasyClick(onClick = OpenDetailAction(item))
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "兑换额度:${item.exchangeIntegral}",
                    style = XMFont.f16.boldMedium
                )

                // This weighted row takes up the width left after the amount, which pushes the
                // status label to the right edge of the card.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        item.auditStatusName ?: "",
                        style = XMFont.f14.color(if (item.auditStatus == 2) CustomColors.ff34C759 else CustomColors.danger)
                    )
                }
            }

            NDLine()

            // Each of these fields may be null. titleContent then shows a single space, so the
            // label row still appears.
            titleContent("申请人:", item.applyMan)
            titleContent("所属团队:", item.supplierName)
            titleContent("申请时间:", item.applyTime)
            titleContent("审核时间:", item.auditTime)
        }
    }

    @Composable
    fun titleContent(title: String, content: String?) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                title,
                modifier = Modifier.width(70.dp),
                style = XMFont.f14.f3c
            )

            // A null value is replaced by a single space instead of being dropped.
            Text(
                content ?: " ",
                style = XMFont.f14
            )
        }
    }

    @Composable
    fun filterHeader(
        model: JiFenExchangeAdiuRecordViewModel = viewModel()
    ) {
        // The current view is captured so the search button can clear input focus and pass the
        // view on to the submit action.
        val view = LocalView.current

        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Tapping this chip opens the date chooser. The chip and the status chip share the
                // row's width equally through weight(1f).
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(onClick = OpenDateChooseAction)
                        .weight(1f)
                        .background(CustomColors.fc3.copy(.1F))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows the model's current date filter in yy.MM.dd form on one line, cut off
                    // with an ellipsis if it is too wide.
                    Text(
                        text = model.dateType.titleWithFormat("yy.MM.dd"),
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        color = CustomColors.fc3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Icon(R.drawable.sv_down)
                }

                // remember keyed on the activity and model keeps the same lambda across
                // recompositions and rebuilds it only if either key changes.
                val onStatusClick: () -> Unit = remember(this@JiFenExchangeAdiuRecordActivity, model) {
                    {
                        // The picker returns an index into this list, so this order sets which
                        // status each row selects. For example, index 2 sets model.state to 已驳回.
                        val items = listOf(
                            WithdrawCheckStatus.全部,
                            WithdrawCheckStatus.已通过,
                            WithdrawCheckStatus.已驳回
                        )

                        // The picker opens at position 0 every time, whatever status is selected
                        // now. Its labels are the enum constant names, taken from name.
                        DialogUtils.showSelections(
                            this@JiFenExchangeAdiuRecordActivity,
                            OnOptionsSelectListener { optionsIndex, _, _, _ -> model.state = items[optionsIndex] },
                            0,
                            items.map { it.name },
                            "审核状态"
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(onStatusClick)
                        .weight(1f)
                        .background(CustomColors.fc3.copy(.1F))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chip shows the text of the currently selected status, so it updates once
                    // the picker sets model.state.
                    Text(
                        text = model.state.text,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        color = CustomColors.fc3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Icon(R.drawable.sv_down)
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.height(30.dp),
            ) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .weight(1f)
                        .background(CustomColors.fc3.copy(.1F))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The field shows model.keyword and sends each edit to the keyword handler.
                    // The query runs only when the button beside it is tapped.
                    FantasyBaseTextField(
                        value = model.keyword,
                        onValueChange = KeywordChanged(model),
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        placeholder = "输入申请人名称",
                        leftView = ComposableSingletons_JiFenExchangeAdiuRecordActivityKt.searchIcon,
                        textStyle = TextStyle(color = CustomColors.fc1, fontSize = 12.sp),
                        placeholderStyle = TextStyle(color = CustomColors.fc3, fontSize = 12.sp),
                    )
                }

                Text(
                    text = "查询",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            // Drop the input focus before running the query
                            view.clearFocus()
                            // Builds the submit action for this view and model and calls it right
                            // away, after the focus has been cleared.
                            SearchSubmitAction(view, model)()
                        }
                        .background(CustomColors.main.copy(.1F))
                        .fillMaxHeight()
                        .wrapContentHeight()
                        .padding(horizontal = 6.dp),
                    color = CustomColors.main,
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * Renders the full screen in the IDE preview. There LocalInspectionMode is true, so the paging
     * trailer is left out and no page load starts.
     */
    @Preview(showBackground = true)
    @Composable
    fun _preview() = ComposeContent()
}
