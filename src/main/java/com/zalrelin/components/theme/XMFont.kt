/*
 * Fixed text styles keyed by font size, all in the fc1 colour, so screens share one scale; each is
 * an immutable value, so a variant is made with copy rather than by changing the shared style.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * 常用字号：名字即字号（sp），默认文字色 fc1；颜色、字重、对齐用 extension 里的 TextStyle 扩展叠加。
 */
object XMFont {
    /**
     * Sizes are in sp, so they follow the font scale, which DisplayUtil pins at 1 where it is
     * applied.
     */
    val f10 = TextStyle(fontSize = 10.sp, color = CustomColors.fc1)
    val f12 = TextStyle(fontSize = 12.sp, color = CustomColors.fc1)
    val f13 = TextStyle(fontSize = 13.sp, color = CustomColors.fc1)
    val f14 = TextStyle(fontSize = 14.sp, color = CustomColors.fc1)
    val f15 = TextStyle(fontSize = 15.sp, color = CustomColors.fc1)
    val f16 = TextStyle(fontSize = 16.sp, color = CustomColors.fc1)
    val f17 = TextStyle(fontSize = 17.sp, color = CustomColors.fc1)
    val f18 = TextStyle(fontSize = 18.sp, color = CustomColors.fc1)
    val f20 = TextStyle(fontSize = 20.sp, color = CustomColors.fc1)
    val f22 = TextStyle(fontSize = 22.sp, color = CustomColors.fc1)
}
