package com.welrevan.wyt.aaakotlin.pages.newmemeberapply

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import android.app.Activity
import com.welrevan.wyt.aaakotlin.activity.flow.items.TitleContentText
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.cgi.data.NewMemberAuditResult
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.alert.ProductConflictAlert
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils

/**
 * Shows one new member application with its detail rows and, while the application is still
 * waiting (auditState 0), lets the user pick team, area and shippers and then refuse or agree it.
 */
class NewMemberApplyDetailActivity : BaseComposableActivity() {

    /**
     * detailItems reads this view model through the activity reference, so it is shared between
     * the screen and the list rows rather than private.
     */
    internal val vm by viewModels<NewMemberViewModel>()

    @Composable
    override fun ComposeContent() {

        val mCurActivity = getCurrentActivity()

        // LaunchedEffect(Unit) runs once when the content first enters composition, so
        // recompositions do not reload the detail; a missing extra is passed on as an empty id
        // instead of null.
        LaunchedEffect(Unit) {
            val supUserRegistApplyId = intent.getStringExtra("supUserRegistApplyId")
            vm.initWith(supUserRegistApplyId ?: "")
        }

        // When getCurrentActivity returned null, back does nothing.
        FantasyScaffold(title = "申请详情", onBack = { mCurActivity?.finish() }) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                // Until vm.detail is loaded, the column stays empty; the loading and empty views
                // below cover that time.
                vm.detail?.let {
                    // weight(1f) gives the list all height left over, which keeps the toolbar
                    // pinned under it.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(0.5.dp)
                    ) {
                        detailItems(
                            data = it,
                            activity = this@NewMemberApplyDetailActivity,
                            titleWidth = 90.dp,
                            titleColor = CustomColors.fc3,
                            fontSize = 14,
                            mCurActivity = mCurActivity
                        )
                    }

                    // This uses the same condition as the choose rows in detailItems, so the
                    // refuse and agree buttons appear only together with those rows.
                    if (vm.detail?.auditState == 0) {
                        BottomToolbar()
                    }
                }
            }

            FantasyLoading(isLoading = vm.isShowLoading)
            // During loading only the loader shows; the empty view appears only once loading has
            // ended and detail is still null, for example after a failed load.
            if (!vm.isShowLoading && vm.detail == null) {
                FantasyEmptyView(R.drawable.empty_default)
            }
        }

        // Drawn outside the scaffold, this alert takes its visibility and list from
        // productConflictManager, and each button hands the user's choice back to that manager.
        ProductConflictAlert(
            show = vm.productConflictManager.showProductConflictAlert.value,
            onDismiss = { vm.productConflictManager.dismissAlert() },
            conflictList = vm.productConflictManager.conflictList.value,
            onCancel = { vm.productConflictManager.onCancel() },
            onContinueSubmit = { vm.productConflictManager.onContinueSubmit() }
        )
    }

    /**
     * Both buttons get weight(1f), so the 38dp-high row is split into two equal halves with a 24dp
     * gap.
     */
    @Composable
    fun BottomToolbar() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(18.dp, 12.dp)
                .height(38.dp)
        ) {
            Text(
                text = "拒绝",
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick {
                        // The reason typed here is passed to vm.refuse when confirmed; the hint
                        // marks it optional, so an empty reason can reach refuse.
                        DialogUtils.confirmInput(
                            this@NewMemberApplyDetailActivity,
                            "拒绝理由",
                            "取消",
                            "确定",
                            "选填，请输入...",
                            40
                        ) {
                            vm.refuse(it)
                        }.show()
                    }
                    .border(1.dp, CustomColors.mainColor, CircleShape)
                    .weight(1f)
                    .fillMaxHeight()
                    .wrapContentHeight(),
                color = CustomColors.mainColor,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
            Text(
                text = "同意",
                modifier = Modifier
                    .clip(CircleShape)
                    .fantasyClick {
                        // Agree has no confirmation dialog and goes straight to the view model,
                        // which holds the team, area and shippers picked in the rows above.
                        vm.submit()
                    }
                    .background(CustomColors.mainColor)
                    .wrapContentHeight()
                    .weight(1f)
                    .fillMaxHeight()
                    .wrapContentHeight(),
                color = Color.White,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
        }
    }

    /**
     * This preview renders the full screen through this activity's own ComposeContent.
     */
    @Composable
    @Preview
    fun pv() {
        this.ComposeContent()
    }

}

/**
 * 申请详情列表：手机号、邀请人、申请时间、加入理由，审核过的申请最后是审核结果。
 */
private fun LazyListScope.detailItems(
    data: NewMemberAuditResult.SupUserRegisterDetail,
    activity: NewMemberApplyDetailActivity,
    titleWidth: Dp,
    titleColor: Color,
    fontSize: Int,
    mCurActivity: Activity?,
) {
    // These four rows always come first and in this order; each helper returns the content lambda
    // that item draws.
    item(content = ComposeContentPhoneItem(data, titleWidth, titleColor, fontSize))
    item(content = ComposeContentInviterItem(data, titleWidth, titleColor, fontSize))
    item(content = ComposeContentApplyTimeItem(data, titleWidth, titleColor, fontSize))
    item(content = ComposeContentJoinReasonItem(data, titleWidth, titleColor, fontSize))
    // a waiting application is agreed with the team, business areas and stores chosen on these rows
    if (data.auditState == 0) {
        // The team row shows the department's text, falls back to supplierName when text is null,
        // and shows the placeholder when neither is set.
        item { ChooseRow("所属团队", activity.vm.department?.let { it.text ?: it.supplierName }, titleWidth, titleColor, fontSize) { activity.vm.chooseTeam() } }
        item { ChooseRow("业务区域", activity.vm.areaName, titleWidth, titleColor, fontSize) { activity.vm.chooseArea() } }
        // Unlike the team and area pickers, the shipper picker is handed the activity itself.
        item { ChooseRow("发货方", activity.vm.chooseBranchNames, titleWidth, titleColor, fontSize) { activity.vm.chooseBranch(activity) } }
    }
    // a waiting application (auditState 0) has no result yet: the toolbar below offers refuse and agree instead
    if (data.auditState != 0) {
        // The result row gets the activity rather than data, so it reads what it shows through the
        // activity's view model.
        item(content = ComposeContentAuditResultItem(activity))
    }
}

/**
 * A title with a fixed width keeps every choose row's content in one column; a null or empty
 * content shows the "请选择" placeholder, and a tap anywhere on the white, 14dp-padded row runs
 * onClick.
 */
@Composable
private fun ChooseRow(title: String, content: String?, titleWidth: Dp, titleColor: Color, fontSize: Int, onClick: () -> Unit) {
    TitleContentText(title, if (content.isNullOrEmpty()) "请选择" else content, titleColor,
        titleModifier = Modifier.width(titleWidth),
        modifier = Modifier.fantasyClick(onClick = onClick).background(Color.White).fillMaxWidth().padding(14.dp),
        fontSize = fontSize)
}
