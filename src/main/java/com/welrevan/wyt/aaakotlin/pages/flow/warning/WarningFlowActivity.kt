/*
 * Shows a pull-to-refresh list screen titled "异常流向", whose back action finishes the current
 * activity. The refresh header reads its loading flag from the view model's requestState and calls
 * vm.request() on pull. Each row is a FlowQueryCell built from one entry of the view model's
 * result list.
 */
package com.welrevan.wyt.aaakotlin.pages.flow.warning

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.welrevan.wyt.aaakotlin.activity.flow.items.FlowQueryCell
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class WarningFlowActivity: BaseComposableActivity() {

    /**
     * Obtained through viewModels(), so one instance is kept across configuration changes and its
     * init request is not repeated on each recomposition.
     */
    private val vm: WarningFlowViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        // This may be null, in which case the back action does nothing.
        val activity = getCurrentActivity()
        FantasyScaffold(
            title = "异常流向",
            onBack = {activity?.finish()},

            content = {
                FantasyHeaderRefresh(
                    vm.requestState.isLoading(),
                    { vm.request()},
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Until a response is stored, or when it has no list, an empty list is
                    // rendered.
                    val data = vm.result?.list ?: listOf()
                    this.items(data.count()) {
                        FlowQueryCell(model = data[it])
                    }
                }
            }
        )
    }
}
