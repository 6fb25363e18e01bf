/*
 * Renders one customer list entry as a clickable white card with rounded corners: a bold title
 * line with an optional status icon inline before the customer name, then a row holding address, a
 * thin vertical divider and distance. Tapping the card routes to the map detail page, passing the
 * customer and its display coordinates as extras. The status icon travels as the alternate text of
 * an inline placeholder, a drawable resource id turned into a string, which the inline content
 * lambda receives as id and hands to iconImage.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel

/** 我的客户 列表项
 *  显示 名字，地址，距离
 * */
@Composable
fun CustomerCell(item: CustomerModel) {
    // Clip comes before background, so the white fill gets the 10dp rounded corners. Padding comes
    // after background, so the white also covers the padding area.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .ndCard()
            .clip(RoundedCornerShape(10.dp))
            .fantasyClick {
                // 跳转地图详情
                routeToPage("/activity/custMapDetail") {
                    // The route carries five extras: showAnchored true, the customer as a
                    // Parcelable, the map centre, and fromType fixed at 2.
                    withBoolean("showAnchored", true)
                    withParcelable("cus", item)
                    // The coordinates are sent as strings via toString, so the receiving page must
                    // parse them back to numbers.
                    withString("centerLat", item.showLatitude.toString())
                    withString("centerLng", item.showLongitude.toString())
                    withInt("fromType", 2)
                }
            }
            .background(Color.White)
            .padding(10.dp)
            .fillMaxWidth()
    ) {

        /** 拼装两个元素
         *  1： 客户名前面的 图标元素：不同的客户状态显示不同的 图标，通过占位的方式，显示成图片
         *  2：客户名字
         * */
        val string = buildAnnotatedString {
            // A status of 0 adds no placeholder, and the name then starts the line.
            if (item.custStatusNew != 0) {
                // The key "image" must match the key in the inlineContent map. The icon is laid
                // out in a 40 by 17 sp slot, centred vertically on the text.
                appendInlineContent(
                    "image",
                    MyCustomersViewModel.StatusOfMyCustomers.getInstance(item.custStatusNew).drawableRes.toString()
                )
            }
            append(item.custName)
        }

        //pic方式作用 客户名和图标 居中
        Text(
            text = string,
            color = CustomColors.fc1,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            inlineContent = mapOf(("image" to InlineTextContent(
                Placeholder(
                    width = 40.sp,
                    height = 17.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) { id -> Box{ ComposableSingletonsCustomerCellKt.iconImage(id) } }
            ))
        )

        //拼装  元素： 地址和距离
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp) ,
            verticalAlignment= Alignment.Top  ) {

            // The weight of 1 lets the address take the remaining width, so the distance keeps its
            // natural width.
            Text(
                color = CustomColors.fc3,
                fontSize = 13.sp,
                modifier = Modifier.weight(1f),
                text = with(item) {
                     // A null address is shown as empty text.
                     address
                }.orEmpty()
            )

            // The 0.6dp by 13dp divider is shifted 3dp down to line up with the 13sp text.
            Box(
                 modifier = Modifier
                    .offset(y = 3.dp)
                    .background(CustomColors.line)
                    .height(13.dp)
                    .width(0.6.dp)
            )

            Text(
                text = with(item) {
                             // A null distanceStr is shown as 未知.
                             distanceStr
                } ?: "未知",
                color = CustomColors.fc3,
                fontSize = 13.sp
            )
        }
    }
}
