package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class BusinessMainActivity : BaseComposableActivity() {
    /**
     * Scoped to this activity, so it outlives configuration changes.
     */
    val vm by viewModels<BusinessMainViewModel>()

    @Composable
    override fun ComposeContent() {
        // Only the bottom padding is applied to the content, so the tab bar does not cover it.
        FantasyScaffold(
            navigationTitle = { Text("业务管理") },
            tabBarItems = {}
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(bottom = paddingValues.calculateBottomPadding())
            ) {
                // Tab types other than home and my render nothing.
                when (vm.currentTabBarType) {
                    BusinessTabBarType.home -> {
                        BusinessHomeView()
                    }
                    BusinessTabBarType.my -> {
                        BusinessMyView()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
