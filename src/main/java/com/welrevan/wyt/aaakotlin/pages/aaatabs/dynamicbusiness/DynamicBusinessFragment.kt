/*
 * Builds a Compose screen of opportunity cards: ComposeContent lays out a padded LazyColumn inside
 * FantasyScaffold and passes the ZhaoShang entry of DynamicBusinessType to Cell. Cell draws a
 * rounded white card with a banner image sized from screenWith, a title row with an optional
 * weekly-count badge, and a content line. A tap is logged through TrackTool before the app routes
 * to a web page whose URL comes from ProjectConfig. The badge reads the cached user info in
 * LocalUserManager.shared each time Cell composes.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.dynamicbusiness

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.TrackEvent
import com.welrevan.wyt.aaakotlin.tools.TrackTool
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * Title slot content: one 18 sp line in CustomColors.fc1, invoked inside the navigation bar lambda
 * below.
 */
private val titleText: @Composable () -> Unit = {
    Text(text = "动态商机", color = CustomColors.fc1, fontSize = 18.sp)
}


/**
 * Navigation bar whose content slot holds the title text from titleText.
 */
private val navigationBar: @Composable () -> Unit = {
    FantasyNavigationBar {
        titleText()
    }
}


/**
 * Fragment whose Compose entry point is ComposeContent; each card is drawn by Cell.
 */
class DynamicBusinessFragment : BaseComposeFragment() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold {
            val list = remember {
                DynamicBusinessType.items
            }
            LazyColumn(
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // A single item is emitted, for ZhaoShang, so the list shows one card however many
                // entries items holds.
                item {
                    Cell(item = DynamicBusinessType.ZhaoShang)
                }
            }
        }
    }

    @Composable
    fun Cell(item: DynamicBusinessType) {
        // Order matters: clip comes before background so the white fill is cut to the 10 dp
        // rounded corners, and padding comes last so it insets the content inside the white card
        // rather than around it.
        val modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick {
                // Only ZhaoShang has a tap action: the event is logged first, then the route opens
                // with ProjectConfig.zhaoShangUrl as its "url" string argument.
                when (item) {
                    DynamicBusinessType.ZhaoShang -> {
                        TrackTool.track(TrackEvent.招商)
                        routeToPage("/activity/ComposeWebview") {
                            withString("url", ProjectConfig.zhaoShangUrl)
                        }
                    }
                    else -> {

                    }
                }
            }
            .background(Color.White)
            .padding(10.dp)
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Banner height follows screen width: with screenWith 375 it is (375 - 40) *
            // 0.46760562 ≈ 156.6 dp, and FillBounds stretches the icon to exactly that box.
            Image(
                item.icon,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(((screenWith - 40) * 0.46760562f).dp),
                contentScale = ContentScale.FillBounds,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title and badge all the width left after the desc text, so
                // desc keeps its natural width at the right end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = CustomColors.fc1,
                    )
                    if (item == DynamicBusinessType.ZhaoShang) {
                        // A null userInfo or null count is treated as 0, so the badge appears only
                        // when this week's count is positive.
                        if ((LocalUserManager.shared.userInfo?.thisWeekMerchantsProdCount
                                ?: 0) > 0) {
                            // IntrinsicSize.Min with weight(fill = false) lets the badge shrink to
                            // its text but never grow past the remaining row width; at that limit
                            // the single-line text is ellipsized.
                            Box(
                                modifier = Modifier
                                    .width(IntrinsicSize.Min)
                                    .weight(1f, fill = false),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // Drawn first so it sits behind the text; fillMaxWidth stretches
                                // the background to the Box width that the text sets.
                                Image(
                                    R.drawable.sv_pop_tip_bg,
                                    modifier = Modifier.fillMaxWidth(),
                                    contentScale = ContentScale.FillBounds
                                )
                                // The 6 dp start padding keeps the text off the left edge of the
                                // background image.
                                Text(
                                    text = "本周新增" + LocalUserManager.shared.userInfo?.thisWeekMerchantsProdCount + "个好品种",
                                    modifier = Modifier.padding(start = 6.dp),
                                    color = Color.White, fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
                Text(
                    text = item.desc,
                    fontSize = 14.sp,
                    color = CustomColors.fc3,
                )
            }
            Text(
                text = item.content,
                fontSize = 14.sp,
                color = CustomColors.fc3,
            )
        }
    }

}
