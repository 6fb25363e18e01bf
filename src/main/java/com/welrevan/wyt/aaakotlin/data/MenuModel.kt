/*
 * Holds a parcelable menu node. Its text selects its MenuItemType and its layoutType code selects
 * its MenuLayoutType, and both are recomputed on each access. The height helpers size the node's
 * children grid by rounding the child count up to whole rows.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.welrevan.wyt.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuModel(
    val id: String = "",
    @JvmField val pic: String? = "",
    @JvmField val text: String = "",
    @JvmField val url: String? = "",
    val code: String = "",
    @JvmField val children: List<MenuModel>? = null,
    val layoutType: Int = MenuLayoutType.column3.ordinal,
    @JvmField val cornerMark: String? = null
) : Parcelable {
    val menuType: MenuItemType? get() {
        return MenuItemType.build(text)
    }
    val menuLayout: MenuLayoutType get() {
        return MenuLayoutType.build(layoutType)
    }

    /**
     * Text that matches no MenuItemType falls back to sv_debug.
     */
    @DrawableRes
    fun getIconRes(): Int {
        return menuType.let {
            it?.icon ?: R.drawable.sv_debug
        }
    }

    /**
     * Three items per row, rounded up: 7 children give (7+2)/3 = 3 rows, so 3*90 + 2*10 + 1 = 291.
     * Null or empty children give 0.
     */
    fun getChildrenHeight(): Int {
        val list = children
        return if (list !=null && list.isNotEmpty())  {
            val offset = 2
            val rowCount = (list.size + offset) / 3
            rowCount * 90 + (rowCount - 1) * 10 + 1
        }else {
            0
        }
    }

    /**
     * Four items per row: 5 children give (5+3)/4 = 2 rows, so 2*90 + 10 + 1 = 191.
     */
    fun getChildrenHeight4Column(): Int {
        val list = children
        return if (list !=null && list.isNotEmpty())  {
            val offset = 3
            val rowCount = (list.size + offset) / 4
            rowCount * 90 + (rowCount - 1) * 10 + 1
        }else {
            0
        }
    }

    /**
     * On a 360 dp screen the item height is (360-50)/2*540/488, which truncates to 171, plus 1 =
     * 172. Three children give 2 rows, so 2*172 + 10 + 20 + 1 = 375.
     */
    fun getColumn2Height(): Int {
        val list = children
        return if (children != null && list!!.isNotEmpty()) {
            val offset = 1
            // item width is half the screen minus margins, item aspect ratio 488:540
            val itemHeight =
                ((ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 25 * 2) / 2 * 540.0f / 488).toInt() + 1
            val rowCount = (list.size + offset) / 2
            rowCount * itemHeight + (rowCount - 1) * 10 + 10 * 2 + 1
        } else {
            0
        }
    }
}
