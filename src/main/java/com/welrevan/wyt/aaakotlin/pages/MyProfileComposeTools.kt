/*
 * Renders a profile-page sales dashboard card in Compose from a nullable sale panel model.
 * DashboardView keeps two pieces of local state, a mask flag and an expand flag. It passes the
 * mask flag into every section's content lambda, so one eye tap hides or shows all figures at
 * once. Each figure block is laid out by DashboardItemSectionView, a weighted clickable column.
 * DashboardItemSaleView turns a compare value's sign into a color and an arrow. Team-list mode
 * drops the header controls and the expand toggle, and by default starts expanded and unmasked.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.blankj.utilcode.util.ToastUtils
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult

/**
 * Shown in place of a sale value while figures are masked; the unit is still appended after it.
 */
const val disableText = "****"

@Composable
fun DashboardView(
    model: MainSaleDataPanelResult.FactoryUserPanel?,
    helpDoc: String? = null,
    isTeamList: Boolean = false,
    teamTitle: String? = "",
    isShowBottom: Boolean = isTeamList,
    isDisplay: Boolean = isTeamList,
) {

    // The local state shadows the parameter and reads it only on first composition, so a caller
    // passing a new isShowBottom later has no effect on an already shown card. Both flags default
    // to isTeamList, so the personal card starts collapsed and masked.
    var isShowBottom by remember {
        mutableStateOf(isShowBottom)
    }

    // Kept as a State object rather than a delegated var so each section lambda reads
    // isDisplay.value at composition time and picks up toggles.
    val isDisplay = remember {
        mutableStateOf(isDisplay)
    }

    // Keyed on isShowBottom, so the arrow angle is recomputed on every toggle: 180f while the
    // points row is shown, 0f while it is hidden.
    val rotate by remember(isShowBottom) {
        derivedStateOf {
            if (isShowBottom) 180f else 0f
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .padding(bottom = 10.dp),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = Color.White,
        elevation = 1.dp
    ) {
        // animateContentSize animates the height change when the points row appears or disappears.
        // The smaller bottom padding in non-team mode sits above the toggle box, which adds its
        // own 8dp vertical padding.
        Column(
            Modifier
                .animateContentSize()
                .padding(start = 15.dp, top = 13.dp, end = 15.dp, bottom = if (isTeamList) 13.dp else 3.dp),
            horizontalAlignment = CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (isTeamList) {
                Text(text = teamTitle ?: "",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    modifier = Modifier.align(Alignment.Start))
            } else {
                Row(verticalAlignment = CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("数据看板", color = CustomColors.fc1, fontSize = 16.sp)
                    Image(
                        painterResource(id = R.drawable.icon_wh),
                        null,
                        Modifier
                            .clip(CircleShape)
                            .fantasyClick {
                                // A null or empty document falls through to the toast instead of
                                // opening anything.
                                if (helpDoc != null && helpDoc.isNotEmpty()) {
                                    // Builds the action from the document value and invokes it
                                    // immediately.
                                    OpenHelpDocAction(helpDoc)()
                                } else {
                                    ToastUtils.showShort("暂不支持本功能说明文档查看，可联系技术人员对接！")
                                }
                            }
                    )

                    val eyeRes = if (isDisplay.value) R.drawable.ic_eye_open else R.drawable.ic_eye_close
                    Image(eyeRes, null, Modifier
                        .fantasyClick {
                            // Flipping this one flag re-renders all four sections, since each
                            // receives isDisplay.value.
                            isDisplay.value = !isDisplay.value
                        }
                        .padding(start = 2.dp))

                    // Takes the remaining width so the details link is pushed to the row's right
                    // end.
                    Spacer(modifier = Modifier.weight(1F))

                    // The details and the points sections all open the team data board, whose cards
                    // break these figures down by team.
                    Row(verticalAlignment = CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier.fantasyClick(onClick = OpenTeamDashboardAction)) {
                        Text("查看明细", color = CustomColors.fc3, fontSize = 14.sp)
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(R.drawable.arrow_gray_right, tint = CustomColors.fc3)
                    }
                }
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                // Each section gets weight 1f, so the two sections split the row width equally
                // after the 10dp spacer.
                DashboardItemSectionView("本月销售", { MonthSaleItemContent(model, isDisplay = isDisplay.value) })

                Spacer(modifier = Modifier.width(10.dp))

                DashboardItemSectionView("今日销售", { DaySaleItemContent(model, isDisplay = isDisplay.value) })
            }

            if (isShowBottom) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                    // In team-list mode canClick is false, so tapping a points section does
                    // nothing and no arrow is drawn next to its title.
                    DashboardItemSectionView("现有积分", { IntegralValueContent(model, isDisplay = isDisplay.value) }, !isTeamList, OpenTeamDashboardAction)

                    Spacer(modifier = Modifier.width(10.dp))

                    DashboardItemSectionView("昨日积分", { YesterdayIntegralValueContent(model, isDisplay = isDisplay.value) }, !isTeamList, OpenTeamDashboardAction)
                }
            }

            // Only the personal card gets the expand toggle. A team card keeps whatever
            // isShowBottom it started with.
            if (!isTeamList) {
                Box(Modifier
                    .fantasyClick {
                        isShowBottom = !isShowBottom
                    }
                    .fillMaxWidth()
                    .padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                    Image(painterResource(R.drawable.sjkb_down), null, Modifier.rotate(rotate))
                }
            }

        }
    }

}

