/*
 * These LazyListScope extensions each add items to one lazy list, in whatever order the caller
 * invokes them. Three of them take a BusinessMyViewModel and an optional Activity. The header
 * reads the user's names from the model. The other items are tappable rows built by the private
 * BusinessMyEntry, and each row's lambda holds its whole action.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.tools.routeToPage

// 业务管理“我的”页列表里的各块：头部用户信息、客服、业务报表、设置

fun LazyListScope.LazyPagesMineHeadComp(model: BusinessMyViewModel, context: Activity?) {
    // Both lines fall back to an empty string when userInfo, wycUser or the field is null, so the
    // header keeps its two lines even without user data.
    item {
        Column(modifier = Modifier.padding(vertical = 20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = model.userInfo?.wycUser?.linkName ?: "", style = XMFont.f20.boldMedium)
            Text(text = model.userInfo?.wycUser?.storeName ?: "", style = XMFont.f14.f3c)
        }
    }
}

/**
 * When context is null the tap does nothing, because clickKeFu is only called with a non-null
 * Activity.
 */
fun LazyListScope.LazyPagesMineActionBoard(model: BusinessMyViewModel, context: Activity?) {
    item { BusinessMyViewItemSpacer() }
    item { BusinessMyEntry("联系客服") { context?.let { model.clickKeFu(it) } } }
}

/**
 * The report opens in the compose web view with ProjectConfig.businessSaleUrl passed as the "url"
 * extra, the same address BusinessHomeViewWebContent loads.
 */
fun LazyListScope.LazyPagesBusinessMineOrderBoard(model: BusinessMyViewModel, context: Activity?) {
    item {
        BusinessMyEntry("商业公司报表") {
            routeToPage("/activity/ComposeWebview") { withString("url", ProjectConfig.businessSaleUrl) }
        }
    }
}

/**
 * This block needs no model or context: BusinessMyViewSettingRoute is passed directly as the row's
 * click action.
 */
fun LazyListScope.LazyPagesMineBottomBanner() {
    item { BusinessMyEntry("设置", BusinessMyViewSettingRoute) }
}

@Composable
private fun BusinessMyEntry(title: String, onClick: () -> Unit) {
    // fantasyClick comes first, so the whole card including its 15dp padding is tappable, and the
    // background comes before padding so the white fills the full card.
    Row(
        modifier = Modifier
            .fantasyClick(onClick = onClick)
            .background(Color.White, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the free width and pushes the arrow icon to the end of
        // the row.
        Text(text = title, modifier = Modifier.weight(1f), style = XMFont.f16)
        Icon(R.drawable.arrow_gray_right)
    }
}
