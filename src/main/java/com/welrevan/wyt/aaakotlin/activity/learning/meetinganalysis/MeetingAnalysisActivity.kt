/*
 * Shows the meetings held in MeetingAnalysisViewModel under a search row, inside a pull-to-refresh
 * list. The text field writes into vm.keyword, and the date label reads vm.dateType. The keyboard
 * search action, the date label and the pull gesture each hand off to a click object:
 * SearchRefreshClick, DateChooseClick or RefreshClick. The list body comes from
 * ListContentBuilder, built with this activity. Cell draws one LearningProjectModel and builds
 * CellDetailClick, CopyAddressClick, InviteMembersClick and MoreClick with that model.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.items.ShareMeetingRow
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.LearningProjectModel

/**
 * The meetings the salesman (or the manager's team) shared: searched by name and filtered by
 * time, each with its attendance and its sharers; from a meeting to its detail, its invited
 * members or all its sharers.
 */
class MeetingAnalysisActivity : BaseComposableActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the keyword and date choice
     * it holds survive configuration changes such as rotation.
     */
    val vm by viewModels<MeetingAnalysisViewModel>()

    @Composable
    override fun ComposeContent() {
        // Captured here because LocalView can only be read inside a composable, while the onSearch
        // lambda below is not one; SearchRefreshClick is built with this view.
        val view = LocalView.current
        // The scaffold's loading flag is whatever vm.isFirstLoading() returns while this composes.
        FantasyScaffold(title = "会议分析", isLoading = vm.isFirstLoading()) {
            Column {
                Row(
                    modifier = Modifier.background(Color.White).padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The field shows vm.keyword and writes each edit back to it. weight(1f) gives
                    // it all the row width the date label leaves. The keyboard search action
                    // builds a SearchRefreshClick and invokes it at once (note the trailing call
                    // parentheses).
                    FantasyBaseTextField(
                        value = vm.keyword,
                        onValueChange = { vm.keyword = it },
                        modifier = Modifier
                            .weight(1f)
                            .background(CustomColors.b2, CircleShape)
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        placeholder = "请输入会议名称",
                        leftView = ComposableSingletonsMeetingAnalysisActivityKt.searchIcon,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { SearchRefreshClick(view, this@MeetingAnalysisActivity)() }),
                    )
                    // Shows the chosen date type's title, or the "选择时间" prompt while vm.dateType
                    // is null; a tap runs DateChooseClick.
                    Text(
                        text = vm.dateType?.title ?: "选择时间",
                        fontSize = 14.sp,
                        color = CustomColors.main,
                        modifier = Modifier.fantasyClick(onClick = DateChooseClick)
                    )
                }
                // The refreshing flag is a constant false here. A pull runs RefreshClick. Items
                // get 10dp padding around the list and 10dp between each other.
                FantasyHeaderRefresh(
                    refreshing = false,
                    onRefresh = RefreshClick(this@MeetingAnalysisActivity),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = ListContentBuilder(this@MeetingAnalysisActivity)
                )
            }
        }
    }

    /**
     * One meeting: name, time, place (copied on tap), its figures and its sharers.
     */
    @Composable
    fun Cell(model: LearningProjectModel) {
        // The card pads only vertically; each child adds its own 10dp horizontal padding, so the
        // sharer rows decide their own insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Name and time form one tap target that opens the detail. The click modifier comes
            // before the padding, so the padded margin is tappable too.
            Column(
                modifier = Modifier.fantasyClick(onClick = CellDetailClick(model)).padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(text = model.scienceName, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = CustomColors.fc1)
                // Start and end are shown as the model's raw strings joined by " - ", with no
                // formatting.
                Text(text = "${model.startTime} - ${model.endTime}", fontSize = 13.sp, color = CustomColors.fc3)
            }
            // An empty address draws nothing, so no blank line and no extra 8dp gap appear.
            if (model.scienceAddress.isNotEmpty()) {
                Text(
                    text = model.scienceAddress,
                    fontSize = 13.sp,
                    color = CustomColors.fc3,
                    modifier = Modifier.fantasyClick(onClick = CopyAddressClick(model)).padding(horizontal = 10.dp)
                )
            }
            // Three figures 15dp apart; only the attendance figure is underlined and clickable.
            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                Text(text = "浏览 ${model.viewCount}", fontSize = 13.sp, color = CustomColors.fc2)
                Text(text = "分享人数 ${model.shareUserCount}", fontSize = 13.sp, color = CustomColors.fc2)
                // Tapping the attendance count opens the meeting's invited members through
                // InviteMembersClick.
                Text(
                    text = "参会 ${model.attendorCount}",
                    fontSize = 13.sp,
                    color = CustomColors.main,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.fantasyClick(onClick = InviteMembersClick(model))
                )
            }
            // A null shareUserList draws no rows; each sharer row also gets the meeting's
            // scienceId.
            model.shareUserList?.forEach { ShareMeetingRow(it, model.scienceId) }
            // The "查看更多" link depends only on hasMoreShareUser, not on how many sharer rows were
            // drawn above; a tap runs MoreClick.
            if (model.hasMoreShareUser) {
                Text(
                    text = "查看更多",
                    fontSize = 13.sp,
                    color = CustomColors.main,
                    modifier = Modifier.fantasyClick(onClick = MoreClick(model)).padding(horizontal = 10.dp)
                )
            }
        }
    }
}
