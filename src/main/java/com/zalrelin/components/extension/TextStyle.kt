/*
 * Extension getters that each return a copy of a TextStyle with one field changed, so they chain
 * left to right, and a later one wins over an earlier one for the same field. Getters run on every
 * access and make a new copy each time. The colour shortcuts all go through color(), using values
 * from CustomColors.
 */
package com.zalrelin.components.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.zalrelin.components.theme.CustomColors

/**
 * 链式修改文字样式，如 XMFont.f14.f3c.boldMedium：每个扩展返回改了一项的副本。
 */
fun TextStyle.color(color: Color): TextStyle = copy(color = color)

/**
 * Every colour shortcut below is color() with a fixed CustomColors value, so chaining two of them
 * keeps only the last.
 */
val TextStyle.f1c: TextStyle get() = color(CustomColors.fc1)

val TextStyle.f2c: TextStyle get() = color(CustomColors.fc2)

val TextStyle.f3c: TextStyle get() = color(CustomColors.fc3)

val TextStyle.f9c: TextStyle get() = color(CustomColors.front3)

val TextStyle.main: TextStyle get() = color(CustomColors.main)

val TextStyle.white: TextStyle get() = color(CustomColors.white)

val TextStyle.danger: TextStyle get() = color(CustomColors.danger)

/**
 * Sets only the weight; size, colour and alignment from earlier in the chain stay as they were.
 */
val TextStyle.boldMedium: TextStyle get() = copy(fontWeight = FontWeight.Medium)

val TextStyle.alignCenter: TextStyle get() = copy(textAlign = TextAlign.Center)

val TextStyle.alignEnd: TextStyle get() = copy(textAlign = TextAlign.End)

val TextStyle.underline: TextStyle get() = copy(textDecoration = TextDecoration.Underline)
