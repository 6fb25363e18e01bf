package com.welrevan.wyt.aaakotlin.activity.mall

import androidx.compose.runtime.Composable
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment

class MallFragment : BaseComposeFragment() {

    override fun initAfterView() {
        // Dark status-bar text; 0.2F is the bar alpha used where dark text isn't supported.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    @Composable
    override fun ComposeContent() {
        MallView()
    }
}
