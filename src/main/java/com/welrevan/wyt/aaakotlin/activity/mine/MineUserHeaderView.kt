/*
 * Draws the mine screen's header: a top row of actions pushed to the end, and below it the user's
 * avatar and name. Every value shown is read from model.userInfo. Taps either route to a page path
 * or open a chat with the current activity.
 */
package com.welrevan.wyt.aaakotlin.activity.mine

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.MineViewModel
import com.welrevan.wyt.aaakotlin.pages.components.UserIcon
import com.welrevan.wyt.aaakotlin.tools.currentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.meiqia.MeiqiaManager

@Composable
fun MineUserHeaderView( model: MineViewModel = viewModel()){

    // Read once per composition and captured by the chat click below; when it is null, that tap
    // does nothing.
    val activity = currentActivity

    Box(
        modifier = Modifier
            .padding(vertical=5.dp)
            .fillMaxWidth()
            .statusBarsPadding(),contentAlignment = Alignment.TopCenter) {

        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {

            Row(verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.spacedBy(10.dp)){
                // A weighted spacer takes all spare width, so the controls after it sit at the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                // When bindMultiAccount is false, the row holds only the two icons.
                if (model.userInfo.bindMultiAccount) {
                    Text(text = "切换账号", modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick {
                            routeToPage(page = "/activity/switchAccount")
                        }
                        .border(width=1.dp, CustomColors.fc1, CircleShape)
                        .padding(horizontal = 10.dp, vertical = 2.dp),color = CustomColors.fc1, fontSize = 14.sp)
                }
                Icon(id = R.drawable.ic_kefu_black, modifier = Modifier
                    .fantasyClick {
                        activity?.let { MeiqiaManager.startChat(it) }
                    }.size(20.dp), tint = CustomColors.fc1)
                Icon(id = R.drawable.ic_setting, modifier = Modifier
                    .fantasyClick {
                        routeToPage(page = "/activity/setting")
                    }.size(20.dp),tint = CustomColors.fc1)
            }

            Row(verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.spacedBy(10.dp)){
                // A null linkMan becomes an empty string here and on the next line, so the avatar
                // and name slot still render.
                UserIcon(model = model.userInfo.linkMan.orEmpty(),size = 55)
                // weight(1f) gives the name the width left after the size-55 avatar and the 10dp
                // gap.
                Text(text = model.userInfo.linkMan?:"",modifier = Modifier.weight(1f),color = CustomColors.fc1, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
