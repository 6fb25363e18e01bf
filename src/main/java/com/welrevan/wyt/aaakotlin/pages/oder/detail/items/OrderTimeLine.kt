/*
 * Draws a horizontal order-progress timeline. OrderTimeLine walks the list of state nodes and
 * renders each one through HorizontalStepItem, which shows an icon with connector lines on either
 * side and a centered title and time below it. Each step's colors come from its own isPass flag
 * and the next node's flag. For example, flags true, true, false give a pass icon, then a
 * processing icon, then an unpass icon, and the connector into the last step is grey.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.OrderStateNode

@Composable
fun OrderTimeLine(list: List<OrderStateNode>) {
    Row(
        modifier = Modifier.padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        list.forEachIndexed { index, item ->
            val modifier = if (index != list.lastIndex && index != 0) {
                Modifier.weight(1f)
            } else {
                Modifier.wrapContentSize()
            }
            // This is null for the last node, which turns off its right-side highlight and rules
            // out the pass icon.
            val next = list.getOrNull(index + 1)
            // The first step has no left connector and the last has no right one, so the line
            // stops at both ends.
            HorizontalStepItem(
                modifier = modifier,
                title = item.auditStateName ?: "",
                desc = item.auditStateTime ?: "",
                currentLight = item.isPass,
                nextLight = next?.isPass ?: false,
                icon = {
                    if (item.isPass.not()) {
                        Icon(R.drawable.sv_timeline_unpass)
                    } else {
                        // A passed step whose successor also passed counts as complete. A passed
                        // step followed by an unpassed one, or a passed last step, shows as
                        // processing.
                        if (next != null && next.isPass) {
                            Icon(R.drawable.sv_timeline_pass)
                        } else {
                            Icon(R.drawable.sv_timeline_processing)
                        }
                    }
                },
                isShowLeftLine = index != 0,
                isShowRightLine = index != list.lastIndex
            )
        }
    }
}

@Composable
fun HorizontalStepItem(
    modifier: Modifier = Modifier,
    title: String,
    desc: String,
    currentLight: Boolean = true,
    nextLight: Boolean = true,
    icon: @Composable () -> Unit,
    isShowLeftLine: Boolean = true,
    isShowRightLine: Boolean = true
) {
    ConstraintLayout(modifier = modifier) {
        val (iconRef, titleRef, descRef, leftLineRef, rightLineRef) = createRefs()
        val lineHeight = 3.dp
        // The left half uses this step's flag and the right half uses the next step's flag, which
        // is the same flag the following step's left half uses, so each connector has one color.
        if (isShowLeftLine) {
            Box(
                modifier = Modifier
                    .constrainAs(leftLineRef) {
                        centerVerticallyTo(iconRef)
                        start.linkTo(parent.start)
                        end.linkTo(iconRef.end, margin = 10.dp)
                        height = Dimension.value(lineHeight)
                        width = Dimension.fillToConstraints
                    }
                    .background(if (currentLight) CustomColors.mainColor else Color(0xFFE7EEFB)))
        }
        if (isShowRightLine) {
            Box(
                modifier = Modifier
                    .constrainAs(rightLineRef) {
                        centerVerticallyTo(iconRef)
                        start.linkTo(iconRef.start, margin = 10.dp)
                        end.linkTo(parent.end)
                        height = Dimension.value(lineHeight)
                        width = Dimension.fillToConstraints
                    }
                    .background(if (nextLight) CustomColors.mainColor else Color(0xFFE7EEFB)))
        }
        // The icon is declared after the lines, so it draws over their ends.
        Box(
            modifier = Modifier.constrainAs(iconRef) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top)
                width = Dimension.value(18.dp)
                height = Dimension.value(18.dp)
            }, contentAlignment = Alignment.TopStart
        ) {
            icon()
        }
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    // Linking to both parent edges with a wrapped width centers the text under the
                    // icon. In wrap-sized end steps, the wider of the icon and the text sets the
                    // step's width.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(iconRef.bottom, 6.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
            color = if (currentLight) CustomColors.fc1 else Color(0xFF909AAB),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // Null names and times from OrderTimeLine arrive here as empty strings, so this text can
        // be blank while still sitting 3dp below the title.
        Text(
            text = desc,
            modifier = Modifier
                .constrainAs(descRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.bottom, margin = 3.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
            color = if (currentLight) CustomColors.fc3 else Color(0xFF909AAB),
            fontSize = 10.sp,
            textAlign = TextAlign.Center
        )
    }
}
