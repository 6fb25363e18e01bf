/*
 * Renders one task message as a Compose card, choosing a layout from the task's messageCode.
 * FindTaskCell is the entry point: code 4 goes to a completion cell, and every other code is
 * wrapped in FindCardCellWrap with the detail button added after it. Inside that wrapper, code 3
 * gets a member progress table, code 5 a red reward-style card, and any other code the normal
 * card. The normal and progress layouts share taskDesc for their description block. Both taskDesc
 * and the red card call buildTaskDesc to highlight the task's date range and customer count inside
 * the description text.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.FindModel
import com.welrevan.wyt.aaakotlin.data.MessageTaskModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun FindTaskCell(item:FindModel) {
    // A null taskInfoVo renders nothing at all, not even the detail button.
    item.taskInfoVo?.let { task ->
        if(task.messageCode == 4) {
            FindCompletionCell(item, task.taskName, task.taskDescription)
        } else {
            // Progress (3) and good (5) cards pass no route to the wrapper, while every other code
            // passes the task's routeUrl unchanged. Code 4 never reaches this line because the
            // branch above handles it.
            val routeUrl = if(task.messageCode in listOf(3, 4, 5)) null else task.routeUrl
            FindCardCellWrap(item, routeUrl) {
                when(task.messageCode) {
                    3 -> {
                        FindTaskProgressCell(task)
                    }
                    5 -> {
                        FindTaskGoodCell(task)
                    }
                    else -> {
                        FindTaskNormalCell(task)
                    }
                }
                // The detail button sits below whichever layout was chosen, inside the same
                // wrapper, and draws only when the model asks for it.
                lookDetailBtn(item)
            }
        }
    }
}

@Composable
private fun FindTaskNormalCell(model: MessageTaskModel) {
    val tintColor = model.tintColor
    // The card is marked invalid when canceled is 1, and taskDesc then also switches to plain
    // description text.
    CardWrap(
        invalid = model.canceled == 1,
        topImage = model.topbg,
        typeText = model.text,
        title = model.taskName ?: "",
        tinColor = tintColor
    ) {
        taskDesc(model)
        // The two display sections appear together only for taskType 2 with at least one
        // illustration URL. A type 2 task with a null or empty list shows neither.
        if (model.taskType == 2 && !model.illustrationUrlList.isNullOrEmpty()) {
            CardTagWrap(tintColor, "陈列展示图") {
                FindTaskImageWall(model)
            }

            CardTagWrap(tintColor, "陈列教程") {
                PictureTutorialContent(model)
            }
        }
        // The reward block is skipped for a null or empty taskReward, while the member section
        // below is always drawn.
        if (!model.taskReward.isNullOrEmpty()) {
            CardTagWrap(tintColor, "任务奖励（审核通过后）") {
                TaskRewardContent(model)
            }
        }
        CardTagWrap(tintColor, "任务成员") {
            with(FindTaskNormalCellSection(model)) { Content() }
        }
    }
}

@Composable
private fun FindTaskProgressCell(model: MessageTaskModel) {
    val tintColor = model.tintColor
    val taskProgressVo = model.taskProgressVo
    // The type label comes from progressTypeName rather than model.text, and falls back to empty
    // when taskProgressVo is null.
    CardWrap(
        invalid = model.canceled == 1,
        topImage = model.topbg,
        typeText = taskProgressVo?.progressTypeName ?: "",
        title = model.taskName ?: "",
        tinColor = tintColor
    ) {
        taskDesc(model)
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The expansion state is held with remember, so it lasts only while this cell stays in
            // composition and starts collapsed again after that.
            val isExpanded = remember { mutableStateOf(false) }
            // The header has four columns in the same order as each member row's values below:
            // name, numTitle, progressTitle and completion status name. Only its top corners are
            // rounded, so it joins the rows beneath it.
            FindProgressRow(
                listOf(
                    "成员姓名",
                    model.numTitle,
                    model.taskProgressVo?.progressTitle ?: "",
                    "完成进度"
                ),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .background(
                        tintColor,
                        RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
                    )
                    .padding(10.dp)
            ) { _, text ->
                Text(text, color = Color.White, fontSize = 14.sp)
            }

            // Collapsed list shows only the first 10 members
            val taskMembers = if(isExpanded.value) {
                model.taskProgressVo?.taskMemberVos ?: emptyList()
            } else {
                model.taskProgressVo?.taskMemberVos?.take(10) ?:  emptyList()
            }

            // Each member row hands cell styling to FindTaskProgressMemberText, which receives the
            // column index (0 to 3) and the text for that column.
            taskMembers.forEach { taskMember ->
                FindProgressRow(
                    listOf(
                        taskMember.linkMan ?: "",
                        taskMember.totalCount ?: "",
                        taskMember.currentCount ?: "",
                        taskMember.completionStatusName ?: ""
                    ),
                    modifier = Modifier.padding(horizontal = 20.dp)
                ) { index, text ->
                    FindTaskProgressMemberText(taskMember).Content(index, text)
                }
            }

            // The expand toggle appears only when there are more than 10 members. For example,
            // with 20 members the list shows 10 collapsed and all 20 expanded.
            if((model.taskProgressVo?.taskMemberVos?.size ?: 0) > 10) {
                // Clicking flips isExpanded, which recomposes the member list above it. The arrow
                // icon turns 180 degrees while the list is expanded.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fantasyClick(onClick = { isExpanded.value = !isExpanded.value }),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = if(isExpanded.value) "收起" else "展开全部", color = CustomColors.fc3, fontSize = 12.sp)
                    Icon(
                        id = R.drawable.icon_filter_down,
                        modifier = Modifier.rotate(if(isExpanded.value) 180F else 0F),
                        tint = CustomColors.fc3
                    )
                }
            }
        }
    }
}

@Composable
private fun FindTaskGoodCell(model: MessageTaskModel) {
    // This fixed red background does not depend on model.tintColor, which the other two layouts
    // use.
    val tintColor = Color(0xFFE44729)
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(tintColor)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val taskProgressVo = model.taskProgressVo
        // The banner image depends only on progressType being 5. Any other value, or a null
        // taskProgressVo, uses the other drawable.
        Image(
            resId = if(taskProgressVo?.progressType == 5) R.drawable.task_good_tb else R.drawable.task_good_xb,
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
                model.taskName ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                color = Color.White
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp)) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Text(
                        "任务说明",
                        modifier = Modifier
                            .background(CustomColors.ffF4CE97, RoundedCornerShape(bottomEnd = 10.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        color = CustomColors.ffB82714
                    )
                    val taskDescription = model.taskDescription ?: ""
                    val taskDate = "${model.taskStartDate ?: ""}-${model.taskEndDate ?: ""}"
                    // The date range and customer count are highlighted in CustomColors.ffF4CE97,
                    // the same colour as the tag backgrounds, instead of buildTaskDesc's default.
                    // Unlike taskDesc, this layout does not check canceled before highlighting.
                    Text(
                        buildTaskDesc(taskDescription, taskDate, (model.taskCustNum ?: ""), CustomColors.ffF4CE97),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                        fontSize = 14.sp,
                        color = CustomColors.white
                    )
                    if(model.taskSubDescription.isNullOrEmpty().not()) {
                        Text(
                            model.taskSubDescription ?: "",
                            modifier = Modifier.padding(horizontal = 10.dp),
                            fontSize = 12.sp,
                            color = CustomColors.white
                        )
                    }
                }

                if (model.taskReward.isNullOrEmpty().not()) {
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        Text(
                            "任务奖励（审核通过后）",
                            modifier = Modifier
                                .background(CustomColors.ffF4CE97, RoundedCornerShape(bottomEnd = 10.dp))
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp,
                            color = CustomColors.ffB82714
                        )
                        Text(
                            model.taskReward ?: "",
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                            fontSize = 14.sp,
                            color = CustomColors.white
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .clip(RoundedCornerShape(10.dp))
                    ) {
                    // The header has three columns and no progressTitle column, unlike the
                    // progress layout, so in the member rows below index 2 is the completion
                    // status.
                    FindProgressRow(
                        listOf(
                            "成员姓名",
                            model.numTitle,
                            "完成进度"
                        ),
                        modifier = Modifier
                            .background(CustomColors.ffF4CE97)
                            .padding(10.dp)
                    ) { _, text ->
                        Text(text, color = Color.White, fontSize = 14.sp)
                    }
                    val userTextColor = CustomColors.fc1
                    // All members are listed here, with no 10-row limit or toggle. Missing values
                    // fall back to a single space rather than an empty string.
                    Column(
                        modifier = Modifier
                            .background(CustomColors.white)
                            .padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        (taskProgressVo?.taskMemberVos ?: emptyList()).forEach { taskMember ->
                            FindProgressRow(
                                listOf(
                                    taskMember.linkMan ?: " ",
                                    taskMember.totalCount ?: " ",
                                    taskMember.completionStatusName ?: " ",
                                )
                            ) { index, text ->
                                Text(
                                    text, color = if(index == 2){
                                        // The completion status turns green only when
                                        // completionStatus is 1. Every other column, and any other
                                        // status, uses fc1.
                                        if(taskMember.completionStatus == 1) CustomColors.ff34C759 else CustomColors.fc1
                                    } else userTextColor, fontSize = 14.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun taskDesc(model: MessageTaskModel) {
    CardTagWrap(model.tintColor, "任务说明") {
        // Canceled tasks show the description unstyled, with no date or count highlighting.
        if(model.canceled == 1) {
            Text(
                model.taskDescription ?: "",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                fontSize = 16.sp,
                color = CustomColors.fc1
            )
        } else {
            val taskDescription = model.taskDescription ?: ""
            // The dates are joined as start-end. For example, start "M1" and end "M3" give
            // "M1-M3", and this exact text must appear in the description to be highlighted.
            val taskDate = "${model.taskStartDate ?: ""}-${model.taskEndDate ?: ""}"
            Text(
                buildTaskDesc(taskDescription, taskDate, (model.taskCustNum ?: "")),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                fontSize = 16.sp,
                color = CustomColors.fc1
            )
        }
        // The sub-description is drawn in a smaller font below the main text, and only when it is
        // non-empty.
        if(model.taskSubDescription.isNullOrEmpty().not()) {
            Text(
                model.taskSubDescription ?: "",
                modifier = Modifier.padding(horizontal = 10.dp),
                fontSize = 12.sp,
                color = CustomColors.fc3
            )
        }
    }
}

@Composable
private fun lookDetailBtn(model: FindModel) {
    // Only the value 1 shows the button. Any other value, including 0, hides it.
    if(model.isShowDetailButton == 1) {
        // The click modifier comes first in the chain, so the whole full-width pill, padding
        // included, responds to taps. A tap routes to the web view page, and the lambda passes its
        // receiver to FindTaskLookDetailRoute(model) to fill in the route.
        Text(
            "详情查看",
            modifier = Modifier
                .fantasyClick(
                    onClick = {
                        routeToPage("/activity/ComposeWebview") { FindTaskLookDetailRoute(model)(this) }
                    }
                )
                .background(CustomColors.ffe9e9e9, CircleShape)

                .fillMaxWidth()
                .padding(vertical = 10.dp),
            textAlign = TextAlign.Center,
            fontSize = 14.sp, color = CustomColors.fc3,
        )

    }
}

/**
 * Builds the description as one styled string by walking a cursor left to right. Text before each
 * match is appended plain, the match itself is appended in highlightColor, and the cursor then
 * moves past it. Whatever follows the last match is appended plain, so the output text always
 * equals the input description and only the colouring differs.
 */
