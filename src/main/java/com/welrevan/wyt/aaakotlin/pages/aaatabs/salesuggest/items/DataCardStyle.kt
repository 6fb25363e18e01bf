/*
 * Gives each of the two card styles its colors for the header text and for a single-choice area.
 * The header text and area colors are fixed per style. The background and title colors are chosen
 * by two functions from a selected flag.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.items

import androidx.compose.ui.graphics.Color

import com.zalrelin.components.theme.CustomColors

enum class DataCardStyle {
    Default, FlowData;

    val headTextColor: Color
        get() = when (this) {
            Default -> Color.White
            FlowData -> CustomColors.fc1
        }

    /** 销售单-控件单选背景色 */
    val areaSingleChooseBgColor: Color
        get() = when (this) {
            Default -> Color.White
            FlowData -> CustomColors.main.copy(alpha = 0.2f)
        }

    /**选中效果则判断对应样式选中颜色*/
    private val areaSingleChooseBgSelectedColor: Color
        get() = when (this) {
            // Selected background is main at 30% alpha for Default but full main for FlowData;
            // unselected background is transparent for both styles.
            Default -> CustomColors.main.copy(alpha = 0.3f)
            FlowData -> CustomColors.main
        }

    /**销售单-控件单选背景色*/
    fun areaSingleChooseBackgroundColor(isSelected: Boolean = false) =
        if (isSelected) areaSingleChooseBgSelectedColor else Color.Transparent

    /**销售单-控件单选-text颜色*/
    private val areaSingleChooseTitleColor: Color
        get() = CustomColors.fc3

    private val areaSingleChooseTitleSelectedColor: Color
        get() = when (this) {
            Default -> CustomColors.main
            FlowData -> CustomColors.fc1
        }

    /**
     * Unselected titles use fc3 for both styles; only the selected color differs, e.g. FlowData
     * selected gives fc1.
     */
    fun areaSingleChooseTitleColor(isSelected: Boolean) =
        if (isSelected) areaSingleChooseTitleSelectedColor else areaSingleChooseTitleColor
}
