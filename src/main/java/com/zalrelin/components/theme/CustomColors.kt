/*
 * Holds the app's fixed palette as Compose Color constants on a single object, read directly by
 * name with no setup or call order. Each colour is written as a packed 0xAARRGGBB literal, so the
 * top byte is alpha and FF means fully opaque. Several names share one value, and two entries are
 * var rather than val.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.graphics.Color

object CustomColors {

    /**
     * 主色
     */
    val main = Color(0xFFFF6B03)

    /**
     * 副主色
     */
    val acc2 = Color(0xFFE3262C)

    val black = Color(0xFF000000)

    val white = Color.White

    /**
     * Hex-named entries spell their own RGB digits, e.g. ff4069E2 holds 0xFF4069E2, so changing a
     * value leaves the name misleading unless it is renamed too.
     */
    val ff4069E2 = Color(0xFF4069E2)

    val fz08974f = Color(0xFF08974F)

    val fz07c160 = Color(0xFF07C160)

    val fz1485ee = Color(0xFF1485EE)

    val fz10aeff = Color(0xFF10AEFF)

    val fzf96229 = Color(0xFFf96229)

    val fzf7eeee = Color(0xFFf7eeee)

    val fz6467f0 = Color(0xFF6467f0)

    val fzD73E43 = Color(0xFFD73E43)

    val fzFA021A = Color(0xFFFA021A)

    val fz007000 = Color(0XFF007000)

    /**
     * Declared var, so any caller can reassign it app-wide; as a plain field and not Compose
     * state, a new value does not by itself make composables that read it redraw.
     */
    var fzBEBEBE = Color(0XFFbebebe)

    val fzFBF8D9 = Color(0XFFFBF8D9)

    var fzdf1714 = Color(0XFFdf1714)

    val ffF4CE97 = Color(0XFFF4CE97)

    val ffB82714 = Color(0XFFB82714)


    /**
     * 文字样式 1
     */
    val body1 = Color(0XFF2E2E2E)

    /**
     * 文字样式 2
     */
    val body2 = Color(0XFF5C5C5C)

    /**
     * 文字样式 3
     */
    val body3 = Color(0XFF9C9C9C)

    val body4 = Color(0xFF4E4E4E)
    val CCCCCC = Color(0xFFCCCCCC)
    /**
     * 灰色
     */
    val body6 = Color(0XFFE0E0E0)
    /**
     * app背景颜色
     */
    val bg = Color(0XFFF1F3F5)
    val bg2 = Color(0XFFF7F9FA)
    val b2 = Color(0XFFF5F5F5)
    /**
     * 灰色
     */
    val fcDBDBDB = Color(0XFFDBDBDB)

    val fc44C631 = Color(0xFF44C631)

    /**
     * Role-named colours; unlike the hex-named entries, their values can change without a rename.
     */
    val tagChangJia = Color(0xFF06CF67)
    val tagXiaoShou = Color(0xFF3970E3)
    val tagZhaoShang = Color(0xFF833BE0)
    val deleteBg = Color(0xFFFF5454)

    val fcF7F8FC = Color(0xFFF7F8FC)

    val ffe9e9e9 = Color(0xFFe9e9e9)

    val fff6f6f6 = Color(0xFFf6f6f6)

    /**
     * 文字样式 1
     */
    val front1 = Color(0xFF333333)

    /**
     * 文字样式2
     */
    val front2 = Color(0xFF666666)

    /**
     * 文字样式3
     */
    val fc444444 = Color(0xFF444444)

    /**
     * front1 to front3 hold the same 333333, 666666 and 999999 as fc1 to fc3 below, and danger
     * repeats fzFA021A, so keeping those pairs matching means editing both.
     */
    val front3 = Color(0xFF999999)

    val line = Color(0xFFD8D8D8)

    /**
     * Not the same as main above: FF6F21 against FF6B03, so the two orange entries are not
     * interchangeable.
     */
    val mainColor = Color(0xFFFF6F21)

    val secondaryColor = Color(0xFF753ED6)

    /**
     * 背景样式 1
     */
    val back1 = Color(0xFFFFFFFF)
    /**
     * 背景样式 2
     */
    val back2 = Color(0xFFF5F5F5)
    /**
     * 背景样式 3
     */
    val back3 = Color(0xFFECECEC)
    /**
     * 文字样式 1
     */
    val fc1 = Color(0xFF333333)
    /**
     * 文字样式 2
     */
    val fc2 = Color(0xFF666666)
    /**
     * 文字样式 3
     */
    val fc3 = Color(0xFF999999)
    /**
     * 错误色
     */
    val danger = Color(0XFFFA021A)
    /**
     * 红底
     */
    val dangerBg = Color(0xFFFFD8CE)
    /**
     * 绿色
     */
    val success = Color(0XFF34C759)
    /**
     * 蓝色
     */
    val f2194FF = Color(0xFF2194FF)

    val warning = Color(0XFFD7B653)

    val info = Color(0XFF69B6D6)
    /**
     * 绿色
     */
    val green = Color(0XFF27E966)

    val line_light = Color(0XFFF5F5F5)

    val C8A06A = Color(0XFFc8a06a)

    val d58b17 = Color(0XFFd58b17)

    val FBF5EC = Color(0XFFFBF5EC)

    val F4EADC = Color(0XFFF4EADC)
    val F9F9F9 = Color(0XFFF9F9F9)

    val fbb8c4c = Color(0XFFBB8C4C)
    val fE8282C = Color(0XFFE8282C)
    val f50C858 = Color(0xFF50C858)
    val fFFEDE9 = Color(0xFFFFEDE9)
    val fededed = Color(0xFFEDEDED)
    val f7D65FF = Color(0xFF7D65FF)
    val f222222 = Color(0xFF222222)
    /**
     * Same value as success (34C759).
     */
    val ff34C759 = Color(0xFF34C759)
    val ff0019 = Color(0xFFFF0019)

    /**
     * Two colour stops kept in the written order, from FF3502 to FF6505.
     */
    val mainLinearColors: List<Color> = listOf(Color(0XFFFF3502), Color(0XFFFF6505))
    val saleSuggestCardBorderColors: List<Color> = listOf(Color(0xFFFFFF), Color(0XFFE41306))
    val ff3B3A = Color(0XFFFF3B3A)
    val f979797 = Color(0xFF979797)

    // 任务好货卡片的表头与进度文字、购物车失效商品的文字
    val ffBB0042 = Color(0xFFBB0042)

    val ffD25200 = Color(0xFFD25200)

    val fcD1D1D1 = Color(0xFFD1D1D1)
}
