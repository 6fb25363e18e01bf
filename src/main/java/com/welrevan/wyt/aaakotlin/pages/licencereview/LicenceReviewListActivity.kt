/*
 * Shows a searchable list of licence review records: a filter header sits above either an empty
 * placeholder or a lazy list of cards. The activity creates a LicenceReviewListViewModel from the
 * "customAuthStatus" intent extra. The header and the list both read and write that one model. The
 * date, branch and keyword filters only store values on the model, and the query button then calls
 * refresh. Each card opens a detail page through OpenLicenceReviewDetail, and the preview fills
 * the model with sample items before rendering the same screen.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.utils.DialogUtils

class LicenceReviewListActivity : BaseComposableActivity() {
    @Composable
    override fun ComposeContent() {
        // The initializer runs only when the activity's ViewModelStore has no instance yet, so the
        // intent extra is read once and the model survives configuration changes.
        val model: LicenceReviewListViewModel = viewModel {
            LicenceReviewListViewModel(intent.getStringExtra("customAuthStatus"))
        }
        // The scaffold's loading state follows the model's request state, so it shows while any
        // request is in flight.
        FantasyScaffold(title = "开户记录", isLoading = model.requestState.isLoading()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                headerView()
                // The empty view needs both an empty list and a paging state other than Loading.
                // On the first load (items empty, state Loading) the empty LazyColumn renders
                // instead, so the placeholder does not flash before data arrives.
                if (model.items.isEmpty() && model.loadState !is FantasyPaginationState.Loading) {
                    FantasyEmptyView(R.drawable.empty_default)
                } else {
                    val lazyListState = rememberLazyListState()
                    // hide the keyboard while the list is being scrolled
                    if (lazyListState.isScrollInProgress) {
                        // isScrollInProgress is state, so this line runs again on each
                        // recomposition when a scroll starts or stops.
                        LocalSoftwareKeyboardController.current?.hide()
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = lazyListState,
                        contentPadding = PaddingValues(bottom = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // LicenceReviewListContent returns a function that is applied to this
                        // LazyListScope, so the rows come from it rather than from this block.
                        LicenceReviewListContent(model, this@LicenceReviewListActivity)(this)
                    }
                }
            }
        }
    }

    /**
     * The default viewModel() has no key, so it resolves to the instance ComposeContent already
     * put in the store. The header then edits the same model that drives the list.
     */
    @Composable
    fun headerView(model: LicenceReviewListViewModel = viewModel()) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .background(CustomColors.bg)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The first row holds the date and branch pickers; the second holds the keyword field
            // and the query button.
            Row(
                modifier = Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.run {
                        // The clip comes before the click modifier so the touch feedback follows
                        // the rounded corners. weight is usable here because this lambda runs
                        // inside the enclosing Row's scope.
                        clip(RoundedCornerShape(4.dp))
                            .fantasyClick { }
                            .weight(1f)
                            .background(CustomColors.fc3.copy(alpha = 0.1f))
                            .padding(horizontal = 8.dp)
                            .fillMaxHeight()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = model.dateType.titleWithFormat("yy.MM.dd"),
                        fontSize = 12.sp,
                        color = CustomColors.fc3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )
                    Icon(R.drawable.sv_down)
                }
                Row(
                    modifier = Modifier.run {
                        clip(RoundedCornerShape(4.dp))
                            .fantasyClick {
                                // The keyboard is hidden before the picker opens so it does not
                                // cover the dialog.
                                hiddenKeyboard()
                                // A "全部" entry is put in front of the branch list, so picker index
                                // 0 means "no branch filter" and every other index maps straight
                                // into branches. For example, options1 = 2 selects the second
                                // configured branch. The initial selection 0 points at this entry.
                                val all = BranchModel(branchName = "全部")
                                val branches = listOf(all) + ConfigStore.shared.sendBranchList
                                DialogUtils.showSelections(
                                    this@LicenceReviewListActivity,
                                    OnOptionsSelectListener { options1, _, _, _ ->
                                        model.branch = branches[options1]
                                    },
                                    0,
                                    branches.map { it.branchName ?: " " },
                                    "选择发送企业"
                                )
                            }
                            .weight(1f)
                            .background(CustomColors.fc3.copy(alpha = 0.1f))
                            .padding(horizontal = 8.dp)
                            .fillMaxHeight()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = if (model.branch.branchName == "全部") "选择开户企业"
                        else model.branch.branchName ?: "",
                        fontSize = 12.sp,
                        color = CustomColors.fc3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false
                    )

                    Icon(R.drawable.sv_down)
                }
            }
            Row(
                modifier = Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.run {
                        clip(RoundedCornerShape(4.dp))
                            .weight(1f)
                            .background(CustomColors.fc3.copy(alpha = 0.1f))
                            .padding(horizontal = 8.dp)
                            .fillMaxHeight()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each keystroke writes to model.keyword, but no search runs until the query
                    // button is tapped.
                    FantasyBaseTextField(
                        value = model.keyword,
                        placeholder = "输入客户名称",
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        placeholderStyle = TextStyle(fontSize = 12.sp, color = CustomColors.fc3),
                        onValueChange = {
                            model.keyword = it
                        },
                        textStyle = TextStyle(fontSize = 12.sp, color = CustomColors.fc1)
                    )
                }
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick {
                            // The keyboard is dismissed first, then refresh reloads the list using
                            // the filters already stored on the model.
                            hiddenKeyboard()
                            model.refresh()
                        }
                        .background(CustomColors.main.copy(alpha = 0.1f))
                        .fillMaxHeight()
                        .wrapContentHeight()
                        .padding(horizontal = 6.dp),
                    text = "查询",
                    color = CustomColors.main,
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * The whole card and the icon at the bottom both open the item's detail page.
     */
    @Composable
    fun cell(item: LicenceRectorItemModel) {
        // The outer column pads only vertically, so the type label sits flush against the card's
        // start edge. The inner column adds the horizontal padding for everything else.
        Column(
            modifier = Modifier
                .fantasyClick(onClick = OpenLicenceReviewDetail(item))
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The type label appears only when the item has a type and that type has a title.
            item.licenceReviewType?.title?.also {
                // Only the end corners are rounded, so the label reads as a tab coming out of the
                // left edge.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp))
                        .background(CustomColors.main.copy(alpha = 0.1f))
                        .padding(5.dp),
                    text = it,
                    style = XMFont.f12.main
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The name takes all remaining width, so the status text keeps its natural
                    // width at the end of the row. Long names wrap instead of pushing the status
                    // away.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item.custName ?: "",
                        style = XMFont.f16
                    )
                    Text(text = item.authStatusName ?: "", style = XMFont.f15.main)
                }
                Text(text = "平台名称：${item.wycCustName ?: ""}", style = XMFont.f15)
                Text(text = item.address ?: "", fontSize = 15.sp, color = CustomColors.fc3)
                Text(text = "发送企业：${item.branchNames ?: ""}", style = XMFont.f15.f3c)
                // The open-status line is shown only for 开户 items.
                if (item.licenceReviewType == LicenceReviewType.开户) {
                    val openStatus = buildAnnotatedString {
                        append("开户状态：")
                        // Only openStatus == 1 counts as opened. Any other value, including null
                        // or 0, shows 未开户 in the danger colour.
                        if (item.openStatus == 1) {
                            withStyle(style = SpanStyle(color = CustomColors.success)) {
                                append("已开户")
                            }
                        } else {
                            withStyle(style = SpanStyle(color = CustomColors.danger)) {
                                append("未开户")
                            }
                        }
                    }
                    Text(text = openStatus, style = XMFont.f15.f3c)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // SpaceBetween pins the time to the start and the icon to the end of the
                    // full-width row.
                    Text(text = "申请时间：${item.createDate ?: ""}", style = XMFont.f15.f3c)
                    Icon(
                        R.drawable.sv_dkbd,
                        Modifier.fantasyClick(onClick = OpenLicenceReviewDetail(item))
                    )
                }
                // The qualification line needs the 补充_更新资质 type and a non-empty list, and the null
                // check lets joinToString run on the list directly. For example, ["A", "B"]
                // renders as "补充资质：A B".
                if (item.licenceReviewType == LicenceReviewType.补充_更新资质 && !item.licenceTypeNameList.isNullOrEmpty()) {
                    Text(
                        text = "补充资质：${item.licenceTypeNameList.joinToString(" ")}",
                        style = XMFont.f15.f3c
                    )
                }
            }
        }
    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun Preview() {
        val model: LicenceReviewListViewModel = viewModel()
        // LaunchedEffect(Unit) runs once, after the first composition, so the sample items arrive
        // one frame after the screen first renders.
        LaunchedEffect(Unit) {
            loadPreviewItems(model)
        }
        ComposeContent()
    }
}
