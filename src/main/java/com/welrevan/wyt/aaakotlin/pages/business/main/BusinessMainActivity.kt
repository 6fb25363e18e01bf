/*
 * Hosts the business management screen, where the activity's view model holds the current tab type
 * and the scaffold body shows the home or my view for it. MainTabBar draws one clickable icon for
 * each entry in BusinessTabBarType.items. Tapping an icon writes its type into the view model's
 * currentTabBarType. The icon whose type equals the current one shows its selected variant.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick

class BusinessMainActivity : BaseComposableActivity() {
    /**
     * Activity-scoped view model whose currentTabBarType decides which page the scaffold body
     * renders.
     */
    val vm by viewModels<BusinessMainViewModel>()

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "业务管理",
            bottomBar = { BusinessMainActivityBottomBar() }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(bottom = paddingValues.calculateBottomPadding())
            ) {
                // The box takes only the bottom padding so the content clears the bottom bar, and
                // any tab type other than home or my leaves it empty.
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


/**
 * The default comes from Compose's lifecycle viewModel(), which resolves the model from the
 * current ViewModelStoreOwner instead of taking it from the caller.
 */
@Composable
fun MainTabBar(model: BusinessMainViewModel = viewModel()) {
    // The item list is read once and kept across recompositions.
    val types = remember {
        BusinessTabBarType.items
    }
    Row(
        modifier = Modifier
            .background(Color.White)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each click callback is remembered per model and type, so the same lambda is reused
        // across recompositions until either of them changes.
        types.forEach { type ->
            val clickCallback = remember(model, type) {
                {
                    model.currentTabBarType = type
                }
            }
            Box(
                modifier = Modifier.fantasyClick(enableRipple = false, onClick = clickCallback),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    id = if (model.currentTabBarType == type) {
                        type.selectedIcon
                    } else {
                        type.icon
                    }
                )
            }
        }
    }
}
