/*
 * Renders one cart entry as a white rounded card that can be swiped to reveal a delete action and
 * tapped to open the cart detail page. The card shows the customer name, the branch name with a
 * product-count summary, and a row of product thumbnails. Deletion goes through the shared
 * CartViewModel, and navigation passes the entry's customer and branch ids to the detail route.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CartItemModel
import com.welrevan.wyt.aaakotlin.pages.cart.CartViewModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.aaakotlin.tools.routeToPage

import me.saket.swipe.SwipeAction
import me.saket.swipe.SwipeableActionsBox

@Composable
fun CartItemView(item: CartItemModel, vm: CartViewModel = viewModel()) {

    // The activity is read during composition so the swipe callback, which runs later outside
    // composition, can hand it to the dialog tool.
    val activity = getCurrentActivity()
    // Shadow and background use the same 10dp rounded shape, so the shadow follows the white
    // card's corners.
    SwipeableActionsBox(

        endActions = listOf(
            SwipeAction(
                onSwipe = {
                    KTDialogTool.openNormal(activity, "确认从购物车删除吗？") {
                        // The swipe itself never calls delete; deletion sits inside the lambda
                        // handed to the confirmation dialog.
                        vm.delete(item)
                    }
                },
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.icod_delete),
                        tint = Color.White,
                        contentDescription = null,
                        modifier = Modifier.padding(16.dp)
                    )
                },
                background = CustomColors.deleteBg
            )
        ),
        modifier = Modifier
            .shadow(4.dp, RoundedCornerShape(10.dp), ambientColor = CustomColors.line, spotColor = CustomColors.line)
            .background(Color.White, RoundedCornerShape(10.dp))
    ) {
        Column(
            modifier = Modifier
                .fantasyClick {
                    // The detail page gets this entry's customer and branch ids as string extras.
                    routeToPage("/activity/CartDetail") {
                        withString("custId", item.custId)
                        withString("branchId", item.branchId)
                    }
                }
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // orEmpty turns a null name into blank text instead of failing.
            Text(
                item.custName.orEmpty(),
                color = CustomColors.fc1,
                fontSize = 14.sp,
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f lets the branch name take the leftover width, which pushes the count
                // summary to the row's right end.
                Text(
                    item.branchName.orEmpty(),
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f)
                )
                // Only the number gets the darker fc1 colour; the words before and after it keep
                // the Text's fc3 colour. A count of 3 renders its digit highlighted between the
                // two fixed phrases.
                val str = buildAnnotatedString {
                    append("共")
                    withStyle(SpanStyle(color = CustomColors.fc1)) {
                        append(item.count.toString())
                    }
                    append("个品规")
                }
                Text(str,
                    color = CustomColors.fc3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            val prods = item.prodList
            // When prodList is null or empty, no thumbnail row is composed at all.
            if (prods.isNullOrEmpty().not()) {
                // four thumbnails share the screen width left after paddings and gaps
                val imgWidth = (screenWith - 70) / 4 - 1
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every entry in prodList gets a thumbnail of the same width. A failed or
                    // missing image falls back to the default drawable.
                    prods?.forEach {

                        FantasyImage(
                            model = it,
                            modifier = Modifier
                                .border(0.5.dp, CustomColors.bg)
                                .size(imgWidth.dp),
                            error = painterResource(R.drawable.mer_img_def)
                        )

                    }
                }
            }
        }
    }
}
