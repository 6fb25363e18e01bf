/*
 * Draws the card shown once a credit repayment is matched: a full-width background, an optional
 * stamp chosen from the result's flags, a dashed divider, and a centred column with the done icon,
 * two headings and the amount. Offsets near the bottom scale with h, while the top column uses
 * fixed dp. The caller must therefore pass an h that matches the card's rendered height in dp.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.formatNumber
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDDashLine
import com.welrevan.wyt.aaakotlin.data.CreditRepaymentResult

@Composable
fun LazyItemScope.CreditRepaymentResultItem(ratios: Float, h: Float, result: MutableState<CreditRepaymentResult?>) {
    Box(modifier = Modifier
        .aspectRatio(ratios)
        .fillMaxWidth()) {
        Image(resId = R.drawable.huikuan_bg, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        // The stamp appears only when responsiblePartyType is exactly "1"; a null result or any
        // other value shows no stamp.
        if (result.value?.responsiblePartyType == "1") {
            // A null isExemptCust falls to the else branch, so the team stamp shows.
            if (result.value?.isExemptCust == "1") {
                // Bottom padding scales with h; for h = 100 it is about 8.5dp.
                Image(resId = R.drawable.huikuan_ms,
                    modifier = Modifier
                        .padding(bottom = (h * 0.08527132f).dp)
                        .align(Alignment.BottomCenter))
            } else {
                Image(resId = R.drawable.huikuan_team,
                    modifier = Modifier
                        .padding(bottom = (h * 0.08527132f).dp)
                        .align(Alignment.BottomCenter))
            }
        }
        // The divider sits above the stamp, about 28.2dp from the bottom for h = 100, and is inset
        // 35dp on each side.
        NDDashLine(Modifier
            .padding(bottom = (h * 0.28217053f).dp)
            .padding(horizontal = 35.dp)
            .align(Alignment.BottomCenter)
        )
        Column(modifier = Modifier
            .padding(top = 48.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Image(resId = R.drawable.huikuan_done)
            Spacer(modifier = Modifier.height(10.dp))
            Text("勾兑完成", color = CustomColors.fc1, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(30.dp))
            Text("本次勾兑回款金额", color = CustomColors.fc1, fontSize = 16.sp)
            Spacer(modifier = Modifier.height(10.dp))
            // The amount is formatted with the grouping pattern; a null result or amount shows an
            // empty string.
            Text(
                result.value?.repaymentAmount?.let { it.formatNumber("#,##0.00") } ?: ""
                , color = CustomColors.fc1
                , fontSize = 28.sp
                , fontWeight = FontWeight.Medium)
        }
    }
}
