package com.welrevan.wyt.aaakotlin.pages.todo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.FaceRecognitionHelp
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.MyTodos
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.TodoModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.pages.components.addTodoTag
import com.welrevan.wyt.aaakotlin.tools.JumpTool

class LearnTodoActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // viewModel() returns the instance scoped to this activity, so ComposeContent and Preview
        // read and write the same object.
        val viewModel: LearnTodoViewModel = viewModel()
        FantasyScaffold(title = "我的待办", isLoading = viewModel.requestState.isLoading(), content = { paddingValues ->
            LazyColumn(
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                item {
                    Text(buildAnnotatedString {
                        append("我的待办(")
                        withStyle(SpanStyle(color = if (viewModel.myTodos.list?.isNotEmpty() == true) CustomColors.main else CustomColors.fc3)) {
                            append((viewModel.myTodos.list?.size ?: 0).toString())
                        }
                        append(")")
                    }, color = CustomColors.fc1, fontSize = 18.sp, fontWeight = FontWeight.Medium)
                }
                // A null list is treated as empty, so no rows appear.
                items(viewModel.myTodos.list ?: listOf()) { model ->
                    cell(model)
                }
                // The empty Spacer's top padding leaves 300dp of blank space after the last row.
                item {
                    Spacer(modifier = Modifier
                        .padding(top = 300.dp))
                }
            }
        })
    }

    @Composable
    fun cell(item: TodoModel) {
        Row(modifier = Modifier
            .fantasyClick {
                // Identity verification todos open face recognition instead of a link
                if (item.typeName == "身份验证") {
                    FaceRecognitionHelp.checkFaceRecognition(this@LearnTodoActivity)
                } else if (!item.url.isNullOrEmpty()) {
                    JumpTool.jumpForItemUrl(item.url, this@LearnTodoActivity)
                }
            }
            .addCard()
            .padding(10.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top) {
            // Null typeName or title render as empty text rather than failing.
            Text(text = item.typeName ?:"", modifier = Modifier.addTodoTag(),color = CustomColors.main, fontSize = 14.sp)
            // weight(1f) gives the title the row's remaining width after the tag.
            Text(text = item.title?:"", modifier = Modifier.weight(1f), color = CustomColors.fc1, fontSize = 14.sp, overflow = TextOverflow.Ellipsis)
        }
    }

    @Composable
    fun Preview() {
        val viewModel: LearnTodoViewModel = viewModel()
        // This assignment must come before ComposeContent so the list renders with data; each
        // model gets a 4-character and a 30-character random string.
        viewModel.myTodos = MyTodos((1..3).map {
            TodoModel(randomString(4), randomString(30))
        })
        ComposeContent()
    }
}
