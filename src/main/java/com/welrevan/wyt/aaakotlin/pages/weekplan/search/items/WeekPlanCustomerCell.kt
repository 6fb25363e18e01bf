package com.welrevan.wyt.aaakotlin.pages.weekplan.search.items

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image

// 以字符串形式传入的图片资源 id
private val offsetImage: @Composable (String) -> Unit = { it: String ->
  Image(
    it.toInt(),
    modifier = Modifier.offset(y = 1.5.dp)
  )
}
