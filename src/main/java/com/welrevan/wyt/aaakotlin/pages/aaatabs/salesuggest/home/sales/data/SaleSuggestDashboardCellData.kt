/*
 * Describes one dashboard cell as an icon drawable resource plus title, value, subValue and
 * routerUrl texts.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data

import com.welrevan.wyt.R

data class SaleSuggestDashboardCellData(
    val icon : Int = R.drawable.ic_dashboard_1,
    val title : String = "",
    val value : String = "",
    val subValue : String = "",
    val routerUrl : String = ""
)
