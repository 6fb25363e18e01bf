/*
 * Lists the two business tabs, each with a title and drawable icons for its unselected and
 * selected look.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.annotation.DrawableRes

import com.welrevan.wyt.R

enum class BusinessTabBarType(
    val title: String,
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int
) {
    home(
        title = "",
        icon = R.drawable.pn_tb_home,
        selectedIcon = R.drawable.pn_tb_home_selected
    ),
    my(
        title = "",
        icon = R.drawable.sv_tb_mine,
        selectedIcon = R.drawable.sv_tb_mine_selected
    );

    companion object {
        /**
         * Fixed tab bar order, home first.
         */
        val items = listOf(home, my)
    }
}
