/*
 * Thin wrapper over Coil's AsyncImage whose only changes are its defaults: Fit scaling, no
 * description, and an error painter that falls back to the placeholder, so a failed load keeps
 * showing the placeholder unless a separate error painter is given.
 */
package com.zalrelin.components.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * 网络或本地图片（model 为地址、资源 id、文件等，交给 coil）；加载中显示 placeholder，失败显示 error。
 */
@Composable
fun FantasyImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = null,
    error: Painter? = placeholder,
    contentDescription: String? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
) {
    // The three callbacks fire as the request passes through its loading, success and error
    // states; a null callback is simply not called.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = contentScale
    )
}
