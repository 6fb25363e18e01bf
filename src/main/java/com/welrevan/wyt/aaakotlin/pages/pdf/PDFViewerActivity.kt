/*
 * Shows the view model's bitmaps as a vertically scrolling column of full-width images, with
 * pinch-zoom and pan applied to the whole column, plus a loading indicator driven by the view
 * model's request state. Gesture values live in remembered mutable states inside the scaffold
 * content. The transform callback writes them, and the graphics layer reads them when the content
 * recomposes.
 */
package com.welrevan.wyt.aaakotlin.pages.pdf

import androidx.activity.viewModels
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * The view model comes from viewModels(), so it is created on first access and scoped to this
 * activity.
 */
class PDFViewerActivity : BaseComposableActivity() {

    private val vm: PDFViewerViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // The activity may be null, so the back action uses a safe call and does nothing in that
        // case.
        val activity = getCurrentActivity()

        FantasyScaffold(
            title = "PDF预览",
            onBack = {
                activity?.finish()
            }
        ) { paddingValues ->

            val scale = remember { mutableStateOf(1f) }
            val rotation = remember { mutableStateOf(0f) }
            // Pan deltas are added, so two drags of (10, 0) give translationX 20.
            val offset = remember { mutableStateOf(Offset.Zero) }

            // Accumulates pinch-zoom, rotation and pan gestures; only scale and pan are applied to the layer
            val onTransformation = remember(scale, rotation, offset) {
                { zoomChange: Float, panChange: Offset, rotationChange: Float ->
                    scale.value *= zoomChange
                    rotation.value += rotationChange
                    offset.value += panChange
                }
            }

            // Zoom changes multiply, so pinches of 1.5 and then 2 give a scale of 3 on both axes.
            val transformState = rememberTransformableState(onTransformation = onTransformation)

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(
                        scaleX = scale.value,
                        scaleY = scale.value,
                        translationX = offset.value.x,
                        translationY = offset.value.y,
                    )
                    .transformable(state = transformState)
            ) {
                // Each bitmap becomes one image item; an empty list renders no items.
                items(vm.bitmaps) {
                    FantasyImage(
                        model = it,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // Shown whenever the view model's request state reports loading.
            FantasyLoading(isLoading = vm.requestState.isLoading())
        }
    }
}
