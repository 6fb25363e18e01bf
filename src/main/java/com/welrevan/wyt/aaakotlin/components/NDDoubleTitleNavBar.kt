/*
 * Draws a navigation bar whose middle area holds two tappable titles on either side of a short
 * vertical divider, so the user can switch between index 0 and index 1. The selected index is kept
 * in the NDIndexTitleNavBarViewModel: both titles read model.currentIndex for their styling, and a
 * tap writes the new index there before calling onChangeIndex. Only the second title shows a
 * badge, and its number comes from model.secondBadge.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.BadgedBox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * 带两个可切换标题的导航栏
 **/
@Composable
fun NDDoubleTitleNavBar(
    titles: List<String>,
    leftView: @Composable RowScope.() -> Unit = {},
    rightView: @Composable RowScope.() -> Unit = {},
    model: NDIndexTitleNavBarViewModel = viewModel(),
    onChangeIndex: (Int) -> Unit = {}
) {
    val activity = getCurrentActivity()

    FantasyNavigationBar(leftView = leftView, rightView = rightView) {
        ConstraintLayout(Modifier.fillMaxSize()) {
            // The divider is the anchor for both titles, so the pair stays placed around the
            // center whatever the text widths are.
            val (lineRef, firstRef, secondRef) = createRefs()

            // 两个标题之间的分隔线
            Divider(modifier = Modifier.constrainAs(lineRef) {
                // The 1 by 12 dp divider sits at the exact center, and each title hangs off one of
                // its edges with a 10 dp gap, so longer titles grow outward.
                centerTo(parent)
                width = Dimension.value(1.dp)
                height = Dimension.value(12.dp)
            })

            BadgedBox(
                badge = {},
                modifier = Modifier
                    .clickable {
                        // Tapping the title that is already selected does nothing, so
                        // onChangeIndex only sees real changes. For example, at index 1 a tap here
                        // sets 0 and calls onChangeIndex(0) once.
                        if (model.currentIndex != 0) {
                            model.currentIndex = 0
                            onChangeIndex(0)
                        }
                    }
                    .constrainAs(firstRef) {
                        centerVerticallyTo(parent)
                        end.linkTo(lineRef.start, margin = 10.dp)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
            ) {
                // titles needs at least two entries because indices 0 and 1 are read directly. The
                // selected title is 22sp, SemiBold and fc1, while the other is 18sp, default
                // weight and fc3.
                Text(text = titles[0],
                    fontSize = if (model.currentIndex == 0) 22.sp else 18.sp,
                    fontWeight = if (model.currentIndex == 0) FontWeight.SemiBold else null,
                    color = if (model.currentIndex == 0) CustomColors.fc1 else CustomColors.fc3
                )
            }

            // The badge view is shifted 3 dp down from where BadgedBox would place it.
            BadgedBox(
                badge = {
                    NDBadgeView(number = model.secondBadge,
                        modifier = Modifier
                            .offset(y = 3.dp)
                    )
                },
                modifier = Modifier
                    .clickable {
                        if (model.currentIndex != 1) {
                            model.currentIndex = 1
                            onChangeIndex(1)
                        }
                    }
                    .constrainAs(secondRef) {
                        centerVerticallyTo(parent)
                        start.linkTo(lineRef.end, margin = 10.dp)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
            ) {
                // The same styling rule is keyed to index 1, so only one title is enlarged when
                // currentIndex is 0 or 1. Any other value leaves both titles at 18sp.
                Text(text = titles[1],
                    fontSize = if (model.currentIndex == 1) 22.sp else 18.sp,
                    fontWeight = if (model.currentIndex == 1) FontWeight.SemiBold else null,
                    color = if (model.currentIndex == 1) CustomColors.fc1 else CustomColors.fc3
                )
            }
        }
    }
}
