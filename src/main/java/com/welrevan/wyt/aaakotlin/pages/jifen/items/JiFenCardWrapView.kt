/*
 * Draws a points card as a stack of layers in one Box: a full-width background image, a dashed
 * divider, a centered content slot and a bottom row of buttons. The box's height follows from its
 * width through a fixed aspect ratio. Every vertical offset is a fraction of a card height derived
 * from screenWith, so the layers stay in the same relative places on any screen width.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDDashLine
import com.welrevan.wyt.aaakotlin.tools.screenWith

/**
 * <pre>
 * 积分卡片容器：背景图上居中放内容，底部放一排按钮
 * </pre>
 */
@Composable
fun JiFenCardWrapView(
    content: @Composable () -> Unit,
    bottomBtns: @Composable RowScope.() -> Unit
) {
    // Width divided by height, used both for aspectRatio and to derive cardHeight, so the two stay
    // consistent.
    val ratio = 0.8488372f
    // 卡片高度，各处间距按它的比例计算
    val cardHeight = screenWith / ratio
    // cardHeight matches this Box's real height only while the box spans the full screenWith.
    // Example: screenWith 360 gives cardHeight ≈ 424.1, and the box laid out 360 wide is also ≈
    // 424.1 tall.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .aspectRatio(ratio)
            .fillMaxWidth()
    ) {
        // Drawn first, so it sits behind every later child.
        Image(
            R.drawable.huikuan_bg,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        // The bottom offset is about 28.2% of the height, about 119.7 dp for a 424.1 card, placing
        // the line between the content area and the button row.
        NDDashLine(modifier = Modifier
            .padding(bottom = (cardHeight * 0.28217053f).dp)
            .padding(horizontal = 35.dp)
            .align(Alignment.BottomCenter))
        // The content area ends 31% above the bottom, just above the dashed line at 28.2%, so
        // centered content cannot overlap it.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .padding(
                    top = (cardHeight * 0.03875969f).dp,
                    bottom = (cardHeight * 0.31007752f).dp
                )
                .fillMaxSize()
        ) {
            content()
        }
        // Sits about 10.9% above the bottom, below the dashed line; the RowScope receiver lets
        // callers use weight.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(bottom = (cardHeight * 0.10852713f).dp)
                .padding(horizontal = 35.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            bottomBtns()
        }
    }
}


/**
 * Preview showing two equal-weight buttons separated by 10 dp spacers and an empty content slot.
 */
@Composable
@Preview
private fun _preview() {
    PreviewScreen {
        JiFenCardWrapView(content = {

        },
            bottomBtns = {
                Spacer(modifier = Modifier.width(10.dp))
                Button(
                    {}, modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(5.dp),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    Text(
                        text = "111111", fontSize = 12.sp,
                        color = Color(0xffffffff),
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Button(
                    {}, modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(5.dp),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    Text(
                        text = "兑换记录", fontSize = 12.sp,
                        color = Color(0xffffffff),
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            })
    }
}
