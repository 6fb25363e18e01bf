/*
 * Renders a find-feed item that carries target information as a card, choosing the layout from the
 * target's message code. FindTargetCell is the entry point. Code 4 hands off to a completion cell
 * and stops. Every other code is wrapped in FindCardCellWrap and drawn as a progress cell (3), a
 * good cell (5) or a normal cell, followed by an optional detail button. The cell bodies share
 * helpers such as CardTagWrap and FindProgressRow, and they show missing text as empty or a single
 * space. The progress cell keeps one piece of local state: whether its member list is expanded.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.FindModel
import com.welrevan.wyt.aaakotlin.data.MessageTargetModel
import com.welrevan.wyt.aaakotlin.data.MessageTargetProgressModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun FindTargetCell(item: FindModel) {

    // When targetInfoVo is null, nothing at all is emitted for this item, not even the detail
    // button.
    item.targetInfoVo?.let { targetInfoVo ->

        if (targetInfoVo.messageCode == 4) {
            // The early return skips FindCardCellWrap and lookDetailBtn, so a completion item
            // never gets the shared wrapper or the detail button.
            FindCompletionCell(item, targetInfoVo.targetName)
            return
        }

        // Progress, completion and good cells do not navigate on tap
        FindCardCellWrap(item, if (listOf(3, 4, 5).contains(targetInfoVo.messageCode)) null else targetInfoVo.routeUrl) {
            when (targetInfoVo.messageCode) {
                3 -> {
                    FindTargetProgressCell(targetInfoVo)
                }

                5 -> {
                    FindTargetGoodCell(targetInfoVo)
                }

                else -> {
                    FindTargetNormalCell(targetInfoVo)
                }
            }

            // This is placed inside the wrapper after whichever body was chosen, so every non-4
            // code can show the button; lookDetailBtn decides on its own whether it appears.
            lookDetailBtn(item)
        }
    }
}

@Composable
fun FindTargetNormalCell(target: MessageTargetModel) {
    // The tint is computed once and passed both to the card and to every tag, so all parts of one
    // card share a colour.
    val tintColor = target.getTintColor()
    CardWrap(
        invalid = target.canceled == 1,
        topImage = target.topbg,
        typeText = target.targetTypeName?: "",
        title = target.targetName?: "",
        tinColor = tintColor
    ) {
        CardTagWrap(tinColor = tintColor, text = "目标商品") { FindTargetProdCell(target) }
        CardTagWrap(tinColor = tintColor, text = target.targetRewardNormalTitle) { FindTargetSalesCell(target) }
        CardTagWrap(tinColor = tintColor, text = "目标时间") { FindTargetTimeCell(target) }

        // The reward section is drawn only when targetRewardType is exactly 1; any other value,
        // including null, leaves it out.
        if (target.targetRewardType == 1) {
            CardTagWrap(tinColor = tintColor, text = "目标奖励：（审核通过后）") { FindTargetRewardCell(target) }
        }
        CardTagWrap(tinColor = tintColor, text = "任务成员") { FindTargetNormalCellColumnContent(target) }
    }
}

@Composable
fun FindTargetProgressCell(target: MessageTargetModel) {
    val tintColor = target.getTintColor()
    val progressVo = target.targetProgressVo
    CardWrap(
        invalid = target.canceled == 1,
        topImage = target.topbg,
        typeText = progressVo?.progressTypeName ?: "",
        title = target.targetName?: "",
        tinColor = tintColor
    ) {
        CardTagWrap(tinColor = tintColor, text = "目标商品") { FindTargetProgressCellColumnContent(target) }
        CardTagWrap(tinColor = tintColor, text = target.targetRewardProgressTitle) { progressRewardTitleContent(target) }
        CardTagWrap(tinColor = tintColor, text = "目标时间") { FindTargetTimeCell(target) }
        CardTagWrap(tinColor = tintColor, text = "整体进度") { progressTotalContent(target) }
        Text(text = "按出库时间统计", modifier = Modifier.padding(horizontal = 10.dp), color = CustomColors.fc3, fontSize = 12.sp)

        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The expanded flag is held by remember, so it survives recomposition but starts
            // collapsed again whenever this card leaves and re-enters composition.
            var isShowAll by remember { mutableStateOf(false) }

            // A targetAssessPeriod of 1 takes priority over progressType. When neither matches,
            // the third header column is an empty string rather than being dropped.
            val progressTitle = if (target.targetAssessPeriod == 1) {
                "本月目标进度"
            } else if (progressVo?.progressType == 1) {
                "今日新增进度"
            } else if (progressVo?.progressType == 2) {
                "本周新增进度"
            } else if (progressVo?.progressType == 3) {
                "本月新增进度"
            } else {
                ""
            }

            FindProgressRow(listOf("成员姓名", "整体目标进度", progressTitle),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .background(tintColor, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .padding(10.dp), { _, it -> Text(text = it, color = CustomColors.fc3, fontSize = 12.sp, textAlign = TextAlign.Center) }
            )

            // When collapsed, at most the first 10 members are shown. For example, with 14
            // members, 10 rows appear until the toggle is tapped, and then all 14 appear.
            val list: List<MessageTargetProgressModel.TargetMember> = if (isShowAll) {
                progressVo?.targetMemberVos ?: emptyList()
            } else {
                progressVo?.targetMemberVos?.take(10) ?: emptyList()
            }

            list.forEach { member ->
                FindProgressRow(listOf(member.linkMan?:" ", member.totalProgress?: " ", member.currentProgress?: " "),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    content = { index, text -> FindTargetProgressText(target, member, index, text) }
                )
            }

            // The size comes from the full member list, not the possibly truncated one, so the
            // toggle remains visible after expanding and can collapse the list again.
            val listSize = progressVo?.targetMemberVos?.size?: 0
            if (listSize > 10) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fantasyClick {
                            isShowAll = !isShowAll
                        },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = if (isShowAll) "收起" else "展开全部",
                        color = CustomColors.fc3, fontSize = 12.sp,
                    )
                    // The same down icon is turned 180 degrees while expanded, so it points up
                    // next to the collapse label.
                    Icon(R.drawable.icon_filter_down, modifier = Modifier.rotate(if (isShowAll) 180f else 0f), tint = CustomColors.fc3)
                }
            }
        }
    }
}

@Composable
private fun FindTargetGoodCell(model: MessageTargetModel) {
    // Unlike the other bodies, this cell does not use CardWrap or CardTagWrap. It draws its own
    // red rounded panel with white text.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFE44729))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A progressType of 5 selects one header image; any other value, including null, selects
        // the other.
        val benId = model.targetProgressVo?.progressType
        Image(
            if (benId == 5) R.drawable.task_good_tb else R.drawable.task_good_xb,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            Text(
                text = model.targetName ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )

            // The product text is limited to three lines with an ellipsis, while the other info
            // rows keep the default of unlimited lines.
            goodCellInfoRow("目标商品", model.targetProd, 3)
            goodCellInfoRow(model.targetRewardGoodTitle ?: "", model.targetSalesString)
            goodCellInfoRow("目标时间", model.targetTime)

            if (model.targetRewardType == 1) {
                goodCellInfoRow("目标奖励：（审核通过后）", model.targetReward)
            }

            Text(text = "按出库时间统计", modifier = Modifier.padding(horizontal = 10.dp), color = CustomColors.white, fontSize = 12.sp)

            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .clip(RoundedCornerShape(10.dp)),
                verticalArrangement = Arrangement.Top
            ) {
                FindProgressRow(
                    listOf("成员姓名", "完成进度"),
                    modifier = Modifier
                        .background(CustomColors.ffF4CE97)
                        .padding(10.dp)
                ) { _, text ->
                    Text(text = text, color = CustomColors.ffBB0042, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }

                Column(modifier = Modifier.background(CustomColors.white).padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    val list = model.targetProgressVo?.targetMemberVos ?: emptyList()
                    list.forEach { member ->
                        FindProgressRow(
                            listOf(member.linkMan ?: " ", (if (model.isMonthlyMessage == 1) member.monthlyProgress else member.totalProgress) ?: " "),
                            content = { _, text ->
                                Text(text = text, color = CustomColors.ffD25200, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                            }
                        )
                    }
                }
            }
        }
    }
}

// 目标销量：按月考核时写成“目标总销量/本月目标销量”，与 targetRewardProgressTitle 的标题对应
@Composable
private fun progressRewardTitleContent(target: MessageTargetModel) {
    // Example: sales "100" and monthly "20" give "100/20". A null monthly value gives "100/". When
    // the period is not 1, only "100" is shown.
    val sales = if (target.targetAssessPeriod == 1) "${target.targetSalesString ?: ""}/${target.monthlyTargetSalesString ?: ""}" else target.targetSalesString ?: ""
    Text(text = sales, modifier = Modifier.padding(horizontal = 10.dp), color = CustomColors.danger, fontSize = 16.sp)
}

// 整体进度：按月考核时取本月进度，否则取总进度
@Composable
private fun progressTotalContent(target: MessageTargetModel) {
    val progressVo = target.targetProgressVo
    // Only the chosen field is read, so a null monthly progress shows as empty text even if total
    // progress is present.
    val progress = if (target.targetAssessPeriod == 1) progressVo?.monthlyProgress else progressVo?.totalProgress
    Text(text = progress ?: "", modifier = Modifier.padding(horizontal = 10.dp), color = CustomColors.danger, fontSize = 16.sp)
}

@Composable
private fun goodCellInfoRow(title: String, subtitle: String?, maxLines: Int = Int.MAX_VALUE) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Text(
            text = title,
            modifier = Modifier
                .background(CustomColors.ffF4CE97, RoundedCornerShape(bottomEnd = 10.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = CustomColors.ffB82714,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(text = subtitle ?: " ", modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color = CustomColors.white, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = maxLines)
    }
}



@Composable
private fun lookDetailBtn(model: FindModel) {

    // The button appears only when isShowDetailButton is exactly 1; null or any other value hides
    // it.
    if (model.isShowDetailButton != 1) return

    Text(
        text = "详情查看",
        modifier = Modifier
            .fantasyClick {
                // On tap, the whole FindModel is wrapped in FindTargetDetailRoute and handed to
                // routeToPage together with the compose webview path.
                routeToPage("/activity/ComposeWebview", config = FindTargetDetailRoute(model))
            }
            .background(CustomColors.ffe9e9e9, CircleShape)
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        color = CustomColors.fc3,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}


@Preview
@Composable
private fun Preview() {
    // The preview renders an empty PreviewScreen with no cell inside it.
    PreviewScreen {
    }
}
