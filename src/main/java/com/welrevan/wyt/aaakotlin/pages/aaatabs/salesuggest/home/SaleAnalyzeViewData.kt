/*
 * Defines the four sale-analysis entries with their regular and manager drawables, and maps each
 * one to the web address that route() opens in the compose webview page.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.UserInfoForCgiUtils

enum class SaleAnalyzeViewData(
    val icon: Int,
    val iconManager: Int,
) {
    /**
     * The declaration order here sets the on-screen order.
     */
    商品(R.drawable.sv_fx1, R.drawable.sv_fx1),
    团队(R.drawable.sv_fx2, R.drawable.sv_fx2_m),
    客户(R.drawable.sv_fx3, R.drawable.sv_fx3_m),
    活动(R.drawable.sv_fx4, R.drawable.sv_fx4),
    ;

    fun route() {
        // The chosen address travels to the webview page as the "url" string extra.
        routeToPage("/activity/ComposeWebview") {
            withString(
                "url", when (this@SaleAnalyzeViewData) {
                    // Only this entry reads the stored user info, using a fixed address when
                    // performanceProdUrl is null.
                    商品 -> UserInfoForCgiUtils.getLocalUserInfo().performanceProdUrl ?: "https://www.sales-home.example"
                    团队 -> ProjectConfig.saleSuggestTeamUrl
                    客户 -> ProjectConfig.saleSuggestCustomerUrl
                    活动 -> ProjectConfig.saleSuggestActivityUrl
                }
            )

        }
    }
}
