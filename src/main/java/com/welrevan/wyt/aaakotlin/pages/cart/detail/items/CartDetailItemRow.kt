/*
 * Lays out one cart detail row as a timeline entry: a 16dp icon slot on the left, caller content
 * to its right, and an optional toolbar beneath the content. The icon is centered on the content
 * row only, so the toolbar below never moves it. Two optional 1.5dp vertical lines run through the
 * icon's horizontal center, one from the top of the row and one to its bottom, both in lineColor.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalrelin.components.theme.CustomColors

@Composable
fun CartDetailItemRow(
    lineColor: Color = CustomColors.fcDBDBDB,
    showTopLine: Boolean = false,
    showBottomLine: Boolean = false,
    icon: @Composable () -> Unit,
    bottomToolBar: @Composable ColumnScope.() -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
    ) {
        // Refs for both lines are created even when their flags are off; an unused ref has nothing
        // constrained to it and adds nothing to the layout.
        val (topLineRef, bottomLineRef, iconRef, contentRef, bottomToolBarRef) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    // icon width (16dp) plus a 10dp gap
                    start.linkTo(parent.start, 26.dp)
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            content = content,
        )

        if (showTopLine) {
            Box(
                modifier = Modifier
                    .background(lineColor)
                    .constrainAs(topLineRef) {
                        centerHorizontallyTo(iconRef)
                        top.linkTo(parent.top, -10.dp)
                        // A bottom margin lifts the line's end above the icon's bottom edge: 16dp
                        // icon minus 12dp means the line stops 4dp below the icon's top, so it
                        // reaches into the icon slot.
                        bottom.linkTo(iconRef.bottom, (12.dp))
                        width = Dimension.value(1.5f.dp)
                        height = Dimension.fillToConstraints
                    }
            )
        }
        if (showBottomLine) {
            Box(
                modifier = Modifier
                    .background(lineColor)
                    .constrainAs(bottomLineRef) {
                        centerHorizontallyTo(iconRef)
                        bottom.linkTo(parent.bottom)
                        // This mirrors the top line: it starts 12dp below the icon's top, covers
                        // the icon's lower 4dp, and runs down to the row's bottom edge.
                        top.linkTo(iconRef.top, 12.dp)
                        width = Dimension.value(1.5f.dp)
                        height = Dimension.fillToConstraints
                    }
            )
        }
        // Declared after both lines so it is drawn over them, covering the parts of the lines that
        // reach into the icon slot.
        Box(
            modifier = Modifier
                .constrainAs(iconRef) {
                    // Centered on the content row rather than the whole layout, so a tall toolbar
                    // below does not push the icon down.
                    centerVerticallyTo(contentRef)
                    start.linkTo(parent.start)
                    width = Dimension.value(16.dp)
                    height = Dimension.value(16.dp)
                },
            contentAlignment = Alignment.Center,
            content = {
                icon()
            }
        )
        Column(
            modifier = Modifier.constrainAs(bottomToolBarRef) {
                // Sits under the content and shares its 26dp start, so toolbar items line up with
                // the content rather than with the icon.
                top.linkTo(contentRef.bottom)
                start.linkTo(contentRef.start)
                width = Dimension.matchParent
                height = Dimension.wrapContent
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            bottomToolBar()
        }
    }
}
