/*
 * Passes the this-month sale figure and the last-month comparison rate to DashboardItemSaleView
 * with a fixed label; a null model passes nulls.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult

@Composable
internal fun ColumnScope.MonthSaleItemContent(model: MainSaleDataPanelResult.FactoryUserPanel?, isDisplay: Boolean) {
    DashboardItemSaleView(isDisplay, model?.thisMonthSale, "较上月", model?.compareLastMonthRate)
}
