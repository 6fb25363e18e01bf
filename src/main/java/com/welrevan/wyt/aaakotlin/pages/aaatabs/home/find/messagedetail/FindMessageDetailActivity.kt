/*
 * Loads one message's read report through FindMessageDetailViewModel, built from the supplierId
 * and messageId extras, and shows it as two tabs over a single list. vm.tabIndex is the only UI
 * state. Tapping a tab title writes it, and the same value picks the highlighted title and which
 * of the model's two name lists feeds the list.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.messagedetail

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine

/**
 * Who of the team has read one circle message ("supplierId", "messageId") and who has not, in two
 * tabs.
 */
class FindMessageDetailActivity : BaseComposableActivity() {

    /**
     * The factory runs only when no view model exists for this activity yet; missing extras are
     * passed as null.
     */
    val vm by viewModels<FindMessageDetailViewModel>(factoryProducer = {
        viewModelFactory {
            initializer { FindMessageDetailViewModel(intent.getStringExtra("supplierId"), intent.getStringExtra("messageId")) }
        }
    })

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "阅读详情", isLoading = vm.requestState.isLoading()) {
            val model = vm.model
            Column {
                Row(modifier = Modifier.background(Color.White).fillMaxWidth().height(44.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Tab titles carry the list sizes: 3 read and 5 unread give 已读(3) and 未读(5),
                    // and before the model arrives both show 0. Index 0 is read and index 1 is
                    // unread.
                    listOf("已读(${model?.readSupUsers?.size ?: 0})", "未读(${model?.unReadSupUsers?.size ?: 0})").forEachIndexed { index, title ->
                        Text(
                            text = title,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                            color = if (vm.tabIndex == index) CustomColors.main else CustomColors.fc2,
                            modifier = Modifier.weight(1f).fantasyClick { vm.tabIndex = index }
                        )
                    }
                }
                // orEmpty turns a null model or a null list into an empty list.
                val users = (if (vm.tabIndex == 0) model?.readSupUsers else model?.unReadSupUsers).orEmpty()
                // The empty view needs a loaded model, so only the tabs show while the request is
                // pending.
                if (model != null && users.isEmpty()) {
                    FantasyEmptyView()
                }
                LazyColumn(modifier = Modifier.background(Color.White)) {
                    items(users) { name ->
                        Text(text = name, fontSize = 15.sp, color = CustomColors.fc1, modifier = Modifier.padding(14.dp))
                        // A divider follows every name, including the last.
                        NDLine()
                    }
                }
            }
        }
    }
}
