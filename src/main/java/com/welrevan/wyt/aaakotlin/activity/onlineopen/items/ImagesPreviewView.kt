/*
 * Shows a list of image models as a full-screen, swipeable pager under a top bar that displays the
 * current position out of the total. One pinch, pan and rotate state is held outside the pager, so
 * the zoom and offset set on one page are also applied to every other page. Tapping the top bar or
 * the pager calls clickContent, and backAction falls back to the same callback when no other is
 * given.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.FantasyLoading
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.welrevan.wyt.aaakotlin.base.FantasyNormalNavigationBar
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImagesPreviewView(
    models:List<Any>,
    initialPage:Int = 1,
    modifier: Modifier = Modifier,
    clickContent:()-> Unit,
    backAction:()->Unit = clickContent
){
    // Pages are zero-based, so the default initialPage of 1 opens the second model.
    val pagerState = rememberPagerState(initialPage)
    var scale by remember { mutableStateOf(1f) }
    var rotation by remember { mutableStateOf(0f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Zoom compounds by multiplying, so two pinches of 1.5 and 2 give a scale of 3. Pan deltas add
    // up in pixels.
    val state = rememberTransformableState { zoomChange, panChange, rotationChange ->
        scale *= zoomChange
        rotation += rotationChange
        offset += panChange
    }
    FantasyScaffold(
        modifier = modifier,
        topBar = {
            Column(
                modifier = Modifier.fantasyClick {
                    // The whole top bar area reacts to a tap, not only the navigation bar inside
                    // it.
                    clickContent()
                }.fillMaxWidth().background(Color.White).height(72.dp).padding(top = 24.dp)
            ) {
                // The title adds one to the zero-based page index, so page 0 of 5 reads "1/5".
                FantasyNormalNavigationBar(
                    title = "${pagerState.currentPage + 1}/${pagerState.pageCount}",
                    backAction = backAction)
            }
        }
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .background(Color.Black)
                .fantasyClick {
                    // A tap anywhere on the black pager background calls the same callback as the
                    // top bar.
                    clickContent()
                }
            ,
            count = models.size,
            content = { page: Int ->
                Box(
                    modifier = Modifier
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offset.x,
                            translationY = offset.y
                        )
                        .transformable(state = state)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center){

                    // This flag is remembered inside each page's content, so each page tracks its
                    // own load. It starts true, which shows the spinner until the image either
                    // loads or fails.
                    var isLoadingImage by remember { mutableStateOf(true) }
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
                        FantasyImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp)
                            ,
                            model = models[page],
                            onLoading = {
                                isLoadingImage = true
                            },
                            onSuccess = {
                                isLoadingImage = false
                            },
                            onError = {
                                isLoadingImage = false
                            },
                            contentScale = ContentScale.Fit,
                        )
                        // The spinner is drawn after the image in a TopStart box, so it sits over
                        // the image's top-left corner.
                        if(isLoadingImage){
                            FantasyLoading()
                        }
                    }
                }
            })
    }
}
