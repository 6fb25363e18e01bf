/*
 * Draws one row of a vertical step timeline: a 14dp icon pinned at the start, a content card to
 * its right, and optional 1dp connector lines above and below the icon. The card alone sets the
 * row height, and the icon and lines are placed relative to that height. Because each line runs to
 * the row edge, stacking rows in a Column joins the bottom line of one row to the top line of the
 * next. This forms one continuous rail, as the preview shows with four rows.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.approval.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen

@Composable
fun VerticalStepItem(
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    isShowTopLine: Boolean = true,
    isShowBottomLine: Boolean = true,
    currentLight: Boolean = true,
    nextLight: Boolean = true,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // The caller's modifier goes straight to the layout, so passing another modifier drops the
    // default fillMaxWidth.
    ConstraintLayout(
        modifier
    ) {
        val (iconRef, contentRef, topLineRef, bottomLineRef) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(iconRef) {
                    // The icon is centred on the full row height, including the card's 10dp top
                    // gap. For example, a 60dp card makes a 70dp row, so the icon centre sits at
                    // 35dp and each line is 28dp long (35 minus the icon's half height of 7).
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                    width = Dimension.value(14.dp)
                    height = Dimension.value(14.dp)
                },
            contentAlignment = Alignment.TopStart
        ) {
            icon.invoke()
        }

        Box(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(iconRef.end, margin = 10.dp)
                    // Width fills the space from 10dp past the icon's end to the parent's end.
                    // Height wraps the content, so the content decides the row's height, while the
                    // icon stays fixed at 14dp.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content.invoke(this)
            }
        }
        // Connector lines above and below the icon
        val lineHeight = 1.dp
        // The top line stretches from the row top to the icon top, so its length follows the row
        // height. Its colour comes from currentLight: the main colour when true, otherwise the
        // fixed pale colour.
        if (isShowTopLine) {
            Box(
                Modifier
                    .constrainAs(topLineRef) {
                        centerHorizontallyTo(iconRef)
                        top.linkTo(parent.top)
                        bottom.linkTo(iconRef.top)
                        width = Dimension.value(lineHeight)
                        height = Dimension.fillToConstraints
                    }
                    .background((if (currentLight) CustomColors.mainColor else Color(0xFFE7EEFB)))
            )
        }
        // The bottom line runs from the icon bottom to the row bottom and is coloured by
        // nextLight. This lets the segment toward the next step differ from the segment above the
        // icon.
        if (isShowBottomLine) {
            Box(
                Modifier
                    .constrainAs(bottomLineRef) {
                        centerHorizontallyTo(iconRef)
                        top.linkTo(iconRef.bottom)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.value(lineHeight)
                        height = Dimension.fillToConstraints
                    }
                    .background((if (nextLight) CustomColors.mainColor else Color(0xFFE7EEFB)))
            )
        }
    }
}

@Preview
@Composable
fun VerticalStepItemPreview() {
    Column(
    ) {
        // Index 0 hides its top line and index 3 hides its bottom line, so the rail starts and
        // ends at an icon instead of at a row edge.
        for (index in 0..3) {
            VerticalStepItem(
                icon = {
                    if (index == 0) {
                        // Only the first step gets a filled circle; the other steps get an
                        // outlined circle of the same colour.
                        Box(
                            Modifier
                                .background(
                                    CustomColors.main,
                                    CircleShape
                                )
                                .fillMaxSize()
                        )
                    } else {
                        Box(
                            Modifier
                                .border(1.dp, CustomColors.main, CircleShape)
                                .fillMaxSize()
                        )
                    }
                },
                isShowTopLine = index != 0,
                isShowBottomLine = index != 3,
            ) {
                // The first step shows a bold title plus a timestamp line, and the others show a
                // single plain status line.
                if (index == 0) {
                    Text(
                        "兑换申请提交",
                        style = XMFont.f16.boldMedium
                    )
                    Text(
                        "2021-05-20 12:00:00",
                        style = XMFont.f14.f3c
                    )
                } else {
                    Text(
                        "等待团队审核中",
                        style = XMFont.f16.f3c
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun _preivew() {
    // PreviewScreen is called before the step list, so both render in the same preview.
    PreviewScreen()
    VerticalStepItemPreview()
}
