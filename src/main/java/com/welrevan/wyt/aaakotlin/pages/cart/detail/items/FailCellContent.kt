/*
 * Draws the failure-reason strip shown under a cart row whose ERP check failed. FailCellContent
 * holds the row's bean, the view model and the activity. Its ColumnScope invoke operator lays out
 * one Row: a one-line reason, an optional licence button and a 查看 button. Each button gets its own
 * action object: LicenceReviewAction works through the view model, and ShowFailureDialogAction
 * works through the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.detail.CartDetailViewModel

internal class FailCellContent(
    private val bean: CartDetailItemModel,
    private val vm: CartDetailViewModel,
    private val activity: AppCompatActivity,
) {
    /**
     * 失败原因行
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // A null or empty erpCheckFail draws nothing, so rows without a failure add no height.
        if (!bean.erpCheckFail.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fantasyClick(onClick = NoOpAction)
                    .background(CustomColors.fc3.copy(alpha = 0.1f), RoundedCornerShape(2.dp))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // weight(1f) gives the reason whatever width the buttons leave, and with maxLines
                // 1 a long reason ends in an ellipsis; the full text is reached through 查看.
                Text(
                    "失败原因：" + bean.erpCheckFail,
                    modifier = Modifier
                        .weight(1f),
                    color = CustomColors.fc3,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Only failCode 16 gets the licence button, which jumps to the licence review
                // page.
                if (bean.failCode == 16) { // 跳转补充/更新资质
                    Text(
                        "更换证照",
                        modifier = Modifier.fantasyClick(onClick = LicenceReviewAction(vm)),
                        color = CustomColors.main,
                        fontSize = 12.sp
                    )
                }
                // The white fill is drawn after the circle clip, which gives a pill-shaped button
                // padded 10dp by 2dp.
                Text(
                    "查看",
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick(onClick = ShowFailureDialogAction(activity, bean))
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                    color = CustomColors.fc1, fontSize = 12.sp
                )
            }
        }
    }
}
