/*
 * Bottom sheet shown in a full-window popup over a scrim, sliding up on entry and down on exit.
 * The generic overload is driven by nullable data: a MutableTransitionState follows data != null,
 * the last non-null value is remembered so content can still draw while sliding out, and the popup
 * leaves composition only once the exit animation is idle. The Boolean overload maps visible to
 * Unit or null and delegates to it.
 */
package com.zalrelin.components.widget.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.clickableWithoutRipple
import kotlin.math.roundToInt

/**
 * 底部弹层内容的作用域
 */
interface ModalSheetScope

/**
 * Stateless receiver handed to every sheet's content lambda.
 */
private object DefaultModalSheetScope : ModalSheetScope

/**
 * 由 data 驱动的底部弹层：data 不为空时弹出并把它交给 content，置空即收起（收起动画期间仍用最后一次的值）。
 * 点背景或返回键在 cancelable 时调 onDismissRequest；isDismissScrollable 时弹层占满窗口，可下拉关闭。
 */
@Composable
fun <T> ModalSheet(
    data: T?,
    onDismissRequest: () -> Unit,
    shape: Shape = RoundedCornerShape(0.dp),
    backgroundColor: Color = Color.White,
    isDismissScrollable: Boolean = false,
    cancelable: Boolean = true,
    bgContent: @Composable BoxScope.(Boolean) -> Unit = { isVisible ->
        Box(
            Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = if (isVisible) 0.3f else 0f))
                .clickableWithoutRipple { if (cancelable) onDismissRequest() }
        )
    },
    content: @Composable ModalSheetScope.(T) -> Unit
) {
    // Starts false, so the first composition with data plays the enter animation instead of
    // showing the sheet in place.
    val visibleState = remember { MutableTransitionState(false) }
    // Set on every recomposition; the transition animates toward it from wherever it currently is,
    // so clearing data mid-entry reverses the slide.
    visibleState.targetState = data != null
    // Keeps the last shown value so the content can still draw while the sheet slides out.
    var lastData by remember { mutableStateOf(data) }
    if (data != null) lastData = data
    val shown = lastData
    // Nothing is drawn if data has never been non-null, or once the exit has finished: idle,
    // current state false and data still null. During the exit isIdle is false, so the popup stays
    // while the sheet slides out.
    if (shown == null || (visibleState.isIdle && !visibleState.currentState && data == null)) return

    // This lambda is never null, so the popup is always focusable and takes the back key even when
    // cancelable is false; the key is then ignored.
    FullscreenPopup(onDismissRequest = { if (cancelable) onDismissRequest() }) {
        // The scrim gets the target state, so it turns transparent as soon as data is cleared
        // while the sheet is still sliding out.
        bgContent(visibleState.targetState)
        // Offset of the current drag in pixels, held outside AnimatedVisibility and reset to 0
        // after each drag.
        var dragOffset by remember { mutableFloatStateOf(0f) }
        // slideInVertically { it } starts the sheet one full height below its place, so it rises
        // from the bottom, and slideOutVertically { it } reverses that; with isDismissScrollable
        // the animated area fills the window, otherwise only its width.
        AnimatedVisibility(
            visibleState = visibleState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .then(if (isDismissScrollable) Modifier.fillMaxSize() else Modifier.fillMaxWidth()),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // Dragging moves the sheet down by dragOffset, clamped at 0 so it can't be pulled
            // above its place. On release more than 200 pixels dismisses: drags of 150 then 80
            // give 230 and call onDismissRequest, while 150 alone goes back to 0.
            val dragModifier = if (isDismissScrollable) Modifier
                .offset { IntOffset(0, dragOffset.roundToInt()) }
                .draggable(
                    rememberDraggableState { delta -> dragOffset = (dragOffset + delta).coerceAtLeast(0f) },
                    Orientation.Vertical,
                    onDragStopped = {
                        if (dragOffset > 200f) onDismissRequest()
                        dragOffset = 0f
                    }
                ) else Modifier
            // Keeps the surface at the bottom of whatever space the box is given, which matters
            // when the animated area fills the window.
            Box(dragModifier, contentAlignment = Alignment.BottomCenter) {
                Surface(shape = shape, color = backgroundColor, elevation = 0.dp) {
                    // shown is the current data while visible and the last non-null data during
                    // the exit.
                    DefaultModalSheetScope.content(shown)
                }
            }
        }
    }
}

/**
 * visible 控制的底部弹层
 */
@Composable
fun ModalSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    shape: Shape = RoundedCornerShape(0.dp),
    backgroundColor: Color = Color.White,
    isDismissScrollable: Boolean = false,
    cancelable: Boolean = true,
    bgContent: (@Composable BoxScope.(Boolean) -> Unit)? = null,
    content: @Composable ModalSheetScope.() -> Unit
) {
    // Branches instead of forwarding bgContent, because the generic overload's parameter is not
    // nullable and leaving it out is the only way to keep its default scrim.
    if (bgContent == null) {
        // Unit stands for visible and null for hidden, so the generic overload's data rules drive
        // showing and hiding.
        ModalSheet(
            data = if (visible) Unit else null, onDismissRequest = onDismissRequest, shape = shape,
            backgroundColor = backgroundColor, isDismissScrollable = isDismissScrollable,
            cancelable = cancelable
        ) { content() }
    } else {
        ModalSheet(
            data = if (visible) Unit else null, onDismissRequest = onDismissRequest, shape = shape,
            backgroundColor = backgroundColor, isDismissScrollable = isDismissScrollable,
            cancelable = cancelable, bgContent = bgContent
        ) { content() }
    }
}
