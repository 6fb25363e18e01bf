/*
 * Renders one entry of a message feed as a Compose cell. FindCell shows an optional time line,
 * then either a deletion notice or one of three layouts chosen by messageType. FindNormalCell
 * draws a chat-style bubble with text and a three-per-row image grid, and FindCardCellWrap draws a
 * clickable card around caller-supplied content. FindNormalCell and FindCardCellWrap both end with
 * FindCellBottomTool. That footer reads the FindDetailViewModel that viewModel() returns for the
 * nearest owner, and uses it for deleting and for routing to read details.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.data.FindModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.FindDetailViewModel
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.currentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.aaakotlin.tools.screenWith

@Composable
fun FindCell(
    item: FindModel
){
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)){
        item.createTime?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // Only the exact value 1 counts as deleted; any other value, including null, falls through
        // to the normal rendering. A null deleteBy shows an empty name inside the quotes.
        if (item.isDelete == 1) {
            Text(
                text = "“${item.deleteBy ?: ""}”已删除该内容",
                modifier = Modifier.fillMaxWidth(),
                color = CustomColors.fc3,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        } else {
            // 1 picks the task layout and 2 the target layout; every other value, null included,
            // uses the plain bubble layout.
            when (item.messageType) {
                1 -> { FindTaskCell(item) }
                2 -> { FindTargetCell(item) }
                else -> { FindNormalCell(item) }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FindNormalCell(
    item: FindModel
){
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The sender header is shown only for messages from others; for one's own message it is
        // left out.
        if (item.isSelfMsg != 1) {
            Text(
                text = item.headTitle,
                color = CustomColors.fc1,
                fontSize = 14.sp
            )
        }
        // Exactly one of the two weighted Spacers is present, because their conditions are
        // opposites. A Spacer before the bubble pushes it right (own message), and one after it
        // pushes it left (others).
        Row {
            if (item.isSelfMsg == 1) Spacer(Modifier.weight(1f))
            // IntrinsicSize.Max makes the bubble as wide as its widest child rather than filling
            // the row, and own messages get a different background tint.
            Column(
                modifier = Modifier
                    .addCard(backgroundColor = if(item.isSelfMsg == 1) Color(0xFFF8EBE1) else Color.White)
                    .padding(10.dp)
                    .width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ){
                item.title?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                item.content?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = CustomColors.fc1,
                        fontSize = 14.sp,
                    )
                }
                // The viewer ViewModel and ImageViewer are only composed when there is at least
                // one picture.
                item.pictureUrlList?.takeIf { it.isNotEmpty() }?.let {
                    val viewModel: ImageViewerViewModel = viewModel()
                    ImageViewer(viewModel)
                    // side length of one image, three images per row
                    val pictureSize = (screenWith - 60f) / 3f - 1
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        maxItemsInEachRow = 3
                    ){
                        it.forEachIndexed { index, imageData ->
                            FantasyImage(
                                model = imageData.thumbnailPicUrl,
                                modifier = Modifier
                                    .fantasyClick {
                                        // The whole list is passed as original URLs, with null
                                        // originals becoming empty strings, together with the
                                        // tapped index, so the viewer can page through every image
                                        // starting at the one tapped.
                                        viewModel.show(it.map { it.originalPicUrl ?: "" }, index)
                                    }
                                    .size(pictureSize.dp),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }
                FindCellBottomTool(item)
            }
            if (item.isSelfMsg != 1) Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Wraps type-specific content in a card under the sender header; the card shows the title, then
 * content, then the footer tool row.
 */
@Composable
fun FindCardCellWrap(
    item: FindModel,
    clickCellRouteUrl: String? = null,
    content: @Composable ColumnScope.() -> Unit
){
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = item.headTitle,
            color = CustomColors.fc1,
            fontSize = 14.sp
        )
        Column(
            modifier = Modifier
                .fantasyClick { clickCellRouteUrl?.takeIf { it.isNotEmpty() }?.let { routeToPage("/activity/ComposeWebview") {
                    withString("url", it)
                } } }
                .animateContentSize()
                .addCard()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item.title?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            content()
            FindCellBottomTool(item)
        }
    }
}

/**
 * The default vm comes from viewModel(), so this footer reads the same owner-scoped
 * FindDetailViewModel instance as other callers in that scope.
 */
@Composable
fun FindCellBottomTool(
    item: FindModel,
    vm: FindDetailViewModel = viewModel()
){
    // The row is composed only if at least one of the two flags is exactly 1; otherwise nothing is
    // drawn.
    if (item.canDelete == 1 || item.isShowReadInfo == 1) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The activity is read during composition so the click handler can hand it to the
            // dialog later.
            val activity = currentActivity
            if (item.canDelete == 1) Icon(
                R.drawable.find_item_delete,
                modifier = Modifier.fantasyClick {
                    // Deletion happens only through the positive button of the confirmation
                    // dialog; dismissing it leaves the item untouched.
                    KTDialogTool.openNormal(
                        context = activity,
                        content = "是否删除该消息",
                        title = "注意",
                        clickPositive = {
                            vm.delete(item)
                        }
                    )
                },
                tint = CustomColors.fc3
            )
            // The weighted Box takes the free space, so the read info stays at the end even when
            // no delete icon is shown.
            Box(Modifier.weight(1f))
            if (item.isShowReadInfo == 1) {
                // When the read count equals the total count, only a static label is shown, with
                // no navigation.
                if (item.supUserReadCount == item.supUserCount) {
                    Text(
                        text = "全部已读",
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End
                    )
                } else {
                    // Otherwise a clickable summary is shown. Read and unread counts come from
                    // separate fields, so the unread figure is not derived from the total.
                    Row(
                        modifier = Modifier.fantasyClick {
                            // The detail page receives the screen ViewModel's id as supplierId
                            // together with this message's id.
                            routeToPage("/activity/FindMessageDetail/") {
                                withString("supplierId", vm.id)
                                withString("messageId", item.messageId)
                            }
                        },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${item.supUserReadCount}人已读/${item.supUserUnReadCount}人未读",
                            color = CustomColors.fc3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.End
                        )
                        Icon(id = R.drawable.arrow_gray_right)
                    }
                }
            }
        }
    }
}
