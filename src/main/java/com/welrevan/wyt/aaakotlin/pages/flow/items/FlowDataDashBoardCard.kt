/*
 * Draws a 120dp dashboard header for the flow page: a background image sized from the screen
 * width, a top row with an image and a custom-search button, and a row showing sales amount and
 * order count from the view model's dashboard. Values fall back to "0" when the dashboard or a
 * field is null. The search button routes to a web view page with an advanced-search URL.
 */
package com.welrevan.wyt.aaakotlin.pages.flow.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.flow.FlowDataViewModel
import com.welrevan.wyt.aaakotlin.tools.getScreenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The vm defaults to the instance from viewModel(), scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun FlowDataDashBoardCard(vm: FlowDataViewModel = viewModel()) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // Height scales with screen width by a fixed factor; with a width of 375 it is about 244.
        val height = getScreenWith().times(0.65066665f)
        // requiredSize lets the image overflow the 120dp box, and Compose centers an oversized
        // child in its slot. The y offset of (244 - 120) * 0.5 = 62 moves it down so its top meets
        // the box top and the extra height spills below.
        Image(
            resId = R.drawable.pn_flow_big_background,
            null,
            Modifier
                .requiredSize(
                    width = getScreenWith().dp,
                    height = height.dp
                )
                .offset(y = (height.minus(120f)).times(0.5f).dp),
            contentScale = ContentScale.FillBounds
        )

        Row(
            Modifier
                .padding(horizontal = 5.dp)
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(resId = R.drawable.sv_flow_kb, contentDescription = null)
            // The weighted spacer takes the leftover width, so the search button sits at the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            FlowDataCustomSearchBtn()
        }

        // The 59dp top padding places the stats below the header row within the 120dp box.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 59.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 销售额
            Column(
                Modifier.weight(1f),
                Arrangement.spacedBy(5.dp),
                Alignment.CenterHorizontally
            ) {
                // The currency sign takes the outer 14sp size, while the amount span is enlarged
                // to 22sp semi-bold.
                val amount = vm.dashboard?.orderTotalPrice ?: "0"
                Text(buildAnnotatedString {
                    append("￥")
                    withStyle(SpanStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)) {
                        append(amount)
                    }
                }, fontSize = 14.sp, color = Color.White)
                Text("销售额", color = Color.White, fontSize = 16.sp)
            }

            // 销售订单
            Column(
                Modifier.weight(1f),
                Arrangement.spacedBy(5.dp),
                Alignment.CenterHorizontally
            ) {
                // As with the amount, a null dashboard or field shows "0".
                val orderNum = vm.dashboard?.orderNum ?: "0"

                Text(
                    orderNum,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color.White
                )
                Text("销售订单", color = Color.White, fontSize = 16.sp)
            }

        }

    }
}

/**
 * Pill-shaped button that opens the advanced search for "flow" in a web view page.
 */
@Composable
fun FlowDataCustomSearchBtn() {
    // Clip comes before the click and background so both follow the circle shape, and padding
    // comes after the background so it stays inside the colored area.
    Row(
        Modifier
            .clip(CircleShape)
            .fantasyClick(onClick = {
                routeToPage("/activity/ComposeWebview") {
                    // The target URL is passed to the page under the "url" key.
                    withString("url", ProjectConfig.advancedSearch("flow"))
                }
            })
            .background(color = Color(0xFFFFE3D4))
            .padding(horizontal = 10.dp)
            .height(26.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the same main color as the label.
        Icon(
            id = R.drawable.sv_sale_search,
            tint = CustomColors.main
        )
        Text("自定义查询", color = CustomColors.main, fontSize = 16.sp)
    }
}
