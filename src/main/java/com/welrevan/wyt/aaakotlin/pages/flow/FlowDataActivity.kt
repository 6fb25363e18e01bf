package com.welrevan.wyt.aaakotlin.pages.flow

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDDoubleTitleNavBar
import com.welrevan.wyt.aaakotlin.components.NDIndexTitleNavBarViewModel
import com.welrevan.wyt.aaakotlin.pages.components.NDWebView

class FlowDataActivity : BaseComposableActivity() {

    private val vm by viewModels<FlowDataViewModel>()
    private val navBarVm by viewModels<NDIndexTitleNavBarViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        vm.fetchFlowUnread()
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            topBar = {
                NDDoubleTitleNavBar(titles = listOf("流向", "分析"))
            },
            content = {
                when (navBarVm.currentIndex) {
                    0 -> FlowDataView()
                    1 -> NDWebView(url = ProjectConfig.flowQueryFxUrl)
                }
            }
        )
    }
}
