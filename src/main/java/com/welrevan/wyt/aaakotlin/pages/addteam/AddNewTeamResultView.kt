/*
 * Shows a confirmation screen after a request to join a team has been submitted. It displays an
 * image, a message saying the request awaits the team manager's review with the team name in bold,
 * a note that the result will arrive as a system message, and a confirm button. Both the back
 * action and the button finish the current activity.
 */
package com.welrevan.wyt.aaakotlin.pages.addteam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

@Composable
fun AddNewTeamResultView(teamName: String?) {
    // Safe calls on this value below skip finishing when it is null.
    val activity = getCurrentActivity()

    FantasyScaffold(title = UniversalPageType.AddNewTeamResult.title, onBack = { activity?.finish() }) {
        // The padding modifiers add up: 18dp all round, plus 18dp horizontally, plus 52dp on top.
        // That gives 36dp on each side, 70dp at the top and 18dp at the bottom.
        Column(
            modifier = Modifier
                .padding(18.dp)
                .padding(horizontal = 18.dp)
                .padding(top = 52.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to Start, so the image overrides this to center itself
            // alone.
            Image(R.drawable.register_complete, modifier = Modifier.align(Alignment.CenterHorizontally))

            Spacer(modifier = Modifier.height(32.dp))

            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(buildAnnotatedString {
                    append("您已经成功提交申请，正在等待")
                    // With a null teamName the bold span is left out, and the two fixed fragments
                    // join with nothing between them.
                    teamName?.let {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(it)
                        }
                    }
                    append("团队管理者审核")
                }, color = CustomColors.fc2, fontSize = 15.sp)
                Text("审核结果将通过系统消息进行通知，请注意查收！", color = CustomColors.fc2, fontSize = 15.sp)
            }

            Spacer(modifier = Modifier.height(32.dp))

            // 50 percent corners on a 44dp-high button give fully rounded ends, 22dp in radius.
            FantasyButtonNormal(
                onClick = {
                    activity?.finish()
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                Text(text = "确认")
            }
        }
    }
}

@Preview
@Composable
fun AddNewTeamResultViewPreview() {
    // Previews the null-name case, so no bold team name appears.
    AddNewTeamResultView(null)
}
