/*
 * Renders one customer row in the week-plan customer search list and routes its taps.
 * WeekPlanCustomerCell reads a WeekPlanCustomerRowModel and shows the name, purchase tags, the
 * address with its distance, the visit count for the month and an action button. Tapping the row
 * opens the customer map detail screen through ARouter. The button's behaviour depends on the view
 * model's temPlan flag and the item's hasAdd flag: it either starts a visit through the view model
 * or passes the row to operateCust to add or remove the customer from the plan.
 * WeekPlanCustomerTagView builds each purchase tag as annotated text, with an optional coloured
 * arrow placed through inline content.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search.items

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.google.accompanist.flowlayout.FlowRow
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanSearchCustomerViewModel
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.data.WeekPlanCustomerRowModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.utils.DialogUtils

// 以字符串形式传入的图片资源 id
private val offsetImage: @Composable (String) -> Unit = { it: String ->
  Image(
    it.toInt(),
    modifier = Modifier.offset(y = 1.5.dp)
  )
}


@Composable
fun WeekPlanCustomerCell(item: WeekPlanCustomerRowModel, vm: WeekPlanSearchCustomerViewModel = viewModel()) {
    // Captured once during composition so the button click lambdas below can show a dialog on, or
    // finish, the activity hosting this cell.
    val currentActivity = getCurrentActivity()
    Column(
        modifier = Modifier
            .fantasyClick {
                // The map detail receives this customer's centre coordinates, fromType 4 and
                // showAnchored true, and the customer itself as a Parcelable built by
                // generateMapCustInfo.
                ARouter.getInstance().build("/activity/custMapDetail").withInt("fromType", 4)
                    .withString("centerLat", item.data.centerLat)
                    .withString("centerLng", item.data.centerLng)
                    .withBoolean("showAnchored", true)
                    .withParcelable("cus", item.data.generateMapCustInfo())
                    .navigation()
            }
            .padding(vertical = 14.dp, horizontal = 10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            item.data.custName ?: "",
            fontSize = 15.sp,
            color = CustomColors.fc1
        )

        // Tags wrap onto new lines when they don't fit, with 8dp between them along and across
        // lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            // Only the current-month tag gets a growth rate; passing null for last month shows the
            // amount alone.
            WeekPlanCustomerTagView(item.data.currentMonthPurchaseAmount, item.data.currentGrowthRate)
            WeekPlanCustomerTagView(item.data.lastMonthPurchaseAmount, null)
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // weight(1f) lets a long address take the remaining width and wrap, which keeps the
            // distance text at the right end.
            Text(
                item.data.address ?: "",
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                color = CustomColors.fc3
            )

            // The divider and the distance appear only when distanceStr is non-null and non-empty;
            // null or "" hides both.
            item.data.distanceStr?.let {
                if (it.isNotEmpty()) {
                    // Thin vertical divider, moved down 3dp to line up with the first text line
                    // under Alignment.Top.
                    Box(Modifier
                    .offset(y = 3.dp)
                        .background(CustomColors.line)
                        .height(13.dp)
                        .width(0.6.dp)
                    )
                    Text(
                        it,
                        fontSize = 13.sp,
                        color = CustomColors.fc3
                    )
                }
            }
        }

        //拜访
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Takes up the free space so the visit count and button sit at the right end of the
            // row.
            Spacer(Modifier.weight(1f))
            item.data.visitCountCurMonth?.let {
                // A null, empty or exactly "0" count hides the text, so "3" shows as 本月拜访3次 while
                // "0" shows nothing.
                if (it.isNotEmpty() && it != "0") {
                    Text(
                        "本月拜访${it}次",
                        fontSize = 13.sp,
                        color = CustomColors.fc3
                    )
                }
            }

            // With temPlan set, the button starts a visit; otherwise it adds the customer to the
            // plan or removes it.
            if (vm.temPlan) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick {
                            // A customer already in today's plan is not visited from here; the
                            // alert tells the user to go back to the visit screen instead.
                            if (item.hasAdd) {
                                DialogUtils.alert(currentActivity,
                                    "提示",
                                    "当前客户已在本日的计划中，请返回客户拜访界面进行拜访",
                                    "我知道了")
                            }else {
                                // The current activity is finished before goVisit is called with
                                // the customer data; if currentActivity is null, only goVisit
                                // runs.
                                currentActivity?.finish()
                                vm.goVisit(item.data)
                            }
                        }
                        .background(CustomColors.main)
                        .size(60.dp,24.dp),
                    contentAlignment = Alignment.Center,
                ){
                    Text(
                        "拜访",
                        fontSize = 11.sp,
                        color = Color.White
                    )
                }
            }else {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .fantasyClick {
                            // operateCust receives the whole row model, including hasAdd, not just
                            // its data.
                            vm.operateCust(item)
                        }
                        .background(if(item.hasAdd) CustomColors.b2 else CustomColors.main)
                        .size(60.dp,24.dp),
                    contentAlignment = Alignment.Center,
                ){
                    // When hasAdd is true the button has the b2 background, fc3 text 移除 and a
                    // close icon; otherwise it has the main background and white +计划 text.
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp),verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "${if(item.hasAdd) "移除" else "+计划"}",
                            fontSize = 11.sp,
                            color = if(item.hasAdd) CustomColors.fc3 else Color.White
                        )
                        if (item.hasAdd) {
                            Icon(R.drawable.plan_close)
                        }
                    }
                }
            }
        }

        // Separator line at the bottom of the row, with 4dp padding above it.
        Box(
            Modifier
                .padding(top = 4.dp)
                .background(CustomColors.line)
                .height(0.6.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Builds a purchase-amount tag. It shows the content text, and for a usable rate adds a space, an
 * arrow placeholder and the rate coloured by its sign.
 */
