/*
 * Holds a fixed set of named Compose colors as one value object. Each entry has a default, so a
 * caller can build the whole palette with no arguments and override single entries by name.
 * Nothing here reads or changes the colors; callers read the properties directly.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equality, hashCode and copy cover every color, so copy(danger = ...) yields a
 * new palette with one entry replaced. Each default literal is 0xAARRGGBB with alpha FF, so all
 * defaults are fully opaque, and mainColor and warning share one value. fzBEBEBE is a var, so it
 * can be reassigned after construction, which changes that instance's equality and hash.
 */
data class FantasyColors(
    val main             : Color = Color(0xFFFF6F21),
    val main2            : Color = Color(0xFFDF1714),
    val black            : Color = Color(0xFF000000),
    val fz08974f         : Color = Color(0xFF08974F),
    val fz07c160         : Color = Color(0xFF07C160),
    val fz1485ee         : Color = Color(0xFF1485EE),
    val fz10aeff         : Color = Color(0xFF10AEFF),
    val fzf96229         : Color = Color(0xFFF96229),
    val fzf7eeee         : Color = Color(0xFFF7EEEE),
    val fz6467f0         : Color = Color(0xFF6467F0),
    val fzD73E43         : Color = Color(0xFFD73E43),
    val fzFA021A         : Color = Color(0xFFFA021A),
    var fzBEBEBE         : Color = Color(0xFFBEBEBE),
    val body1            : Color = Color(0xFF2E2E2E),
    val body2            : Color = Color(0xFF5C5C5C),
    val body3            : Color = Color(0xFF9C9C9C),
    val body4            : Color = Color(0xFF4E4E4E),
    val body5            : Color = Color(0xFFC4C4C4),
    val body6            : Color = Color(0xFFE0E0E0),
    val bg               : Color = Color(0xFFF7F9FA),
    val front1           : Color = Color(0xFF333333),
    val front2           : Color = Color(0xFF666666),
    val front3           : Color = Color(0xFF999999),
    val line             : Color = Color(0xFFE8E8E8),
    val mainColor        : Color = Color(0xFFD7B653),
    val secondaryColor   : Color = Color(0xFF753ED6),
    val back1            : Color = Color(0xFFFFFFFF),
    val back2            : Color = Color(0xFFFAFAFA),
    val back3            : Color = Color(0xFFEEEEEE),
    val fc1              : Color = Color(0xFF212121),
    val fc2              : Color = Color(0xFF616161),
    val fc3              : Color = Color(0xFF9E9E9E),
    val danger           : Color = Color(0xFFBE0123),
    val success          : Color = Color(0xFF34C759),
    val warning          : Color = Color(0xFFD7B653),
    val info             : Color = Color(0xFF69B6D6),
    val green            : Color = Color(0xFF27E966),
    val line_light       : Color = Color(0xFFF5F5F5),
)
