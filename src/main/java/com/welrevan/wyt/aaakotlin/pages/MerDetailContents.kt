/*
 * Renders three blocks of a merchandise detail page, each reading only the MerchandiseModel it is
 * given and keeping no state. The price row always draws. The video and picture blocks return
 * before emitting anything when they have no content, so the caller needs no empty checks and no
 * header or white background shows for them. Each video is drawn by MerchandiseVideoCell and each
 * picture by FantasyImage.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.aaakotlin.pages.videos.MerchandiseVideoCell
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils

// 商品详情页（Java 的 MerDetailActivity）里用 Compose 画的三块：价格行、视频、商品图片

/**
 * 价格行：购买价（未定价时显示“暂未定价”）和划线的零售价
 */
@Composable
fun PriceRowContent(item: MerchandiseModel) {
    // memberPrice decides the label: null, unparsable text and zero all become 0.0. So "0.00" or
    // "abc" show 暂未定价 in grey, while "12.5" shows ¥ followed by buyPrice() in the danger colour.
    val isNotPrice = (item.memberPrice?.toDoubleOrNull() ?: 0.0) == 0.0
    Row(
        modifier = Modifier.background(Color.White).fillMaxWidth().padding(horizontal = 13.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = if (isNotPrice) "暂未定价" else "¥${item.buyPrice()}",
            color = if (isNotPrice) CustomColors.fc3 else CustomColors.danger,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // The struck-through retail price appears only when retailPrice parses above zero; null,
        // "0" or negative text hide it.
        val retailPrice = item.retailPrice?.toDoubleOrNull() ?: 0.0
        if (retailPrice > 0) {
            Text(
                text = "零售价¥${MathUtils.subZeroAndDot(item.retailPrice)}",
                color = CustomColors.fc3,
                fontSize = 12.sp,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}

/**
 * 商品视频：每个视频一格，点开播放
 */
@Composable
fun VideosCellContent(item: MerchandiseModel) {
    val videos = item.videoList ?: emptyList()
    if (videos.isEmpty()) return
    Column(
        modifier = Modifier.background(Color.White).fillMaxWidth().padding(13.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "商品视频", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        // Each video gets one cell, in list order; a null prodName is passed as an empty string.
        videos.forEach { MerchandiseVideoCell(item.prodName ?: "", it) }
    }
}

/**
 * 商品图片：正面、背面、45°、侧面、说明书，有几张显示几张
 */
@Composable
fun ProductDescCellContent(item: MerchandiseModel) {
    val picture = item.merchandisePicture
    // The five fields keep this fixed order. listOfNotNull drops nulls (all five when
    // merchandisePicture is null) and the filter drops empty strings, so frontPic "a.jpg", backPic
    // "" and the rest null leave one image.
    val pics = listOfNotNull(picture?.frontPic, picture?.backPic, picture?.fortyfivePic, picture?.disfrontPic, picture?.specificationPic)
        .filter { it.isNotEmpty() }
    if (pics.isEmpty()) return
    Column(
        modifier = Modifier.background(Color.White).fillMaxWidth().padding(13.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "商品图片", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        // Each image spans the full width and keeps its aspect ratio through FillWidth.
        pics.forEach { FantasyImage(it, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
    }
}
