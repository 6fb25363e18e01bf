/*
 * Builds the page body as a lambda that takes padding and lays out a lazy column from the view
 * model's state. If a current team is set, it comes first. The column then branches on the list.
 * With no items and no load in progress, it shows an empty message. With items, it shows a summary
 * line, one cell per invitation and an end marker. With no items while a load is running, nothing
 * follows the team row. The activity draws the team row and each cell, so this function only
 * decides which rows appear and in what order.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.theme.CustomColors

/**
 * Returns a composable lambda instead of being composable itself, so callers can pass it where a
 * (PaddingValues) -> Unit content slot is expected.
 */
internal fun InvitationCodeContent(
    vm: InvitationCodeViewModel,
    activity: InvitationCodeActivity
): @Composable (PaddingValues) -> Unit = { paddings ->
        LazyColumn(
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            reverseLayout = false,
        ) {
            //当前团队
            vm.currentTeam?.let {
                // The team row is added only when currentTeam is non-null. Otherwise the list
                // starts directly with the message or the summary.
                item {
                    activity.currentTeamView(team = it)
                }
            }
            //查询失败或查询未开始 --> 没有邀请过
            if (vm.items.isEmpty() && !vm.requestState.isLoading()) {
                // The 45dp top padding sets the message apart from the team row above it.
                item {
                    Text(
                        text = "暂无邀请信息",
                        fontSize = 18.sp,
                        color = CustomColors.body1,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp, 45.dp, 10.dp, 10.dp)
                    )
                }
            } else if (vm.items.isNotEmpty()) {
                //统计
                item {
                    // Mixes plain text with the two counts in the danger color. With totalSize 3
                    // and auditPassCount 2 it reads 已经邀请3名同事，审核通过2名.
                    Text(
                        text = buildAnnotatedString {
                            append("已经邀请")
                            withStyle(SpanStyle(color = CustomColors.danger)) {
                                append(vm.totalSize.toString())
                            }
                            append("名同事，审核通过")
                            withStyle(SpanStyle(color = CustomColors.danger)) {
                                append(vm.auditPassCount.toString())
                            }
                            append("名")
                        },
                        fontSize = 18.sp,
                        color = CustomColors.fc1,
                        fontWeight = FontWeight.Medium
                    )
                }
                //列表
                val list = vm.items
                // Adds one lazy row per invitation, in the order of vm.items.
                items(list) { item ->
                    activity.cell(item)
                }
                //永远到底了
                item {
                    // The end marker follows the last cell and appears only when there are items.
                    Text(
                        text = "- 永远到底了 -",
                        color = CustomColors.fc3,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }
}
