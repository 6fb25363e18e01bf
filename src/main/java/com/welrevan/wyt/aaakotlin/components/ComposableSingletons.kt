/*
 * Holds composable lambdas in vars, grouped into nested objects by the component they exercise.
 * Some lambdas lay out sample selection, picker and segment components inside a Column. The others
 * draw one table cell from a column index inside a Row, which is why they need RowScope for
 * weight. The objects share no state beyond these vars.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.main
import com.zalrelin.components.theme.XMFont
import java.util.Locale

object ComposableSingletons {
    object XMSelectedDotKt {
        /**
         * Shows each selection component once selected and once unselected. The row callbacks are
         * empty, so tapping changes nothing.
         */
        internal var selectionStatesPreview: @Composable ColumnScope.() -> Unit = {
            XMSelectedDot(true)
            XMSelectedDot(false)
            XMSelectedText("是", true)
            XMSelectedText("否", false)
            XMSelectDotRow("是", true) {}
            XMSelectDotRow("否", false) {}
        }
    }

    object XMTableRowKt {
        /**
         * Only index 0 gets weight, so it stretches over the leftover width while the other cells
         * wrap their text. For indices 0, 1 and 2, cells 1 and 2 take their text width plus 10dp
         * of padding, and cell 0 fills the rest.
         */
        internal var firstCellWeighted: @Composable RowScope.(Int) -> Unit = {
            Text(
                text = it.toString(), modifier = Modifier
                    .then(if (it == 0) Modifier.weight(1f) else Modifier)
                    .padding(5.dp), style = XMFont.f14.main
            )
        }
        /**
         * Each lambda takes a column index and shows it as text. Column 1 is fixed at 100dp and
         * column 2 at 80dp. Every other index shares the remaining width equally by weight. Keep
         * these widths in step with plainFixedWidthCell so the cells of rows drawn with either lambda line
         * up.
         */
        internal var boldFixedWidthCell: @Composable RowScope.(Int) -> Unit = {
            Text(
                text = it.toString(), modifier = Modifier
                    .then(
                        when (it) {
                            // Width comes before padding, so the 5dp padding sits inside the fixed
                            // width, leaving 90dp for the text here and 70dp in the next case.
                            1 -> Modifier.width(100.dp)
                            2 -> Modifier.width(80.dp)
                            else -> Modifier.weight(1f)
                        }
                    )
                    .padding(5.dp), style = XMFont.f14.boldMedium.main
            )
        }
        /**
         * Uses the same width rules as boldFixedWidthCell. Only the text style differs.
         */
        internal var plainFixedWidthCell: @Composable RowScope.(Int) -> Unit = {
            Text(
                text = it.toString(), modifier = Modifier
                    .then(
                        when (it) {
                            1 -> Modifier.width(100.dp)
                            2 -> Modifier.width(80.dp)
                            else -> Modifier.weight(1f)
                        }
                    )
                    .padding(5.dp)
            )
        }
    }

    object XMDateChooseViewKt {
        /**
         * The states are created inline without remember, so every recomposition builds new ones.
         */
        internal var pickersPreview: @Composable ColumnScope.() -> Unit = {
            XMDatePicker(state = DatePickerState(Locale.CHINA))
            XMTimePicker(state = TimePickerState())
        }
    }

    object XMSegmentKt {
        /**
         * Both segments show the same items with the same one selected, and the second differs
         * only by its black background.
         */
        internal var segmentsPreview: @Composable ColumnScope.() -> Unit = {
            XMSegment(items = listOf("团队", "仅看自己"), on = "仅看自己", { it })
            XMSegment(items = listOf("团队", "仅看自己"), on = "仅看自己", { it }, backgroundColor = Color.Black)
            XMOnlySelf(onChange = {})
            XMOnlySelf(on = true) {

            }
        }
    }
}
