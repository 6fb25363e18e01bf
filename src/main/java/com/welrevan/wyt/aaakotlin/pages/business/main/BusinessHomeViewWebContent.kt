/*
 * Fills the business home content area with a web view that loads the configured business sales
 * page.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.pages.components.NDWebView

@Composable
internal fun BusinessHomeViewWebContent(innerPadding: PaddingValues) {
    // The address comes from ProjectConfig.businessSaleUrl, so changing that setting changes the
    // page shown here.
    NDWebView(url = ProjectConfig.businessSaleUrl)
}
