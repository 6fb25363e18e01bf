/*
 * Shows a bottom-sheet date picker whose state lives in XMDateChooseViewModel. A tab row writes
 * vm.type, and that type decides whether one month picker or a start/end pair with its own picker
 * is shown. Each picker writes its value straight back into the view model, and the confirm label
 * passes vm.getParams() to onSure before closing. The caller owns visibility through visible and
 * onVisibleChange.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f1c
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.extension.main
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.screenWith

/**
 * vm defaults to viewModel(), which is scoped to the current ViewModelStoreOwner, so the picked
 * values persist across recompositions and across hiding and showing the sheet.
 */
@Composable
fun XMDateChooseView(
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    vm: XMDateChooseViewModel = viewModel(),
    onSure: (XMDateChoose.ChooseDate) -> Unit
) {
    // Corner radius in dp; RoundedCornerShape(r.dp, r.dp) sets only topStart and topEnd, leaving
    // the bottom corners square.
    val r = 18f
    BottomSheetView(visible = visible, onVisibleChange = onVisibleChange){

        // animateContentSize comes first so that switching between the single month picker and the
        // taller start/end layout animates the sheet height. Padding after background keeps the
        // 10dp inset inside the white area.
        Column(
            modifier = Modifier
                .animateContentSize()
                .background(CustomColors.white, RoundedCornerShape(r.dp, r.dp))
                .padding(10f.dp)
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(10f.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // 选择维度
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {

                // Each enum entry becomes one tab, so adding an entry adds a tab here.
                XMDateChoose.ChooseType.entries.forEach { type ->
                    val sel = vm.type == type
                    Column(
                        Modifier.fantasyClick { vm.type = type },
                        verticalArrangement = Arrangement.spacedBy(5f.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The enum constant's own name is the visible tab label.
                        Text(type.name, style = if (sel) XMFont.f16.f1c.boldMedium else XMFont.f16.f3c)

                        // The underline is always laid out and only hidden through alpha 0, so
                        // every tab keeps the same height and nothing shifts when the selection
                        // changes.
                        Box(Modifier
                            .alpha(if (sel) 1f else 0f)
                            .clip(CircleShape)
                            .background(CustomColors.main)
                            .size(32f.dp, 3f.dp))
                    }
                }
            }
            // Cancel stays at the default TopStart position, while confirm is moved to CenterEnd
            // with align.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Text("取消", Modifier.fantasyClick { onVisibleChange(false) }, style = XMFont.f16.f3c)
                Text(
                    "确定",
                    Modifier
                        .fantasyClick {
                            // onSure receives the parameters before the sheet is told to close.
                            onSure(vm.getParams())
                            onVisibleChange(false)
                        }
                        .align(Alignment.CenterEnd),
                    style = XMFont.f16.main
                )
            }

            // vm.type is read during composition, so tapping a tab recomposes this section with
            // the matching picker.
            when(vm.type) {

                XMDateChoose.ChooseType.月份选择 -> {
                    // The yyyy-MM format keeps this picker at month granularity, and the result is
                    // stored in yearMonthDate.
                    DateComposeView(currentDate = vm.yearMonthDate, format = "yyyy-MM") { vm.yearMonthDate = it }
                }
                XMDateChoose.ChooseType.自定义时间 -> {
                    // Each underline gets half of the screen width minus 70, used as dp. For
                    // example, a width of 390 gives (390 - 70) * 0.5 = 160dp.
                    val wth = (screenWith-70f) * 0.5f
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10f.dp)) {
                        // The start column switches the edited bound only when its label is
                        // tapped. The end column below switches when any part of it is tapped.
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4f.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            // When getStartTime() returns null, the placeholder label is shown
                            // instead.
                            Text(
                                vm.getStartTime() ?: "开始时间",
                                Modifier
                                    .fantasyClick { vm.customTimeType = XMDateChoose.CustomTimeType.开始时间 }
                                    .height(18f.dp),
                                color = if (vm.customTimeType == XMDateChoose.CustomTimeType.开始时间) CustomColors.main else CustomColors.fc3, fontSize = 15.sp)
                            // The underline uses the main color only while the start bound is
                            // being edited.
                            Box(Modifier
                                .background(if (vm.customTimeType == XMDateChoose.CustomTimeType.开始时间) CustomColors.main else CustomColors.line)
                                .width((wth).dp)
                                .height(1f.dp))
                        }
                        Text("至", color = CustomColors.fc2, fontSize = 15.sp)
                        Column(Modifier.fantasyClick { vm.customTimeType = XMDateChoose.CustomTimeType.结束时间  }.weight(1f), verticalArrangement = Arrangement.spacedBy(4f.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            // When getEndTime() returns null, the placeholder label is shown
                            // instead.
                            Text(
                                vm.getEndTime() ?: "结束时间",
                                Modifier.height(18f.dp),
                                color = if (vm.customTimeType == XMDateChoose.CustomTimeType.结束时间) CustomColors.main else CustomColors.fc3, fontSize = 15.sp)
                            Box(Modifier
                                .background(if (vm.customTimeType == XMDateChoose.CustomTimeType.结束时间) CustomColors.main else CustomColors.line)
                                .width((wth).dp)
                                .height(1f.dp))
                        }
                    }

                    // Only one picker is on screen at a time, and customTimeType decides whether
                    // it edits the start value or the end value.
                    when(vm.customTimeType) {

                        XMDateChoose.CustomTimeType.开始时间 -> {
                            // min and max are asked from the view model on every recomposition, so
                            // they follow changes to the other bound.
                            DateComposeView(currentDate = vm.customTimeStart, min = vm.startMin(), max = vm.startMax()) { vm.customTimeStart = it }
                        }
                        XMDateChoose.CustomTimeType.结束时间 -> {
                            DateComposeView(currentDate = vm.customTimeEnd, min = vm.endMin(), max = vm.endMax()) { vm.customTimeEnd = it }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders an empty PreviewScreen and, next to it, the sheet forced visible with no-op callbacks.
 */
@Composable
private fun _preview() {
    PreviewScreen {
    }
    XMDateChooseView(visible = true, onVisibleChange = {}) {}
}
