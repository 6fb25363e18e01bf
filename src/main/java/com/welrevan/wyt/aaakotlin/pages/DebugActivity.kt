package com.welrevan.wyt.aaakotlin.pages

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrelin.components.extension.compose.fantasyClick
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * The debug page (/activity/debug, from the mine tab in debug builds): the developer screens, the host setting and
 * the widget demos, each opened by its row.
 */
class DebugActivity : BaseComposableActivity() {

    private val vm: DebugViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "Debug", isLoading = vm.requestState == RequestState.loading) {
            Column {
                for ((text, page) in listOf("Host 设置" to "/activity/host", "Widget 示例" to "/activity/widget")) {
                    Text(text, modifier = Modifier.fillMaxWidth().fantasyClick { routeToPage(page) }.padding(16.dp))
                }
            }
        }
    }
}