fun buildTaskDesc(taskDescription: String, date: String, taskCustNum: String, highlightColor: Color = CustomColors.danger): AnnotatedString {
    return buildAnnotatedString {
        var currentIndex = 0


        // Only the first occurrence of the date is highlighted. If the date is absent, the cursor
        // stays at 0.
        val dateIndex = taskDescription.indexOf(date)
        if (dateIndex != -1) {
            // 拼接高亮之前的内容
            append(taskDescription.substring(currentIndex, dateIndex))
            // 高亮部分
            withStyle(style = SpanStyle(color = highlightColor)) {
                append(date)
            }
            currentIndex = dateIndex + date.length
        }

        // The search starts at the cursor, so a count that appears only before the date stays
        // plain. Worked example: for "Run from M1-M3 at 30 shops", the date "M1-M3" is found at 9
        // and the cursor moves to 14. Then "30" is found at 18, " at " is appended plain, "30" is
        // highlighted, the cursor moves to 20, and " shops" is appended plain.
        val custNumIndex = taskDescription.indexOf(taskCustNum, startIndex = currentIndex)
        if (custNumIndex != -1) {
            // 拼接高亮之前的内容
            append(taskDescription.substring(currentIndex, custNumIndex))
            // 高亮部分
            withStyle(style = SpanStyle(color = highlightColor)) {
                append(taskCustNum)
            }
            currentIndex = custNumIndex + taskCustNum.length
        }
        // 添加剩余的文本
        append(taskDescription.substring(currentIndex))
    }
}
