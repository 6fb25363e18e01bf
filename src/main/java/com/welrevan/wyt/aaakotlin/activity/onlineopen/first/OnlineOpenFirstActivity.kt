package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.tooling.preview.Preview
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.first.item.WrapSelectedCell

/**
 * 线上开户界面
 */
class OnlineOpenFirstActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // Stays true until the branch list fetch returns. LaunchedEffect(Unit) starts the fetch
        // once when this content enters composition, not on each recomposition.
        var isLoading by remember { mutableStateOf(true) }
        // 发送获取 药店信息
        LaunchedEffect(Unit) {
            ConfigStore.shared.fetchBranchLicenceGetBranchListIfNeed(true)
            isLoading = false
        }
        FantasyScaffold(
            isLoading = isLoading,
            loadingContent = {},
        ) {

            // 顶部提示
            Row(
                modifier = Modifier.fillMaxWidth().background(PrimaryLight),
                verticalAlignment = Alignment.CenterVertically
            ){
                Spacer(modifier = Modifier.width(10.dp))

                // An unspecified tint keeps the drawable's own colours.
                Icon(
                    painter = painterResource(R.drawable.icon_tips),
                    contentDescription = "Tips",
                    modifier = Modifier.width(10.dp).height(10.dp),
                    tint = Color.Unspecified
                )

                // weight(1f) gives the text the width left after the spacer and icon, so long text
                // wraps inside the row.
                Text(
                    text = "温馨提示：请核实清楚以下两点再去开通，以免开通错误或无法开通",
                    modifier = Modifier.padding(vertical = 10.dp).weight(1f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = Primary
                )
            }

            // 简要步骤
            AsyncBitmapImage(
                url = "http://client.example:82/wytadmin/images/account/kainterudi.png",
                modifier = Modifier.fillMaxWidth().padding(15.dp).background(
                    Color.White,
                    RoundedCornerShape(10.dp)
                ),
            )

            // 开始按钮
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Primary, RoundedCornerShape(5.dp))
                    .noRippleClickable {
                        // 开始开通
                        StepManager.shared.startFromBeginning(context = this@OnlineOpenFirstActivity)
                        // Each tap calls startFromBeginning and then startAccountIntroduction, in
                        // that order, with this activity as the context.
                        StepManager.shared.startAccountIntroduction(context = this@OnlineOpenFirstActivity)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "开始开通",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }

            // 底部联系方式
            Row(Modifier.padding(vertical = 15.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "审核中遇到问题？请拨打",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color.Black
                )

                // The shown number and the dialled number are separate literals, so keep them the
                // same when changing either.
                Text(
                    text = "技术支持：000-00000000",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Primary,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.noRippleClickable {
                        // 拨打技术支持电话
                        val callIntent = Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL only opens the dialer with this number filled in. The
                            // user places the call, so no call permission is needed.
                            data = "tel:000-00000000".toUri()
                        }
                        startActivity(callIntent)
                    }
                )
            }
        }
    }
}


@Composable
private fun lambda1Content() {
    WithResIcon(
        painter = painterResource(id = R.drawable.pn_foot_return),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 16.dp)
            .size(20.dp)
    )
}

@Composable
private fun lambda2Content() {
    Text(
        text = "手动刷新：获取最新数据restoreLatestResult",
        modifier = Modifier.padding(start = 15.dp),
        fontSize = 14.sp
    )
}

@Composable
private fun lambda4Content() {
    Text(
        text = "示例1",
        modifier = Modifier.padding(start = 5.dp),
        fontSize = 14.sp,
        color = CustomColors.main,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Used only for the IDE preview. Nothing in the shown code calls it.
 */
@Preview
@Composable
internal fun OnlineOpenFirstActivityPreview() {
    BaseScaffold(
        isShowLeadingIcon = false,
        title = "在线申请开户",
        isShowTrailingIcon = true,
        trailingIcon = { lambda1Content() },
        elseModifier = Modifier.padding(horizontal = 10.dp),
        titleFunClick = { lambda2Content() }
    ) {
        // spacedBy adds 20dp only between items, and contentPadding adds 20dp above the first and
        // below the last. With these two items that gives 20dp, then the heading, 20dp, then the
        // cell, 20dp.
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 20.dp),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Styled like lambda4Content (14sp, bold, main_0d7, 5dp start padding). Change both
            // together to keep them matching.
            item {
                Text(
                    text = "扫描识别", modifier = Modifier.padding(start = 5.dp),
                    fontSize = 14.sp, color = CustomColors.main,
                    fontWeight = FontWeight.Bold
                )
            }
            item {
                WrapSelectedCell(
                    headTitle = "商业公司开户/补充资质",
                    headEndTitle = { lambda4Content() },
                    headEndTitleColor = CustomColors.main,
                    continueFirstCell = R.drawable.pn_first_zzsc_bg,
                    continueSecondCell = R.drawable.pn_sygsjd,
                    onContinue = {},
                )
            }
        }
    }
}
