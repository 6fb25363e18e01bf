package com.welrevan.wyt.aaakotlin.pages

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState

/**
 * The debug page (/activity/debug, from the mine tab in debug builds): a scaffold on its view model's state.
 */
class DebugActivity : BaseComposableActivity() {

    private val vm: DebugViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "Debug", isLoading = vm.requestState == RequestState.loading) {}
    }
}
