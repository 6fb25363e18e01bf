/*
 * Shows a sales alert detail screen. The order code from the launching intent goes to the view
 * model before the content is set. The composable list then reads the view model's model time and
 * its items. The time appears as one centered header row only when it is non-null, followed by one
 * row per item. The content-type function passed for the rows returns null for every valid index,
 * so all rows share one type.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class SalesAlertActivity : BaseComposeActivity() {

    private val vm by viewModels<SalesAlertViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This may be null if the extra is absent, and config receives it unchanged.
        val erpOrderCode = intent.getStringExtra("erpOrderCode")

        // 初始化界面数据
        vm.config(erpOrderCode)

        setContent {
            FantasyScaffold(title = "预警详情", onBack = { onBackPressed() }, content = @Composable {
                SalesAlertView()
            })
        }
    }

    @Composable
    fun SalesAlertView() {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {

            vm.model?.time?.let { item {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    color = CustomColors.fc3)
            } }

            // The list is read once here, so the count and the row lambda index the same list.
            val items = vm.items
            items(
                count = items.size,
                key = null,
                contentType = SalesAlertItemContentType(items)
            ) { index ->
                SalesAlertItem(items[index])
            }
        }
    }

}
