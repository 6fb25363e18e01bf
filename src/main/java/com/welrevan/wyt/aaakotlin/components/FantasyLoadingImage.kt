/*
 * Shows an image for the given model, filling a centered box, and lays a small spinner or a
 * default drawable over it according to its load state. The FantasyImage callbacks set two
 * remembered flags, and those flags choose which overlay is drawn. The onCompletion callback runs
 * after both a successful and a failed load.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R

@Composable
fun FantasyLoadingImage(
    model: Any?,
    onCompletion: () -> Unit = {},
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // This flag starts false, so no spinner shows until onLoading runs.
    val isLoading = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        FantasyImage(
            model = model, modifier = Modifier.fillMaxSize(), contentScale = contentScale,
            onLoading = {
                isLoading.value = true
            }, onSuccess = {
                isLoading.value = false
                isError.value = false
                onCompletion()
            }, onError = {
                isLoading.value = false
                isError.value = true
                onCompletion()
            }
        )
        // The spinner is declared after the image, so it draws on top of it, centered by the box's
        // contentAlignment.
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = CustomColors.line)
        }
        // Only onError sets this flag and only onSuccess clears it; when set, the default drawable
        // is shown centered over the image.
        if (isError.value) {
            Image(
                resId = R.drawable.sv_img_default
            )
        }
    }
}
