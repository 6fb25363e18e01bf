/*
 * Hosts the order audit rule screen by rendering OrderAuditRuleView as its Compose content.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity

class OrderAuditRuleActivity : BaseComposableActivity() {


    @Composable
    override fun ComposeContent() {
        OrderAuditRuleView()
    }
}
