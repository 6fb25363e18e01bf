/*
 * Draws a pill-shaped button pinned to the bottom center of an enclosing Box, with an icon and a
 * label; tapping it opens the "/activity/FindSend/" route and passes the given team under the
 * "team" key. It is a BoxScope extension, so it can only be called inside a Box, as the preview
 * does.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun BoxScope.SendFindButton(team: TeamModel? = null) {
    // The shadow comes before the clip so the glow isn't cut off. The background comes after the
    // clip, so the fill is circular. The last padding is inside the fill and sets the pill's size
    // around the content.
    Row(
        modifier = Modifier
            .fantasyClick { routeToPage("/activity/FindSend/") { withParcelable("team", team) } }
            .padding(bottom = 12.dp)
            .navigationBarsPadding()
            .align(Alignment.BottomCenter)
            .shadow(8.dp, shape = CircleShape, clip = false, ambientColor = CustomColors.main, spotColor = CustomColors.main)
            .clip(CircleShape)
            .background(CustomColors.main)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(R.drawable.send_find)
        Text(text = "发布内容", color = Color.White, fontSize = 14.sp)
    }
}

@Preview
@Composable
fun SendFindButtonPreview() {
    Box {
        // The Box supplies the BoxScope receiver that SendFindButton needs for its bottom-center
        // alignment.
        SendFindButton(TeamModel())
    }
}
