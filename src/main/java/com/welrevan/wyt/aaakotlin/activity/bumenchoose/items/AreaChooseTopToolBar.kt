/*
 * Draws a white, full-width toolbar row with a select-all toggle, a pill-shaped search prompt and
 * a search label. It holds no state: the caller passes isSelected and receives taps through
 * callbacks, so the icon changes only when the caller recomposes with a new value. The prompt and
 * the label both call onClickSearch.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors

import com.welrevan.wyt.R

@Composable
fun AreaChooseTopToolBar(
    isSelected: Boolean = false,
    onClickAllSelected: () -> Unit,
    onClickSearch: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Clicking anywhere in this icon-and-label group calls onClickAllSelected, with the ripple
        // turned off.
        Row(modifier = Modifier.fantasyClick(enableRipple = false, onClick = onClickAllSelected), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Image(if (isSelected) R.drawable.cart_chosen else R.drawable.cart_un_chosen)
            Text(text = "全选", color = CustomColors.fc1, fontSize = 16.sp)
        }
        // The prompt is plain text, not an input field. Clipping first keeps the click feedback
        // and the b2 background inside the circle shape. Padding after the background keeps the
        // colour behind the inset text. weight(1f) gives the prompt all the width left over after
        // the other two items.
        Text(
            text = "输入省市\\区县名称搜索",
            modifier = Modifier
                .clip(CircleShape)
                .fantasyClick(onClick = onClickSearch)
                .background(CustomColors.b2)
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .weight(1f), color = CustomColors.fc3, fontSize = 14.sp
        )
        Text(
            text = "搜索",
            modifier = Modifier.fantasyClick(onClick = onClickSearch), color = CustomColors.main, fontSize = 16.sp
        )
    }
}
