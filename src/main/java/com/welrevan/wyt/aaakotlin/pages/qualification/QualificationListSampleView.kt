/*
 * Composes a lazy list with a single item, whose button content lambda runs in the button's row
 * scope to place the 13 sp label.
 */
package com.welrevan.wyt.aaakotlin.pages.qualification

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.zalrelin.components.widget.FantasyButtonNormal

/**
 * 资质列表示例页：列表中只有一个 Submit 按钮，点击不做任何事。
 */
@Composable
fun QualificationListSampleView() {
    LazyColumn {
        item {
            FantasyButtonNormal(onClick = {}) {
                Text("Submit", fontSize = 13.sp)
            }
        }
    }
}
