/*
 * An IDE preview of the online account opening first page. A BaseScaffold carries a trailing
 * return icon and a fixed title-area label; its body holds a "扫描识别" heading and one
 * WrapSelectedCell. The three private composables fill slots: lambda1Content the trailing icon,
 * lambda2Content the titleFunClick slot, and lambda4Content the cell's head end title. No view
 * model or state is involved, and every value is fixed.
 */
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


@Composable
private fun lambda1Content() {
    // Padding comes before size, so the 16dp start inset lies outside the 20dp icon box: 36dp wide
    // in all.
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
    // A fixed label in the titleFunClick slot; it has no click handling of its own.
    Text(
        text = "手动刷新：获取最新数据restoreLatestResult",
        modifier = Modifier.padding(start = 15.dp),
        fontSize = 14.sp
    )
}

@Composable
private fun lambda4Content() {
    // The cell's head end label: 14sp, bold, in the main colour, with a 5dp start inset.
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
    // The leading icon is off and the trailing one on, so only lambda1Content fills an icon slot.
    // elseModifier hands the scaffold 10dp of horizontal padding.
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
                // lambda4Content sets its own colour, and headEndTitleColor passes the same main
                // colour to the cell. The two drawables fill the continue cells. onContinue is
                // empty, so tapping continue does nothing here.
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
