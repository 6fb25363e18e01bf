/*
 * Shows two bottom sheets built on ModalSheet. BottomSheetView wraps any column content in a
 * rounded surface over a dimmed backdrop that can be tapped. BottomSheetList shows a title, an
 * optional subtitle, scrollable rows and a cancel button. Both close only by calling
 * onVisibleChange(false), so the caller owns the visible flag and must update it.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.welrevan.wyt.aaakotlin.pages.components.addCard
import com.zalrelin.components.extension.compose.clickableWithoutRipple
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.popup.ModalSheet
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.tools.currentActivity
import com.welrevan.wyt.aaakotlin.tools.safeAreaBottom
import com.welrevan.wyt.aaakotlin.tools.screenHeight

@Composable
fun BottomSheetView(visible: Boolean, onVisibleChange: (Boolean) -> Unit, modifier: Modifier = Modifier, isDismissScrollable: Boolean = false, cancelable: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    val isPreview = LocalInspectionMode.current
    // In inspection mode a visible sheet draws its content directly instead of opening ModalSheet.
    // A hidden preview sheet still takes the ModalSheet branch, with visible false.
    if (isPreview && visible) {
        Column(Modifier.fillMaxWidth()) {
            // The weighted spacer takes the leftover height, so the content sits at the bottom the
            // way a sheet would.
            Spacer(modifier = Modifier.weight(1f))
            content()
        }
    } else {
        ModalSheet(visible, { onVisibleChange(false) }, backgroundColor = Color.Transparent,
            isDismissScrollable = isDismissScrollable,
            cancelable = cancelable,
            bgContent = { isVisible ->
                val backgroundAlpha by animateFloatAsState(targetValue = if (isVisible) .3f else 0f, animationSpec = tween(150))
                Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = backgroundAlpha))
                    .clickableWithoutRipple {
                        // A backdrop tap closes the sheet only when cancelable is set, matching
                        // the flag given to ModalSheet.
                        if (cancelable) {
                            onVisibleChange(
                                false
                            )
                        }
                    }
                )
            }) {
            // With isDismissScrollable the box fills the sheet area, so BottomCenter pins the
            // surface to the bottom; otherwise the box just wraps the surface.
            Box(modifier = if (isDismissScrollable) Modifier.fillMaxSize() else Modifier, contentAlignment = Alignment.BottomCenter) {
                // The navigation bar height comes in pixels and is converted to dp for padding.
                // For example, 96 px at density 3 gives 32 dp of bottom padding when the bar is
                // visible.
                val navBarHeight = ConvertUtils.px2dp(BarUtils.getNavBarHeight().toFloat())
                // The `!!` throws if no current activity is set, so this sheet needs an active
                // activity.
                val navBarVisible = BarUtils.isNavBarVisible(currentActivity!!)
                // The caller's modifier applies to the surface itself, not to the outer box. Only
                // the top corners are rounded.
                Surface(shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp), modifier = modifier.padding(bottom = if (navBarVisible) navBarHeight.dp else 0.dp), elevation = 4.dp, color = CustomColors.bg) {
                    Column {
                        content()
                    }
                }
            }
        }
    }
}

@Composable
fun BottomSheetList(visible: Boolean, onVisibleChange: (Boolean) -> Unit, title: String = "请选择",
                    subtitle: String? = null, itemsCount: Int,
                    backgroundColor: Color = CustomColors.white,
                    content: @Composable (Int) -> Unit) {
    ModalSheet(visible, { onVisibleChange(false) }, backgroundColor = Color.Transparent,
        content = {
            Column(modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(bottom = 12.dp)
                .padding(bottom = safeAreaBottom)
                .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Column(modifier = Modifier.addCard(backgroundColor = backgroundColor), horizontalAlignment = Alignment.CenterHorizontally) {
                    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(title, color = CustomColors.fc1, fontWeight = FontWeight.Medium, fontSize = 18.sp)
                        // The subtitle row appears only for a non-null, non-empty string, which is
                        // why the `!!` below holds.
                        if (subtitle.isNullOrEmpty().not()){
                            Text(subtitle!!, color = CustomColors.fc3, fontSize = 16.sp)
                        }
                    }
                    NDLine()
                    // The list is capped at screenHeight minus 200 dp, so a screenHeight of 800
                    // allows 600 dp; longer lists scroll inside that height.
                    LazyColumn(modifier = Modifier.heightIn(max = (screenHeight-200).dp).fillMaxWidth()) {
                        // Each row gets its index from 0 to itemsCount minus 1; with an itemsCount
                        // of 0, only the header and divider show.
                        items(itemsCount) { content(it) }
                    }
                }
                // Cancel only asks to close through onVisibleChange(false); no row choice is
                // reported.
                Text("取消", modifier = Modifier.fantasyClick { onVisibleChange(false) }
                    .background(backgroundColor, shape = RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .padding(vertical = 16.dp), color = CustomColors.fc1, textAlign = TextAlign.Center, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            }
        })
}
