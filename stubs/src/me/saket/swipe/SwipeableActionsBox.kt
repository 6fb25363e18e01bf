// Stand-in for swipe's SwipeableActionsBox and SwipeAction (me.saket.swipe), which no registry serves for Android:
// the content can be dragged sideways to show an action behind it (start actions to the right, end actions to the
// left); let go past the threshold, the action's onSwipe runs; the content then springs back.
package me.saket.swipe

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class SwipeAction(
    val onSwipe: () -> Unit,
    val icon: @Composable () -> Unit,
    val background: Color,
    val isUndo: Boolean = false,
)

@Composable
fun SwipeableActionsBox(
    modifier: Modifier = Modifier,
    startActions: List<SwipeAction> = emptyList(),
    endActions: List<SwipeAction> = emptyList(),
    content: @Composable BoxScope.() -> Unit,
) {
    var offset by remember { mutableFloatStateOf(0f) }
    val threshold = with(LocalDensity.current) { 40.dp.toPx() }
    val action = when {
        // Only the first action per side is used here; the library picks among several by their
        // weights and the drag distance.
        offset > 0 -> startActions.firstOrNull()
        offset < 0 -> endActions.firstOrNull()
        else -> null
    }
    val dragState = rememberDraggableState { delta ->
        val next = offset + delta
        offset = when {
            next > 0 && startActions.isEmpty() -> 0f
            next < 0 && endActions.isEmpty() -> 0f
            else -> next
        }
    }
    Box(modifier) {
        if (action != null) {
            // The action's colour shows from the first pixel here; the library shows a dark gray
            // until the threshold is crossed.
            Box(
                modifier = Modifier.matchParentSize().background(action.background),
                contentAlignment = if (offset > 0) Alignment.CenterStart else Alignment.CenterEnd,
            ) {
                action.icon()
            }
        }
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.roundToInt(), 0) }
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        val swiped = action
                        if (swiped != null && kotlin.math.abs(offset) >= threshold) {
                            swiped.onSwipe()
                        }
                        animate(offset, 0f) { value, _ -> offset = value }
                    },
                ),
            content = content,
        )
    }
}
