/*
 * Shows a vertically scrolling list of full-width images, one for each SaleAnalyzeViewData entry,
 * in the enum's declared order, with 10 dp padding and 20 dp gaps. Each image picks its drawable
 * from the current user's role, and a tap hands off to that entry's own route().
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.model.LocalUserManager

@Composable
fun SaleAnalyzeView() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        content = {
            items(SaleAnalyzeViewData.entries) {
                // A null userInfo, or one where isManager() is not true, falls back to the regular
                // icon. Only 团队 and 客户 have distinct manager drawables, so the choice changes
                // nothing for the other two.
                Image(
                    if (LocalUserManager.shared.userInfo?.isManager() == true) it.iconManager
                    else it.icon,
                    modifier = Modifier
                        .fantasyClick { it.route() }
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    )
}

/**
 * A design-time preview that renders the list outside the running app.
 */
@Preview
@Composable
private fun _preview() {
    PreviewScreen {
    }
    SaleAnalyzeView()
}
