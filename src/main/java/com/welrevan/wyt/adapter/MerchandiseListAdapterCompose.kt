/*
 * Fills existing ComposeView hosts with Compose content for a merchandise list: buildCell draws
 * one row as a MerchandiseCell above a thin divider, and buildTagViews draws the tag strip only
 * when the item calls for it. Each call sets the view's whole content, so calling again with
 * another item replaces what was shown before.
 */
package com.welrevan.wyt.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell
import com.welrevan.wyt.aaakotlin.pages.components.MerchandiseTagsView
import com.welrevan.wyt.cgi.data.MerchandiseModel

object MerchandiseListAdapterCompose {
    fun buildCell(
        item: MerchandiseModel,
        composeView: ComposeView,
        onClickAddCart: (MerchandiseModel) -> Unit, // 加入购物车
        goDetail: ((MerchandiseModel) -> Unit), // 跳转详情
        clickAddQhl: ((MerchandiseModel) -> Unit), // 加入快采
        clickLimitMessage: ((MerchandiseModel) -> Unit), // 限量提示
    ) {

        composeView.setContent {
            Column (
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
               // The cell takes its actions by name. It has no quick-purchase (快采) or limit-message
               // action, so clickAddQhl and clickLimitMessage go unused here.
               MerchandiseCell(
                   item = item,
                   onClickAddCart = onClickAddCart,
                   onClickAddZP = { _, _ -> },
                   goDetail = goDetail,
               )
                // Divider 0.4 dp tall and full width; the 12 dp start padding comes before the
                // background, so the indent stays uncoloured.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .background(CustomColors.line)
                        .fillMaxWidth()
                        .height(0.4.dp)
                )

           }
        }

    }

    // 商品标签视图
    @JvmStatic
    fun buildTagViews(
        item: MerchandiseModel,
        composeView: ComposeView,
    ){
        // When showTagView is false the content is still set, to an empty block, so tags from an
        // item shown earlier in this view are cleared.
        if (item.showTagView()) {
            composeView.setContent {
                MerchandiseTagsView(item = item, modifier = Modifier.padding(top = 6.dp, bottom = 3.dp))
            }
        }else {
            composeView.setContent {
                // 什么都不用显示
            }
        }

    }

}