@Composable
fun WeekPlanCustomerTagView(
    content: String?,
    rate: String?
) {
    var text = buildAnnotatedString {
        append(content ?: "")
        // A null, empty or "--" rate adds nothing after the content, so ("1200", "--") displays
        // just 1200.
        rate?.let { rate ->
            if (rate.isNotEmpty() && rate != "--") {
                append(" ")
                // A leading minus selects the green style and is stripped, so "-5%" shows as a
                // green 5% after the first icon; any other rate, such as "12%", is shown unchanged
                // in red after the second.
                if (rate.startsWith("-")) {
                    // Both calls use the placeholder id "image", so the single InlineTextContent
                    // entry serves both; the alternate text is what the inline content lambda
                    // compares to pick the drawable.
                    appendInlineContent("image", "2131231323")
                    withStyle(
                        style = SpanStyle(color = Color(0xFF009943))
                    ) {
                        append(rate.removePrefix("-"))
                    }
                }else {
                    appendInlineContent("image", "2131233320")
                    withStyle(
                        style = SpanStyle(color = Color(0xFFF90100))
                    ) {
                        append(rate)
                    }

                }
            }
        }
    }
    // The map key "image" matches the id passed to appendInlineContent above, which links each
    // placeholder to this entry.
    val inlineContent = mapOf(
        Pair(
            // This tells the [CoreText] to replace the placeholder string "image"
            // by the composable given in the [InlineTextContent] object.
            "image",
            InlineTextContent(
                // To scale the inline [Image] as the same as the surrounding text,
                // we set [Placeholder] with TextUnit type.
                // If both width and height of the [Placeholder] are specified by TextUnit,
                // the size of the inline Image is given by the result of
                // [TextUnit.toDp] conversion.
                Placeholder(
                    width = 5.sp,
                    height = 9.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // it is the alternate text given to appendInlineContent, so the first string draws
                // the green down arrow and any other string draws the rise icon.
                Icon(if (it == "2131231323") R.drawable.arrow_green_down else R.drawable.rise,
                    tint = Color.Unspecified)
            }
        )
    )

    // Adds [Text] composable to display the annotated string with inline content
    Text(
        text = text,
        modifier = Modifier
            .background(CustomColors.main.copy(alpha = 0.1f))
            .padding(vertical = 1.dp, horizontal = 4.dp),
        inlineContent = inlineContent,
        fontSize = 12.sp,
        color = CustomColors.main
    )

}
