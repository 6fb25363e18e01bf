/*
 * Renders one tappable row for a product's video, with the video name on the left and a
 * pill-shaped play badge pushed to the right. Tapping anywhere in the row opens a web view page
 * for the video's link, passing a fixed title and a share entity built from the product name.
 */
package com.welrevan.wyt.aaakotlin.pages.videos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.entity.ShareUrlEntity

@Composable
fun MerchandiseVideoCell(prodName: String, video: MerchandiseModel.Video) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically, modifier = Modifier
        .fantasyClick { gotoVideoPage(prodName, video) }
        .fillMaxWidth()) {
        // A null name shows as empty text, so the row still renders with only the badge.
        Text(text = video.name ?: "", color = CustomColors.fc1, fontSize = 14.sp)
        // The weight-1 spacer takes all leftover width, which keeps the badge at the right edge
        // however long the name is.
        Spacer(Modifier.weight(1f))
        // Clipping before the background makes the fill follow the circle, and padding after both
        // enlarges the pill around the icon and label.
        Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically, modifier = Modifier
            .clip(CircleShape)
            .background(CustomColors.b2)
            .padding(horizontal = 10.dp, vertical = 2.dp)) {
            Icon(R.drawable.sv_play)
            Text(text = "播放", color = CustomColors.main, fontSize = 12.sp)
        }
    }
}

// Opens the video link in the web view page, with share info for the product.
private fun gotoVideoPage(prodName: String, video: MerchandiseModel.Video) {
    val title = "视频资料"
    // The share title is the product name followed directly by the page title, with no separator.
    val shareEntity = ShareUrlEntity(prodName + title, video.link, R.drawable.pxzl)
    routeToPage("/activity/webview") {
        withString("title", title)
        withString("url", video.link)
        withSerializable("shareEntity", shareEntity)
    }
}
