/*
 * Shows the points-exchange confirmation screen and its single card. The view model is built
 * through a factory, the scaffold shows loading from its requestState, and the body comes from
 * exchangeSureComposeContent. ExchangeSureItems is a view model extension, so it reads mod
 * directly and calls submit with the activity when the button is tapped.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.XMFont
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.pages.jifen.items.JiFenCardWrapView

/**
 * Confirms exchanging the whole exchangeable amount of one supplier's points ("mod" extra, an
 * IntegralExchangeArea); a done exchange opens the completion page.
 */
class ExchangeSureActivity : BaseComposableActivity() {

    /**
     * A factory is needed because the initializer takes the false flag and this activity;
     * factoryProducer runs only when the view model is first created.
     */
    val vm by viewModels<ExchangeSureViewModel>(factoryProducer = {
        viewModelFactory { initializer(exchangeSureViewModelInitializer(false, this@ExchangeSureActivity)) }
    })

    @Composable
    override fun ComposeContent() {
        // Loading follows requestState, which is re-read on each recomposition.
        FantasyScaffold(
            title = "确认兑换",
            isLoading = vm.requestState.isLoading(),
            content = exchangeSureComposeContent(vm, this)
        )
    }
}

/**
 * The exchange card: the supplier, the points, the time, and the confirm button.
 */
internal fun ExchangeSureViewModel.ExchangeSureItems(activity: ExchangeSureActivity): LazyListScope.() -> Unit = {
    item {
        JiFenCardWrapView(
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // All mod fields are nullable; text fields fall back to an empty string and
                    // the points fall back to "0".
                    Text(text = mod.supplierName ?: "", style = XMFont.f16.boldMedium)
                    Text(text = "可兑换积分:${mod.canExchangeIntegral ?: "0"}", style = XMFont.f16.boldMedium)
                    Text(text = mod.exchangeIntegralDesc ?: "", style = XMFont.f14.f3c)
                    Text(text = "可兑换时间:${mod.exchangeTimeDesc ?: ""}", style = XMFont.f14.f3c)
                }
            },
            bottomBtns = {
                NDFullStrokeButton(text = "确认兑换", modifier = Modifier.weight(1f)) {
                    // Each tap calls submit again, passing the activity.
                    submit(activity)
                }
            }
        )
    }
}
