/*
 * Shows a screen that lists learning project models as tappable cards, or an empty placeholder
 * when the view model says there is nothing to show. The screen reads three view model values:
 * isShowEmpty picks between the placeholder and the list, isLoading drives the pull-to-refresh
 * header, and list supplies the cards. A pull gesture calls requestData(true) on the same view
 * model. Each card is built by LearningListItemCell, which lays out its label and value rows with
 * the top-level TitleContentView. Card taps and copy-icon taps call handlers built from that
 * card's model.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import androidx.compose.ui.unit.TextUnit

/**
 * Holds no state of its own; everything the screen draws comes from vm.
 */
class LearningListActivity: BaseComposableActivity() {

    /**
     * The viewModels() delegate ties the view model to this activity, so the list and flags
     * outlive recomposition and configuration changes.
     */
    val vm: LearningListViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // The top bar's right-hand text opens the "/activity/MeetingAnalysis" route through
        // routeToPage.
        FantasyScaffold(
            topBar = {
                FantasyNormalNavigationBar(title = "会议邀约", rightView = {
                    Text(
                        "邀约分析",
                        Modifier.fantasyClick { routeToPage("/activity/MeetingAnalysis") },
                        color = CustomColors.fc1,
                        fontSize = 14.sp
                    )
                })
            }
        ) {
            // Reading vm.isShowEmpty here makes Compose recompose the body when the flag flips.
            // That swaps the whole branch between the placeholder and the refresh list.
            if (vm.isShowEmpty) {
                AnimatedVisibility(
                    visible = vm.isShowEmpty,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    FantasyEmptyView(R.drawable.empty_default, "暂无学术项目")
                }
            } else {

                // The header shows its loading state from vm.isLoading. A pull calls
                // vm.requestData(true), so the refresh indicator depends on the view model
                // resetting isLoading when the request ends.
                FantasyHeaderRefresh(
                    vm.isLoading,
                    onRefresh = {
                        vm.requestData(true)
                    },
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                ) {
                    // No key is passed, so items are identified by position, and each model in
                    // vm.list becomes one card.
                    items(vm.list) { model ->
                        LearningListItemCell(model)
                    }
                }
            }

        }



    }

    @Composable
    fun LearningListItemCell(model: LearningProjectModel) {
        // Modifier order matters. The card style from ndCard is applied outside the clip, the
        // click area and white background are clipped to 10.dp corners, and the padding sits
        // inside the white area.
        Column(
            Modifier
                .ndCard()
                .clip(RoundedCornerShape(10.dp))
                .fantasyClick {
                    // LearningListItemClick(model) returns a function, and the trailing () invokes
                    // it when the card is tapped.
                    LearningListItemClick(model)()
                }
                .background(Color.White)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only a model whose status equals 5 gets the tinted warning banner at the top of the
            // card.
            if (model.status == 5) {
                // The banner background is the main color at 10% alpha with 4.dp corners, so the
                // main-colored text stays readable on it.
                Row(
                    Modifier
                        .background(
                            CustomColors.main
                                .copy(alpha = 0.1f),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(10.dp, 5.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(R.drawable.sv_tip_fill)
                    Text(
                        text = "会议已开始，继续邀约客户可能无法参与！",
                        color = CustomColors.main,
                        fontSize = 12.sp
                    )

                }

            }

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the project name all width left over after the fixed-size
                // invite label. Long names therefore cannot push that label off the card.
                Text(
                    text = model.scienceName,
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    text = "去邀约",
                    modifier = Modifier
                        .background(CustomColors.main, RoundedCornerShape(4.dp))
                        .padding(10.dp, 5.dp),
                    color = Color.White,
                    fontSize = 16.sp
                )

            }

            // A divider separates the title row from the detail rows below.
            NDLine()
            TitleContentView(
                title = "讲       师",
                content = model.lecturer,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                titleSize = 16.sp,
                contentColor = CustomColors.fc1,
                contentFontWeight = FontWeight.SemiBold,
            )

            TitleContentView(
                title = "会议方式",
                content = model.scienceWayString,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                titleSize = 16.sp,
                contentColor = CustomColors.fc1,
            )

            // Joins the two times with " - ". For example, startTime "09:00" and endTime "11:00"
            // show as "09:00 - 11:00".
            TitleContentView(
                title = "会议时间",
                content = "${model.startTime} - ${model.endTime}",
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                titleSize = 16.sp,
                contentColor = CustomColors.fc1,
            )

            // Bottom alignment keeps the copy icon level with the last line of the address when
            // the address wraps.
            Row(
                Modifier,
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) lets the address take the row's free width, which leaves room for the
                // copy icon at the end.
                TitleContentView(
                    title = "会议地点",
                    content = model.scienceAddress,
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    titleSize = 16.sp,
                    contentColor = CustomColors.fc1,
                    modifier = Modifier.weight(1f)
                )

                // The copy icon appears only when scienceWay is exactly the string "1". The click
                // handler is the value returned by LearningListCopyAddress(model).
                if (model.scienceWay == "1") {
                    Icon(
                        R.drawable.sv_copy_2,
                        modifier = Modifier
                            .fantasyClick(LearningListCopyAddress(model))
                    )
                }

            }

            // FillWidth scales the ad image to the card width and lets its height follow the
            // image's aspect ratio.
            FantasyImage(
                model.adImageUrl,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

        }
    }

}


/**
 * Draws a label followed by its value on one top-aligned row. contentSize defaults to titleSize,
 * so passing titleSize = 16.sp also makes the value 16.sp unless contentSize is given. A null
 * contentFontWeight leaves the value at Text's default weight.
 */
@Composable
fun TitleContentView(
    title: String,
    titleColor: Color = CustomColors.body3,
    titleSize: TextUnit = 12.sp,
    content: String,
    contentColor: Color = CustomColors.body3,
    contentSize: TextUnit = titleSize,
    contentFontWeight: FontWeight? = null,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        Text(title, color = titleColor, fontSize = titleSize)
        Text(content, color = contentColor, fontSize = contentSize, fontWeight = contentFontWeight)
    }
}
