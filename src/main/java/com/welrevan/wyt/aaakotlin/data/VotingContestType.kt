/*
 * Maps the contest state codes "0", "1" and "2" to entries that carry display text and gradient
 * colors. All has no code, so build never returns it.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.theme.CustomColors

enum class VotingContestType(val text: String, val value: String?) {

    All("全部", null), Waiting("待开始", "0"), Processing("进行中", "1"), Overed("已结束", "2");

    companion object {
        /**
         * Waiting is left out, so this list offers only All, Processing and Overed.
         */
        val items = listOf(All, Processing, Overed)
        fun build(value: String?): VotingContestType? {
            return when (value) {
                "0" -> Waiting
                "1" -> Processing
                "2" -> Overed
                else -> null
            }
        }
    }

    /**
     * All yields an empty list, so callers get no gradient colors for it.
     */
    val linearColors: List<Color>
        get() {
            return when (this) {
                All -> emptyList()
                Waiting -> listOf(
                    Color(0xFFF5932B),
                    Color(0xFFF8B853),
                )
                Processing -> CustomColors.mainLinearColors
                Overed -> listOf(
                    Color(0xFFD3D3D3), Color(0xFFB7B7B7),
                )
            }
        }
}
