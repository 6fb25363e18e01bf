/*
 * Builds card-style building blocks for a detail screen with Jetpack Compose. The main card stacks
 * a banner over a rounded frame and runs caller content inside the frame's column. Callers can
 * nest a colored tag label and equal-width progress rows in that content. An image grid opens the
 * shared ImageViewerViewModel at the tapped position. The preview at the end nests them the way
 * callers are expected to.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage

/**
 * Card with a title and a banner image on top showing [typeText]; an invalid card is drawn gray.
 */
@Composable
fun CardWrap(
    invalid: Boolean = false,
    @DrawableRes topImage: Int,
    typeText: String,
    title: String,
    tinColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {

    // The column is drawn first and the banner second, so the banner paints on top. With TopCenter
    // alignment the banner sits centered over the frame's upper edge.
    Box(
        contentAlignment = Alignment.TopCenter,
    ) {
        // Modifier order matters here. The 17dp padding comes before the frame, so the border
        // starts 17dp down and the banner overlaps it. The 30dp padding comes after the frame, so
        // the title stays clear of the banner inside the frame. When invalid, a filled
        // CustomColors.line background replaces the border, so tinColor has no effect.
        Column(
            modifier = Modifier
                .padding(top = 17.dp)
                .then(
                    if (invalid) Modifier.background(
                        color = CustomColors.line,
                        shape = RoundedCornerShape(10.dp)
                    ) else Modifier.border(
                        width = 1.dp,
                        color = tinColor,
                        shape = RoundedCornerShape(10.dp)
                    )
                )
                .padding(
                    top = 30.dp,
                    bottom = 10.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            // Caller content runs in this Column, so its children get the 10dp spacing below the
            // title and the full-width frame.
            content()
        }
        Box(
            contentAlignment = Alignment.Center
        ) {
            // An invalid card always shows the gray drawable, so the topImage argument is ignored
            // in that case.
            Image(if (invalid) R.drawable.find_msg_top_gray else topImage)

            // Centered over the banner image, this row draws a 7dp by 1dp white dash, then the
            // type text, then a second dash.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .size(7.dp, 1.dp)
                )

                Text(
                    text = typeText,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )

                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .size(7.dp, 1.dp)
                )

            }
        }
    }
}

/**
 * Puts a label filled with tinColor, rounded only at its bottom-end corner, 5dp above the caller's
 * content. The label is only as wide as its text plus padding.
 */
@Composable
fun CardTagWrap(
    tinColor: Color,
    text: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .background(
                    color = tinColor, shape = RoundedCornerShape(
                        bottomEnd = 10.dp
                    )
                )
                .padding(
                    horizontal = 10.dp,
                    vertical = 5.dp,
                ),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )

        content()
    }
}


/**
 * Shows images in rows of three equal square cells, each taking weight 1f of the row width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImageWallRow(
    thumbnailPicUrlList: List<Any>,
    originPicUrlList: List<Any> = thumbnailPicUrlList,
    modifier: Modifier = Modifier.padding(horizontal = 10.dp),
    imageVM: ImageViewerViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        maxItemsInEachRow = 3,
    ) {
        // The index comes from the thumbnail list but is used to open originPicUrlList. By default
        // both are the same list, so a tap opens the viewer on the same image.
        for ((idx, it) in thumbnailPicUrlList.withIndex()) {
            FantasyLoadingImage(
                model = it,
                modifier = Modifier
                    .fantasyClick {
                        // Each click passes the whole origin list plus the tapped position, so the
                        // viewer can page through all the images.
                        imageVM.show(originPicUrlList, idx)
                    }
                    .weight(1f)
                    .aspectRatio(1f),
            )
        }

        // item不够时，补空占位item撑开 flow row 的高度
        thumbnailPicUrlList.size.rem(3).also { v ->
            if (v > 0) repeat(3 - v) {
                // The filler count comes from the remainder. For example, 5 thumbnails give 5 rem
                // 3 = 2, and repeat(3 - 2) adds one empty box. The last row then splits its width
                // three ways, like the rows above. With 0, 3 or 6 items the remainder is 0 and
                // nothing is added.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                )
            }
        }
    }
}

/**
 * Gives every string a cell of equal weight. The content lambda receives the index and text, so
 * the caller chooses how each cell is drawn.
 */
@Composable
fun FindProgressRow(
    list: List<String>,
    modifier: Modifier = Modifier,
    content: @Composable (Int, String) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for ((i, s) in list.withIndex()) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = when (i) {
                    0 -> Alignment.CenterStart
                    list.lastIndex -> Alignment.CenterEnd
                    else -> Alignment.Center
                },
            ) { content(i, s) }
        }
    }
}


// ==================Preview===================
@Preview
@Composable
fun CardWrapPreview() {

    // PreviewScreen is called before the Column in the preview's composable body.
    PreviewScreen()

    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {

        val tinColor = CustomColors.main
        CardWrap(
            invalid = false,
            topImage = R.drawable.find_msg_top_org,
            typeText = "陈列任务",
            tinColor = tinColor,
            title = "这是任务名称"
        ) {
            CardTagWrap(
                tinColor = tinColor,
                text = "tag 标签",
            ) {
            }

            // The header row gets 10dp outer padding, then a tinted background with rounded top
            // corners, then 10dp inner padding. Its text therefore starts 20dp in from the card
            // edge.
            FindProgressRow(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .background(
                        tinColor,
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                        )
                    )
                    .padding(10.dp),
                list = listOf(
                    "成员姓名",
                    "陈列数量",
                    "今日数量",
                    "完成进度",
                )
            ) { i, s -> Text(text = s, color = Color.White) }

            // A padding of 20dp matches the header's 10dp outer plus 10dp inner padding, so the
            // data cells line up under the header cells.
            FindProgressRow(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                list = listOf(
                    "张三",
                    "3",
                    "10",
                    "完成",
                )
            ) { i, s -> Text(text = s, color = Color.Black) }
        }

        // The invalid card has empty content, so it shows the gray frame, the gray banner and the
        // title only.
        CardWrap(
            invalid = true,
            topImage = R.drawable.find_msg_top_org,
            typeText = "陈列任务",
            tinColor = tinColor,
            title = "这是任务名称"
        ) {

        }
    }
}
