/*
 * Wraps a wheel-style date picker from the pickerview library in a composable and reports every
 * wheel change through onDateChange. The AndroidView factory builds the picker once inside a
 * FrameLayout and shows it there. The remembered holder lets the LaunchedEffect push later
 * currentDate values into that same picker. min, max and format are read only when the factory
 * runs.
 */
package com.welrevan.wyt.aaakotlin.components

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.ndLog
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

@Composable
fun DateComposeView(
    currentDate: Date? = null,
    min: Date? = null,
    max: Date? = null,
    format: String = "yyyy-MM-dd",
    modifier: Modifier = Modifier,
    onDateChange: (date: Date) -> Unit,
) {

    // Holder kept across recompositions, so the effect below reaches the picker built once by the factory
    val pickerView = remember { Ref.ObjectRef<TimePickerView>() }

    // Latest callback, so the listener built once by the factory calls the current lambda
    val latestOnDateChange = rememberUpdatedState(onDateChange)

    // Reruns whenever currentDate changes. A null date leaves the shown selection alone, and the
    // safe call skips the update if no picker has been built yet.
    LaunchedEffect(currentDate) {
        if (currentDate != null) {
            val d = Calendar.getInstance()
            d.time = currentDate
            pickerView.element?.setDate(d)
        }
    }

    // The format text picks the wheels. The default "yyyy-MM-dd" turns on year, month and day,
    // while "yyyy-MM" hides the day. Hour, minute and second are always off. setDecorView makes
    // the picker draw inside the FrameLayout that the factory returns.
    AndroidView(
        factory = {

            val content = FrameLayout(it)

            val startTime = if (min == null) null else
                Calendar.getInstance().apply { time = min }
            val endTime = if (max == null) null else
                Calendar.getInstance().apply { time = max }


            pickerView.element = TimePickerBuilder(it) { date, v ->
                ndLog("init")
                // This selection callback only logs. The caller hears of changes only through the
                // change listener set further down.
                ndLog(date.toString())

            }
                .setLayoutRes(R.layout.pickerview_custom_time) {}
                .setType(
                    booleanArrayOf(
                        format.contains("yyyy"),
                        format.contains("MM"),
                        format.contains("dd"),
                        false,
                        false,
                        false
                    )
                )
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(-0x323233)
                .setRangDate(startTime, endTime)
                .setDecorView(content)
                .setContentTextSize(23)
                .setTextXOffset(-40, 0, 40, 0, 0, 0)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener { date -> latestOnDateChange.value(date) }
                .build()

            pickerView.element?.setKeyBackCancelable(false)
            pickerView.element?.show(false) //直接展示


            content
        },
        modifier = modifier
    )
}


// region preview
@Preview
@Composable
private fun _preview() {
    PreviewScreen {
    }
    // Uses every default, so no range and no starting date are set.
    DateComposeView(onDateChange = {})
}
// endregion preview
