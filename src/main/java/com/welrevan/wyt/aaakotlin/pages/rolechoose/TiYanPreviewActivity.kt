/*
 * Reached by an account that has no team of its own, it shows two centered lines of text and one
 * full-width button. The button opens the team store chooser, forwarding the "phone" extra this
 * activity was started with, and finishes this page once that route completes.
 */
package com.welrevan.wyt.aaakotlin.pages.rolechoose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButton
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.routeToPage

/**
 * For an account with no team of its own ("phone"): tells that the demo team opens for trying
 * the product, then goes on to choose its store.
 */
class TiYanPreviewActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(title = "体验") {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "您还没有自建团队，将进入演示团队体验产品",
                    color = CustomColors.fc1,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(text = "（若您需要自建团队，可在“我的”页面联系客服）", color = CustomColors.fc2, fontSize = 13.sp)
                FantasyButton(modifier = Modifier.fillMaxWidth().padding(top = 30.dp), text = { "进入体验" }) {
                    // Finishing only after the route completes keeps this page until the store
                    // chooser is open, and going back from there skips this page.
                    routeToPage("/activity/ChooseTeamStore", onRouteCompleted = { finish() }) {
                        // The phone extra is forwarded as it arrived, so it is null when the
                        // launcher did not set it.
                        withString("phone", intent.getStringExtra("phone"))
                    }
                }
            }
        }
    }
}