@Composable
fun RowScope.DashboardItemSectionView(
    title: String,
    slot: @Composable ColumnScope.() -> Unit,
    canClick: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The whole column is the tap target. The tap is ignored when canClick is false or onClick is
    // null.
    Column(Modifier
        .fantasyClick {
            if (canClick) {
                onClick?.invoke()
            }
        }
        .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = CustomColors.fbb8c4c, fontSize = 14.sp)
            // The arrow shows only when a tap would actually do something, matching the guard in
            // the click handler above.
            if (canClick && onClick != null) Image(R.drawable.arrow_gray_right, null)
        }
        Spacer(modifier = Modifier.height(6.dp))
        // Invoked with this Column's ColumnScope, so slot content such as DashboardItemSaleView,
        // which is a ColumnScope extension, can be placed directly.
        slot.invoke(this)
    }
}

@Composable
fun ColumnScope.DashboardItemSaleView(
    isDisplay: Boolean,
    sale: MyOuterPerformanceResult.DataEntity?,
    compareTitle: String,
    compareValue: MainSaleDataPanelResult.CompareDataEntity?
) {

    // A missing, empty or "--" compare value counts as no trend.
    val compareIsUp = !compareValue?.value.isNullOrEmpty() && compareValue?.value != "--"
    // Maps the trend to 1, -1 or 0: "12%" gives 1, "-12%" gives -1, and null, "" or "--" give 0.
    val compareIsUpV = if(compareIsUp) if (compareValue?.value?.contains("-") == true) {
        // "50"
        // "-50"
        -1
    } else {
        1
    } else {
        0
    }

    Text(buildAnnotatedString {
        withStyle(SpanStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )) {
            // With figures shown, a null sale or null value falls back to "--". A null unit falls
            // back to "元".
            append(if (isDisplay) sale?.value ?: "--" else disableText)
        }
        append(sale?.unit ?: "元")
    },
        color = CustomColors.fc1,
        fontSize = 12.sp
    )

    Spacer(modifier = Modifier.height(4.dp))

    Row(verticalAlignment = CenterVertically, horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        Text(compareTitle, color = CustomColors.fc3, fontSize = 12.sp)
        // The color follows the trend even while the text is masked as "**", so a masked value can
        // still appear colored.
        Text(if (isDisplay) compareValue?.showStr ?: "--" else "**", color = when(compareIsUpV) {
            1 -> CustomColors.fE8282C
            -1 -> CustomColors.f50C858
            else -> CustomColors.fc3
        }, fontSize = 11.sp)
        // Crossfade fades between arrow states when the trend changes. For 0, or while masked, the
        // slot draws nothing.
        Crossfade(targetState = compareIsUpV) {
            when(it) {
                1-> if (isDisplay) Image(R.drawable.arrow_percent_up, null)
                -1 -> if (isDisplay) Image(R.drawable.arrow_percent_down, null)
            }
        }
    }
}

@Composable
fun ColumnScope.DashboardJiFenView(
    isDisplay: Boolean,
) {
    // Its isDisplay parameter is not read, and the row always shows an empty text.
    Row(verticalAlignment = CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            "",
            fontSize = 29.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Preview
@Composable
fun PreviewDashboardView() {
    // Builds a fresh view model just for the preview. A null factoryUserPanel is accepted, since
    // the model parameter is nullable and every field read falls back to "--".
    DashboardView(MyProfileHeaderViewModel().model?.factoryUserPanel)
}
