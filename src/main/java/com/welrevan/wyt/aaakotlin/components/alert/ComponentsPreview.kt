package com.welrevan.wyt.aaakotlin.components.alert

import androidx.compose.ui.tooling.preview.Preview

/**
 * 组件预览：白底
 */
@Preview(showBackground = true)
annotation class ComponentsPreview
