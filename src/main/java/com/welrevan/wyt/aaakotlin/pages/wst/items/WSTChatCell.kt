/*
 * Renders chat rows on the chat screen. WSTChatCell picks a bubble by item.role: user text goes in
 * a right-aligned bubble, and assistant text is revealed character by character by a coroutine
 * that advances item.currentIndex. The assistant's report icon stores its item in the file-level
 * juBaoOwner and calls vm.clickJuBao(). Only the cell whose item matches juBaoOwner composes
 * JuBaoSheet. Visibility comes from vm.showJuBao, and the options come from vm.reportList.
 * WSTChatLoadingCell reuses the assistant bubble's border and background around a bounce
 * animation.
 */
package com.welrevan.wyt.aaakotlin.pages.wst.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.components.NDThreeBounceAnimation
import com.welrevan.wyt.aaakotlin.data.WSTChatModel
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.pages.wst.WSTChatViewModel
import com.welrevan.wyt.aaakotlin.pages.wst.WSTReportModel
import com.welrevan.wyt.aaakotlin.tools.getScreenWith
import com.welrevan.wyt.aaakotlin.tools.localDelay

@Composable
fun WSTChatCell(item: WSTChatModel) {

    // Only primary and onPrimary are overridden here; every other colour is inherited from the
    // enclosing theme for all the cells below.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = Color.Blue,
            onPrimary = Color.Gray
        )
    ) {
        // Any role other than "user" or "assistant" renders nothing. A null dialogContent becomes
        // a single space, so the user bubble still gets one character of text.
        when(item.role) {
            "user" -> {
                // 用户
                WSTChatUserCell(item.dialogContent ?: " ")
            }
            "assistant" -> {
                // 机器人
                WSTChatAssistantCell(item)
            }
        }
    }
}


@Composable
fun WSTChatUserCell(text: String) {
    Row (
        modifier = Modifier.fillMaxWidth()
    ) {
        // The weighted spacer takes all width left over, which pushes the bubble to the right
        // edge.
        Spacer(Modifier.weight(1f))
        // Background comes before padding, so the colour fills the 10dp inset. Width is capped at
        // 85% of getScreenWith() read as dp; for example, 400 gives a 340dp cap.
        Box (
            modifier = Modifier
                .background(
                    color = CustomColors.main,
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 10.dp)
                )
                .padding(10.dp)
                .widthIn(0.dp, (getScreenWith() * 0.85).dp)
        ) {
            // The field is disabled and read-only with an empty onValueChange, so it only displays
            // text and never edits it.
            BasicTextField(
                value = text,
                onValueChange = {},
                modifier = Modifier
                    .defaultMinSize(0.dp)
                    .wrapContentWidth(),
                enabled = false,
                readOnly = true,
                textStyle = TextStyle(Color.White, fontSize = 15.sp)
            )
        }
    }
}


// The assistant message whose report icon was tapped last; only its cell shows the sheet.
private var juBaoOwner by mutableStateOf<WSTChatModel?>(null)

