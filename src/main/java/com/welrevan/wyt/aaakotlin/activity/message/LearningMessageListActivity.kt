/*
 * Shows a learning-class message screen. The activity hosts FantasyScaffold, whose back action
 * finishes it, and fills the body with LearningMessageListView. That view builds a LazyColumn of
 * 100 identical LearningMessageCell items. Each cell draws a centered time line above a clickable
 * card holding a title, a divider and the content.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import android.os.Bundle
import androidx.activity.compose.setContent
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.fantasyColors
import com.zalrelin.components.widget.FantasyCard

/**
 * 学术课堂
 */
class LearningMessageListActivity:BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The back action only finishes this activity and sets no result.
            FantasyScaffold(title = "学术课堂",
                onBack = {
                    finish()
                }) {
                //学术课堂消息列表
                LearningMessageListView()
            }
        }
    }
}


@Composable
fun LearningMessageListView() {
    // Cells sit 6dp apart, and contentPadding adds 12dp on each side, 20dp above the first item
    // and 40dp below the last, all inside the scrolling area.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        contentPadding = PaddingValues(
            start = 12.dp,
            top = 20.dp,
            end = 12.dp,
            bottom = 40.dp,
        )
    ) {
        // Emits 100 separate keyless item entries, so the list holds 100 rows that all show the
        // same fixed sample text.
        repeat(100) {
            item {
                LearningMessageCell(time = "02-09 16:03:25",
                title = "【协议到期提醒】我们李华顾问提醒您今天新增一条消息，请及时查阅",
                content = "示范药房有限公司之前在会上提出的新增协议到期，需要更新，麻烦李华顾问在本周内给更新一次，我司会提供最新的营业执照我司会提供最新的营业执照"
                )
            }
        }
    }
}

/**
 * The time line sits on top with the card below it. All three strings are shown exactly as given,
 * and since no maxLines is set, long text wraps in full.
 */
@Composable
fun LearningMessageCell (time: String, title: String, content: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth lets TextAlign.Center center the time across the whole cell rather than
        // only within the text's own width.
        Text(
            text = time,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            fontSize = 11.sp,
            color = MaterialTheme.fantasyColors.front2,
            textAlign = TextAlign.Center,
        )
        // The handler passed to fantasyClick is empty, so tapping the card runs no action of its
        // own.
        FantasyCard(
            modifier = Modifier.fantasyClick { }.fillMaxWidth(),
            contentColor = MaterialTheme.fantasyColors.front2
        ) {
            Column(modifier = Modifier.padding(horizontal = 13.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start) {
                Text(
                    text = title,
                    fontSize = 12.sp,
                )
                Divider(color = MaterialTheme.fantasyColors.line, thickness = 0.5.dp)
                Text(
                    text = content,
                    fontSize = 13.sp,
                    color = MaterialTheme.fantasyColors.front1)
            }
        }
    }
}
