/*
 * Draws a fixed-height sales dashboard card: an oversized background image, a header row with an
 * icon and a rounded search button, and a row of two figure cells. The cells read vm.dashboard on
 * each recomposition, and a null dashboard or field falls back to "0" for the figure and an empty
 * rate. The button opens a web page route whose url comes from ProjectConfig. The Box stacks its
 * children from top center, so the header and content rows draw over the image.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.items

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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.SaleSuggestHomeViewModel_old
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun SaleSuggestDashBoardCard(
    vm: SaleSuggestHomeViewModel_old = viewModel()
) {
    // The one height value sets both the Box height and the image offset below, so the two stay in
    // step.
    val cardHeight = 140f
    Box(modifier = Modifier.fillMaxWidth().height(cardHeight.dp), contentAlignment = Alignment.TopCenter) {
        // The image height follows the screen width, not the card. With screenWith at 400 it is
        // about 260.3, far taller than the 140 card.
        val bgImgHeight = screenWith * 0.65066665f
        //填充的背景图
        Image(
            resId = R.drawable.pn_sale_big_background,
            contentDescription = null,
            modifier = Modifier
                .offset(y = ((bgImgHeight - cardHeight) * 0.5).dp)
                .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp))
                .requiredSize(height = bgImgHeight.dp, width = screenWith.dp),
            contentScale = ContentScale.FillBounds,
        )
        //header
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .padding(top = 15.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon keeps its own size because no modifier is passed.
            Image(
                resId = R.drawable.sv_sale_kb,
                contentDescription = null,
            )
            // The weighted Spacer takes all free width, which pushes the search button to the
            // right end of the header.
            Spacer(modifier = Modifier.weight(1f))
            SaleSuggestAdvancedSearchBtn()
        }
        //content
        Row(
            modifier = Modifier.padding(horizontal = 10.dp).padding(top = 59.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(50.dp)
        ) {
            // Fields fall back one by one, so a dashboard with only some fields set still shows
            // the rest.
            DashRowCell(value = vm.dashboard?.salesAmount ?: "0", title = "销售额", rate = vm.dashboard?.salesAmountRate ?: "")
            // With showYuanSign = false the ￥ prefix is left off. The order count is not an amount of
            // money.
            DashRowCell(showYuanSign = false, value = vm.dashboard?.orderNum?: "0", title = "销售订单", rate = vm.dashboard?.orderNumRate?: "")
            // The trailing weighted Spacer soaks up the leftover width, so the two cells sit at
            // the start 50dp apart instead of spreading out.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun SaleSuggestAdvancedSearchBtn() {
    // Modifier order matters here: clipping comes before the click and background, so both the
    // ripple and the fill take the circle shape. Padding comes after the background, so the fill
    // also covers the horizontal padding.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .fantasyClick {
                // The page route gets the url as a string extra under the key "url".
                routeToPage("/activity/ComposeWebview") {
                    withString("url", ProjectConfig.advancedSearch("home"))
                }
            }
            .background(Color(0xFFFFE3D4))
            .padding(horizontal = 10.dp)
            .height(26.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // The icon and the label share CustomColors.main so they match on the light fill.
        Icon(
            id = R.drawable.sv_sale_search,
            contentDescription = null,
            tint = CustomColors.main
        )
        Text(
            text = "高级搜索",
            color = CustomColors.main,
            fontSize = 16.sp
        )
    }
}

/**
 * Stacks the figure, the title and the rate in one centered column 5dp apart.
 */
@Composable
fun DashRowCell(showYuanSign: Boolean = true, value: String, title: String, rate: String) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = buildAnnotatedString {
                // The ￥ keeps the outer 14sp. Only value gets the larger semibold style.
                if (showYuanSign) {
                    append("￥")
                }
                withStyle(SpanStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)) {
                    append(value)
                }
            },
            color = Color.White,
            fontSize = 14.sp
        )
        Text(
            text = title,
            color = Color.White,
            fontSize = 16.sp
        )
        // The rate is shown as given, so an empty rate still leaves a blank line below the title.
        Text(
            text = rate,
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