@Composable
fun WSTChatAssistantCell(item: WSTChatModel, vm: WSTChatViewModel = viewModel()) {

    // Acts as the typing cursor rather than an index. For a 10-character animatedText,
    // currentIndex 4 yields " ▉" and currentIndex 10 yields "". Keying remember on
    // item.currentIndex rebuilds the derived value whenever a recomposition sees a new index.
    val currentIndex by remember(item.currentIndex) {
        derivedStateOf {
            if (item.currentIndex >= item.animatedText.length) {
                ""
            } else {
                " ▉"
            }
        }
    }

    // Restarts each time dialogContent changes. The guard uses a strict greater-than, so an index
    // equal to the content length still runs the loop.
    LaunchedEffect(item.dialogContent) {  // 监听 dialogContent 的改变
        if (item.currentIndex > (item.dialogContent?.length ?: 0)) return@LaunchedEffect

        // 启动协程逐字显示文本
        val length = item.animatedText.length
        // Runs animatedText.length steps, each adding one to currentIndex after a random 5–50 ms
        // wait. A 20-character text therefore takes between 100 and 1000 ms of delays.
        // currentIndex is not reset first, so a non-zero start can end past the text length.
        repeat(length) {
            val delay = (5..50).random().toLong()  // 模拟打字效果的延迟
            localDelay(delay)
            item.currentIndex++
        }
    }

    // The sheet's visibility comes from the shared view model's showJuBao. Only the cell whose
    // report icon was tapped composes the sheet, which submits its own requestId.
    if (juBaoOwner === item) {
        // requestId is passed through as is, null included, and that is the id the sheet submits.
        JuBaoSheet(item.requestId)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color(0xFFF0F1F5),
                        shape = RoundedCornerShape(10.dp, 10.dp, 10.dp)
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp, 10.dp, 10.dp)
                    )
                    .padding(10.dp)
                    .widthIn(max = (getScreenWith() * 0.85).dp)
            ) {
                // take clips to the whole string once currentIndex passes the length, so an
                // overshoot from the loop above still shows the full text.
                val animatedText = item.animatedText.take(item.currentIndex) + currentIndex
                BasicTextField(
                    value = animatedText,
                    onValueChange = {},
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = CustomColors.fc1,
                        fontSize = 15.sp
                    ),
                )
            }
            // Here the spacer follows the bubble, so assistant messages stay on the left.
            Spacer(Modifier.weight(1f))
        }
        Icon(
            id = R.drawable.jubao,
            modifier = Modifier
                .fantasyClick {
                    // The owner is set before clickJuBao, so the sheet is composed in this cell
                    // and carries this item's requestId.
                    juBaoOwner = item
                    vm.clickJuBao()
                }
        )
    }
}


@Composable
fun JuBaoSheet(id: String?, vm: WSTChatViewModel = viewModel()) {
    // Dismissing only clears vm.showJuBao. juBaoOwner keeps its item, so the sheet stays composed
    // in that cell but hidden.
    BottomSheetView(
        visible = vm.showJuBao,
        onVisibleChange = { vm.showJuBao = false }
    ) {
        Column (
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "进一步反馈",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = CustomColors.fc1,
                    fontSize = 18.sp
                )

                Icon(
                    id = R.drawable.ic_close,
                    modifier = Modifier
                        .fantasyClick {
                            vm.showJuBao = false
                        }
                        .align(Alignment.CenterEnd)
                )
            }
            // Each report group shows its dictName as a heading over its children. A null name
            // becomes "" and null children become an empty list.
            vm.reportList.forEach { report ->
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(
                        text = report.dictName ?: "",
                        color = CustomColors.fc3,
                        fontSize = 16.sp
                    )
                    (report.children ?: listOf()).forEach { child ->
                        Row (
                            modifier = Modifier
                                .fantasyClick {
                                    // Clears every child in all groups, then toggles the tapped
                                    // one. Because the tapped child was just cleared, the toggle
                                    // always leaves it, and only it, selected.
                                    vm.reportList.flatMap { it.children ?: listOf() }.forEach {
                                        it.isSelected = false
                                    }
                                    child.isSelected = !child.isSelected
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Icon(if (child.isSelected) R.drawable.sv_choose else R.drawable.sv_unchoose)
                            Text(
                                text = child.dictName ?: "",
                                modifier = Modifier.weight(1f),
                                color = CustomColors.fc1,
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }

            // The submit button stays disabled until at least one child in any group is selected.
            NDFullButton(
                text = "提交",
                enabled = vm.reportList.flatMap { it.children ?: listOf() }.any { it.isSelected }
            ) {
                // Submits the id this sheet received from its owning cell.
                vm.clickReportCommit(id)
            }
        }
    }
}

@Composable
fun WSTChatLoadingCell() {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Uses the same border and white background as the assistant bubble, but without the 85%
        // width cap.
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = Color(0xFFF0F1F5),
                    shape = RoundedCornerShape(10.dp, 10.dp, 10.dp)
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp, 10.dp, 10.dp)
                )
                .padding(10.dp)
        ) {
            NDThreeBounceAnimation()
        }
        Spacer(Modifier.weight(1f))
    }
}
