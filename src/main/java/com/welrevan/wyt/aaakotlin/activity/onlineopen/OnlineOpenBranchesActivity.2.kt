package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.data.OnlineOpenBranchModel

@Composable
fun BranchCell(canChoose: Boolean, item: OnlineOpenBranchModel, onClick: () -> Unit) {
    // The click modifier comes before the background and padding, so the whole padded row responds
    // to taps.
    Row(
        modifier = Modifier
            .fantasyClick { onClick() }
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null branch name shows as blank text.
        Text(
            text = item.branchName.orEmpty(),
            color = if (canChoose) CustomColors.fc1 else CustomColors.fc3,
            fontSize = 16.sp,
        )
        // 支持电子首营标签
        if (item.isSupportFelectron) {
            TagView(
                "电子首营",
                Color.White,
                CustomColors.main,
            )
        }
        // The weighted spacer takes all leftover width, so the selection icon always sits at the
        // right edge however long the name and tag are.
        Spacer(Modifier.weight(1f))
        // Non-selectable rows get greyed text and no selection icon.
        if (canChoose) {
            FantasyImage(
                if (item.isSelected) R.drawable.ic_delete_report_selected else R.drawable.ic_delete_report_unselected,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }
}

@Composable
fun SectionTitleView(title: String) {
    // The height is fixed at 36dp first; wrapContentHeight then centres the single line of text
    // vertically inside that band.
    Text(
        text = title,
        modifier = Modifier
            .height(36.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        color = CustomColors.fc2,
        fontSize = 13.sp,
    )
}
