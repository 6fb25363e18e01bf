/*
 * Draws the header strip of a sales data card: a 42dp row holding a semibold title, a value group
 * that takes the leftover width, and a trailing slot supplied by the caller. The style picks the
 * decoration. Every style except FlowData gets a stretched red background image behind the row,
 * while FlowData gets a divider line under the row instead. All three texts take their color from
 * style.headTextColor.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Image
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.components.NDLine

/**
 * 卡片头部
 * @param style 样式
 * @param headTitle 主标题
 * @param headValue 主标题值
 * @param headCompare 主标题比较值
 * @param headRightView 头部右侧视图
 */
@Composable
fun DataCardHeaderView(
    style: DataCardStyle = DataCardStyle.Default,
    headTitle: String,
    headValue: String,
    headCompare: String,
    headRightView: (@Composable () -> Unit) = {}
) {
    // Box stacks the background image and the column from the same top-left corner, so the image
    // sits behind the text row.
    Box(modifier = Modifier.fillMaxWidth()) {
        //底图高度42
        if (style != DataCardStyle.FlowData) {
            // The 42dp height matches the Row's 42dp height below; changing one without the other
            // misaligns the background, and FillBounds stretches the image to that box regardless
            // of aspect ratio.
            Image(
                resId = R.drawable.pn_red_bg,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                contentScale = ContentScale.FillBounds
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .height(42.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // title
                Text(
                    text = headTitle,
                    color = style.headTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // data
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = headValue,
                        color = style.headTextColor,
                        fontSize = 16.sp
                    )

                    // The inner Row aligns children to the bottom, so this smaller 12sp text sits
                    // on the lower edge of the 16sp value.
                    Text(
                        text = headCompare,
                        color = style.headTextColor,
                        fontSize = 12.sp
                    )
                }
                // Because the data row has weight 1f, this slot ends up at the right edge; the
                // default empty lambda renders nothing.
                headRightView.invoke()
            }
            // FlowData has no background image, so this divider is what separates its header from
            // the content below.
            if (style == DataCardStyle.FlowData) {
                NDLine()
            }
        }

    }

}

/**
 * Uses the Default style, so the preview shows the red background and no divider.
 */
@Preview
@Composable
fun DataCardHeaderViewPreview() {
    DataCardHeaderView(
        headTitle = "动销品规",
        headValue = "28个",
        headCompare = "较前日-28%"
    )
}
