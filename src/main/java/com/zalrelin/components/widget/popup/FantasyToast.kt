/*
 * Shows a short-lived message in a fullscreen popup that slides in from the top with a fade, and
 * hides itself after a delay. The data-driven overload turns non-null data into visibility, keeps
 * the last non-null data so it can still be drawn while the exit animation plays, and then hands
 * off to the state-driven overload. That overload copies isVisible into popupState, which drives
 * AnimatedVisibility, and starts a timer that hides the toast and calls onDismiss. The popup stays
 * composed until the exit animation finishes.
 */
package com.zalrelin.components.widget.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Default enter and exit tween length in milliseconds.
 */
private const val AnimationDuration = 200
/**
 * Default time in milliseconds the toast stays shown, counted from when isVisible turns true.
 */
private const val ToastDuration = 2000L

/** 提示数据和动画播放控制（数据为 null 时退出） */
@Composable
fun <T> FantasyToast(
    dataState: FantasyToastDataState<T>,
    toastDuration: Long = ToastDuration,
    animationDuration: Int = AnimationDuration,
    enter: EnterTransition = slideInVertically(
        animationSpec = tween(animationDuration, easing = FastOutLinearInEasing),
        initialOffsetY = { -it },
    ) + fadeIn(),
    exit: ExitTransition = slideOutVertically(
        animationSpec = tween(animationDuration, easing = FastOutLinearInEasing),
        targetOffsetY = { -it },
    ) + fadeOut(),
    content: @Composable ColumnScope.(T) -> Unit,
) {
    // Visibility here is not passed in; it starts hidden and is derived from dataState.data below.
    val visibleState = rememberFantasyToastState(visible = false)

    LaunchedEffect(dataState.data) {
        if (dataState.data != null && visibleState.isVisible) {
            // New data while shown is hidden for one frame so the auto-dismiss timer starts over.
            visibleState.isVisible = false
            // Waiting one frame lets composition see the false value before it is set back to
            // true; otherwise both writes could merge into no change and the timer would not
            // restart.
            withFrameNanos { }
        }
        // Example: data "A" to null sets false and plays the exit animation; null to "B" sets
        // true.
        visibleState.isVisible = dataState.data != null
    }

    // Remembers the last non-null data so the content can still draw it while the exit animation
    // runs after data becomes null.
    val lastNonNullData = remember { mutableStateOf(dataState.data) }

    DisposableEffect(dataState.data) {
        if (dataState.data != null) {
            lastNonNullData.value = dataState.data
        }
        onDispose { }
    }

    // onDismiss only runs from the auto-dismiss timer, letting dataState clear its data.
    FantasyToast(
        state = visibleState,
        toastDuration = toastDuration,
        animationDuration = animationDuration,
        onDismiss = { dataState.dismiss() },
        enter = enter,
        exit = exit,
    ) {
        // Until some non-null data has arrived, the content draws nothing.
        lastNonNullData.value?.let { content(it) }
    }
}

/** 提示动画播放、自动消失和全屏展示 */
@Composable
fun FantasyToast(
    state: FantasyToastState,
    toastDuration: Long = ToastDuration,
    animationDuration: Int = AnimationDuration,
    onDismiss: () -> Unit = {},
    enter: EnterTransition = slideInVertically(
        animationSpec = tween(animationDuration, easing = FastOutLinearInEasing),
        initialOffsetY = { -it },
    ) + fadeIn(),
    exit: ExitTransition = slideOutVertically(
        animationSpec = tween(animationDuration, easing = FastOutLinearInEasing),
        targetOffsetY = { -it },
    ) + fadeOut(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Stays true while the animated content is in composition, so the popup outlives isVisible
    // turning false.
    val isComposition = remember { mutableStateOf(false) }

    // Starts false, so AnimatedVisibility first composes hidden and then animates in once this is
    // set true.
    val popupState = remember { mutableStateOf(false) }
    val autoDismissJob = remember { mutableStateOf<Job?>(null) }

    LaunchedEffect(state.isVisible) {
        popupState.value = state.isVisible
        // Cancels the previous timer so an earlier show cannot hide a newer one.
        autoDismissJob.value?.cancel()
        if (state.isVisible) {
            autoDismissJob.value = launch {
                // With the default of 2000, the toast hides 2 s after showing unless isVisible
                // changes first.
                delay(toastDuration)
                state.isVisible = false
                onDismiss()
            }
        }
    }

    // Keep the popup alive while the exit animation is still running
    if (state.isVisible || isComposition.value) {
        // The content is laid out in a Column.
        FullscreenPopup {
            AnimatedVisibility(
                visible = popupState.value,
                modifier = Modifier,
                enter = enter,
                exit = exit,
            ) {
                // Marks the content as composed until the exit animation ends and it leaves composition.
                DisposableEffect(Unit) {
                    isComposition.value = true
                    onDispose { isComposition.value = false }
                }

                Column { content() }
            }
        }
    }
}

/** 记住全屏 Toast 显示控制 */
@Composable
fun rememberFantasyToastState(
    visible: Boolean,
): FantasyToastState {
    // Created once; later values of visible are ignored.
    return remember { FantasyToastState(visible) }
}

/** 记住承载提示数据的状态 */
@Composable
fun <T> rememberFantasyToastState(
    data: T? = null,
): FantasyToastDataState<T> {
    // Created once; only the first data value is used as the initial data.
    return remember { FantasyToastDataState(data) }
}
