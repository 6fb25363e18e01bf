/*
 * Renders the entry screen for online account opening as Compose content. On first composition it
 * asks ConfigStore.shared to fetch the branch licence list, while a loading flag drives the
 * scaffold. It then shows a tip banner, a remote image, a start button and a tappable support
 * number. The start button calls StepManager.shared.startFromBeginning and then
 * startAccountIntroduction, in that order, with this activity as context. The support link only
 * opens the phone dialer and never places the call itself.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.first

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyImage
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
        // The flag starts true and survives recomposition via remember, and writing false after
        // the fetch triggers a recomposition that passes the new value to FantasyScaffold.
        var isLoading by remember { mutableStateOf(true) }
        // 发送获取 药店信息
        LaunchedEffect(Unit) {
            // Because LaunchedEffect is keyed on Unit, this block runs once when the screen enters
            // composition and not again on recomposition, and the flag is cleared only after this
            // call returns.
            ConfigStore.shared.fetchBranchLicenceGetBranchListIfNeed(true)
            isLoading = false
        }
        FantasyScaffold(
            isLoading = isLoading,
        ) {

            // 顶部提示
            Row(
                modifier = Modifier.fillMaxWidth().background(CustomColors.main.copy(alpha = 0.1f)),
                verticalAlignment = Alignment.CenterVertically
            ){
                Spacer(modifier = Modifier.width(10.dp))

                // A Color.Unspecified tint draws the tips drawable in its own colours instead of
                // tinting it with the content colour.
                Icon(
                    painter = painterResource(R.drawable.icon_tips),
                    contentDescription = "Tips",
                    modifier = Modifier.width(10.dp).height(10.dp),
                    tint = Color.Unspecified
                )

                // weight(1f) gives the text all the row width left after the spacer and icon, so
                // the long tip wraps inside the banner instead of overflowing it.
                Text(
                    text = "温馨提示：请核实清楚以下两点再去开通，以免开通错误或无法开通",
                    modifier = Modifier.padding(vertical = 10.dp).weight(1f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = CustomColors.main
                )
            }

            // 简要步骤
            FantasyImage(
                model = "http://client.example:82/wytadmin/images/account/kainterudi.png",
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
                    .background(CustomColors.main, RoundedCornerShape(5.dp))
                    .fantasyClick(enableRipple = false) {
                        // 开始开通
                        StepManager.shared.startFromBeginning(context = this@OnlineOpenFirstActivity)
                        // startFromBeginning runs before startAccountIntroduction on the same
                        // shared instance, so the second call sees whatever state the first one
                        // leaves, and both receive this activity as context.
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

                // Only this second Text carries the click handler, so tapping the leading prompt
                // text does nothing.
                Text(
                    text = "技术支持：000-00000000",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = CustomColors.main,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.fantasyClick(enableRipple = false) {
                        // 拨打技术支持电话
                        val callIntent = Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in and leaves placing the call to the user, so no call permission is
                            // needed.
                            data = "tel:000-00000000".toUri()
                        }
                        startActivity(callIntent)
                    }
                )
            }
        }
    }
}
