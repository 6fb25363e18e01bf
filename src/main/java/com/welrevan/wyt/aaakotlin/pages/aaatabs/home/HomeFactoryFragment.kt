package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.boldMedium
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.f3c
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.XMFont
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.screenWith
import com.welrevan.wyt.activity.MainActivity

class HomeFactoryFragment : BaseComposeFragment() {

    val acvm: HomeFactoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so later changes to the activity's count are not picked
        // up here; falls back to 0 when the host is not a MainActivity or the bean is null.
        acvm.messageCount = (activity as? MainActivity)?.dynamicMessageCountBean?.totalCount ?: 0
    }

    @Composable
    override fun ComposeContent() {
        // Resolved through the composition's ViewModelStoreOwner; the count set on acvm is only
        // seen here when that owner is this fragment.
        val model = viewModel<HomeFactoryViewModel>()
        FantasyScaffold(topBar = { }) {
            saleDataReview(model)
        }

        // Guide overlay until the user has read it
        if (model.hasReadGuid.not()) {
            // Drawn after the scaffold so it covers the page; a tap anywhere sets the flag, and
            // the overlay goes away only when that change causes recomposition.
            FullscreenPopup {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .fantasyClick {
                            model.hasReadGuid = true
                        }
                )
            }
        }
    }

    @Composable
    fun saleDataReview(model: HomeFactoryViewModel = viewModel()) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .requiredWidth(screenWith.dp)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(
                    "商业采销数据概览",
                    style = XMFont.f18.boldMedium
                )
                // Takes the leftover row width, pushing the settings label to the right edge.
                Spacer(Modifier.weight(1.0f))
                Text(
                    "商业层级设置",
                    modifier = Modifier
                        .fantasyClick {

                        }
                        .border(0.5.dp, CustomColors.line, RoundedCornerShape(4.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    style = XMFont.f14.f3c
                )
            }

            model.cmOverviewList.forEach { item ->
                saleDataCell(item)
            }
            // An empty list draws no cells above, so this placeholder keeps the section from being
            // blank.
            if (model.cmOverviewList.isEmpty()) {
                FantasyEmptyView(
                    text = "品种暂无数据或暂未与商业公司对接",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 50.dp)
                )
            }
        }
    }
}
