/*
 * Maps the mode codes "1" to "4" to enum values whose getters give each mode a tag label, a
 * Compose color, an ARGB int and a drawable background. build turns a raw, possibly null code back
 * into a value.
 */
package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R

// 模式。类型, "1" : "厂家", "2" : "销售", "3" : "共享", "4" : "招商"
enum class TeamType(val value: String) {
    Factory("1"),
    Sale("2"),
    Share("3"),
    Merchants("4");

    val tagText: String
        get() = when (this) {
            Factory -> "厂家"
            Sale -> "销售"
            Share -> "共享"
            Merchants -> "招商"
        }

    val tagColor: Color
        get() = when (this) {
            Factory -> CustomColors.tagChangJia
            Sale -> CustomColors.tagXiaoShou
            Share -> CustomColors.main
            Merchants -> CustomColors.tagZhaoShang
        }

    /**
     * Same color as tagColor, packed into an ARGB int for code that needs an int color.
     */
    val tagXmlColor: Int
        get() = tagColor.toArgb()

    val tagXmlBg: Int
        get() = when (this) {
            Factory -> R.drawable.bg_corners_tag_factory
            Sale -> R.drawable.bg_corners_tag_sale
            Share -> R.drawable.bg_corners_tag_share
            Merchants -> R.drawable.bg_corners_tag_zhaoshang
        }


    companion object {
        @JvmStatic
        fun build(value: String?): TeamType? {
            // Null, unknown codes or codes with extra spaces all give null, so callers must handle
            // a missing type.
            return when (value) {
                "1" -> Factory;
                "2" -> Sale;
                "3" -> Share;
                "4" -> Merchants;
                else -> null
            }
        }
    }
}
