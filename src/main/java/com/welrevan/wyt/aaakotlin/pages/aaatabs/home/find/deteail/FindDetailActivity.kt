/*
 * Shows one supplier's detail screen by reading the supplier id and name extras from the launching
 * intent and passing them to FindDetailView inside a titled scaffold.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class FindDetailActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        // Without a supplierName extra the title falls back to a fixed default, while the name
        // passed to the view falls back to empty.
        val title = intent.getStringExtra("supplierName") ?: "团队消息列表"
        FantasyScaffold(
            title = title
        ) {
            // 从 Intent 获取参数（如果有传参）
            val teamId = intent.getStringExtra("supplierId") ?: ""
            val teamName = intent.getStringExtra("supplierName") ?: ""

            FindDetailView(supplierId = teamId, supplierName = teamName)
        }
    }
}
