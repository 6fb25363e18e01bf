/*
 * Renders one customer as a white rounded card in a list, and tapping it routes to the customer
 * map detail page. The card stacks the name with an optional inline status icon, a row of
 * purchase-amount tags, the branch name, and the address with an optional distance. All content
 * comes from the CustomerModel argument, and the composable holds no state of its own.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.all.items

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
import com.google.accompanist.flowlayout.FlowRow
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.items.WeekPlanCustomerTagView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

@Composable
fun AllCustomerCell(item: CustomerModel) {

    getCurrentActivity()


    // itemVPadding is used for the outer horizontal margin, the corner radius and the inner
    // padding, so changing it changes all three.
    val itemVPadding = 10.dp
    val itemSpacing = 6.dp
    val cFlowSpacing = 8.dp
    // Modifier order matters here: the outer padding comes before clip, so the clip, the click
    // ripple and the white background all sit inside that margin with rounded corners, and only
    // the last padding insets the content.
    Column(modifier = Modifier
        .padding(horizontal = itemVPadding)
        .clip(RoundedCornerShape(itemVPadding))
        .fantasyClick{

            // The whole customer goes as a Parcelable under "cus", and its coordinates go as their
            // toString text under centerLat and centerLng.
            routeToPage("/activity/custMapDetail"){
                withBoolean("showAnchored",true)
                withParcelable("cus",item)
                withString("centerLat",item.lat.toString())
                withString("centerLng",item.lng.toString())
                withInt("fromType",2)
            }
        }
        .background(Color.White).padding(vertical = itemVPadding,horizontal = itemVPadding),verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.Start
    ){

        //客户名
        val xx = buildAnnotatedString {
            // The icon's text form becomes the placeholder's alternate text, and the children
            // lambda parses it back with Integer.parseInt. For example, icon 2131230800 travels as
            // "2131230800". Without an icon, no placeholder is appended and the inline map goes
            // unused.
            if (item.saleStatusType != null && item.saleStatusType?.icon != null){
                appendInlineContent("image", item.saleStatusType?.icon.toString())
            }
            append(item.custName ?: "")
        }

        // The inline icon gets a fixed 58 by 22 sp slot, centred vertically on the name text.
        Text(xx,
            color = CustomColors.fc1,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            inlineContent = mapOf(
                "image" to InlineTextContent(
                    Placeholder(
                        58.sp, 22.sp,
                        PlaceholderVerticalAlign.Center),
                    children = {
                        // the alternate text carries the status icon resource id
                        Image(Integer.parseInt(it), modifier = Modifier.offset(y = 0.dp))
                    }
                )
            ))

         // The row appears only when both amounts are non-empty, so it shows both tags or neither.
         // Only the current-month tag receives the growth rate.
         if(item.currentMonthPurchaseAmount?.isNotEmpty() == true && item.historyPurchaseAmount?.isNotEmpty() == true ){

               FlowRow( Modifier.fillMaxWidth(),mainAxisSpacing = cFlowSpacing,crossAxisSpacing = cFlowSpacing ){
                   if (item.currentMonthPurchaseAmount?.isNotEmpty() == true){
                       WeekPlanCustomerTagView(item.currentMonthPurchaseAmount,item.currentGrowthRate)
                   }
                   if (item.historyPurchaseAmount?.isNotEmpty() == true){
                       WeekPlanCustomerTagView(item.historyPurchaseAmount,null)
                   }
               }
         }

        // The branch line is left out entirely when the branch name is null or empty.
        if (item.branchNameStr?.isNotEmpty() == true){
            Text(item.branchNameStr?:"",color= CustomColors.fc1, fontSize = 14.sp)
        }


        //地址
        Row(horizontalArrangement = Arrangement.spacedBy(itemSpacing), verticalAlignment = Alignment.Top) {
            // weight(1f) gives the address the remaining width so it can wrap, while the divider
            // and the distance keep their natural size.
            Text(item.address?:"",  modifier = Modifier.weight(1f), color = CustomColors.fc3, fontSize = 13.sp)
            if (item.distanceStr?.isNotEmpty() == true){
                // This is a 0.6 dp wide, 13 dp tall divider, shifted 3 dp down.
                Box(modifier = Modifier
                    .offset(y = 3.dp)
                    .background(CustomColors.line)
                    .height(13.dp)
                    .width(0.6f.dp))
                Text(item.distanceStr?:"",color= CustomColors.fc3, fontSize = 13.sp)
            }
        }
    }
}
