/*
 * Draws a white, padded form section with a header row above the caller's own content. The header
 * shows the title, adds a red "not required" note when isRequire is false, and puts a tappable
 * sample link on the right. That link shows only when lookSample is true and a click callback is
 * given. attachView runs inside the same Column, so its children follow the header's layout rules.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

@Composable
fun TitleAttachView(
    isRequire: Boolean = true,
    title: String, subtitle: String = "查看示例图",
    lookSample: Boolean = true,
    onClickLookSample: (() -> Unit)? = null,
    attachView: @Composable ColumnScope.() -> Unit
) {
    // spacedBy(12.dp) adds a 12dp gap between the header row and each child that attachView emits,
    // not just once before the block.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The outer SpaceBetween pushes this title group to the start and the sample link to
            // the end; with the link hidden, the title stays at the start.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = title,
                    color = CustomColors.fc2,
                    fontSize = 13.sp
                )
                // The marker appears only for optional fields and sits right after the title text.
                if (!isRequire) {
                    Text(
                        text = "（非必填）",
                        color = CustomColors.danger,
                        fontSize = 13.sp
                    )
                }
            }

            // 查看示例图
            if (lookSample && onClickLookSample != null) {
                // Both checks are needed: with lookSample true but a null callback, nothing is
                // drawn, so a link with no action never shows.
                Row(
                    modifier = Modifier
                        .fantasyClick(onClick = onClickLookSample),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = 4.dp)
                ) {
                    Text(
                        text = subtitle,
                        color = CustomColors.main,
                        fontSize = 12.sp
                    )
                    // The arrow uses the same main tint as the subtitle, so the link reads as one
                    // colored unit.
                    Icon(id = R.drawable.arrow_orange_right, tint = CustomColors.main)
                }
            }
        }

        // 图片
        attachView()
    }
}

@Preview
@Composable
fun TitleAttachViewPreview() {
    // The empty click lambda is still non-null, so the sample link shows; the empty trailing
    // attachView leaves only the header visible.
    TitleAttachView(
        isRequire = true,
        title = "标题",
        subtitle = "111",
        onClickLookSample = {
        }) {

    }
}
