/*
 * Shows a bottom-sheet popup that lists merchandise from JiaJiaGouViewModel over a dimmed
 * backdrop. onCreate plays a slide-in transition and passes five intent extras to vm.init.
 * ComposeContent draws a full-screen scrim that fades in after a delay and places PopView at the
 * bottom. PopView shows a header with a close icon, then either the list or an empty view once
 * loading ends. finish() clears the dim through the shared showBg state before playing the
 * slide-out transition.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.pages.jiajiagou.items.HuanGouMerchandiseCell
import com.welrevan.wyt.aaakotlin.tools.getScreenHeight
import com.welrevan.wyt.aaakotlin.tools.localDelay

class JiaJiaGouPopActivity : BaseComposableActivity() {
    /**
     * Compose state for the scrim's alpha. It starts false so the backdrop stays clear while the
     * sheet slides in, and finish() sets it back to false.
     */
    private var showBg by mutableStateOf(false)
    private val vm: JiaJiaGouViewModel by viewModels()
    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the sheet slides up from the bottom while the
        // previous screen stays in place.
        overridePendingTransition(R.anim.anim_bottom_in,R.anim.activity_hold)
        // getStringExtra returns null for any missing extra, so init can receive nulls for any of
        // these five keys.
        vm.init(
            intent.getStringExtra("activityId"),
            intent.getStringExtra("custId"),
            intent.getStringExtra("mainProdNo"),
            intent.getStringExtra("branchId"),
            intent.getStringExtra("ownerId")
        )
    }

    @Composable
    override fun ComposeContent() {
        // The Unit key makes this run once when the content enters composition. Dimming starts
        // only after localDelay(400) returns, so the backdrop does not darken during the enter
        // animation.
        LaunchedEffect(Unit) {
            localDelay(400)
            showBg = true
        }

        // BottomStart keeps PopView at the bottom edge. The scrim is declared first, so it draws
        // behind the sheet.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The scrim is transparent and click-through-closing until showBg turns true, then it
            // uses 30% black. A tap anywhere outside the sheet calls finish().
            Box(
                modifier = Modifier.fantasyClick(enableRipple = false){finish()}
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = if (showBg) 0.3f else 0f))
            )
            PopView()
        }
    }

    override fun finish() {
        showBg = false
        // The exit transition is set after super.finish so the sheet slides down while the
        // underlying screen holds.
        super.finish()
        overridePendingTransition(R.anim.activity_hold,R.anim.anim_bottom_out)
    }
    @Composable
    fun PopView() {
        // Height is at least 400dp and at most 0.8 × getScreenHeight(), read as dp. For example, a
        // value of 1000 caps the sheet at 800dp.
        Column(
            Modifier.clip(RoundedCornerShape(topEnd = 18.dp, topStart = 18.dp))
                // Consumes clicks so they don't reach the dismissing background
                .fantasyClick(enableRipple = false) {}
                .heightIn(min = 400.dp, max = (getScreenHeight() * 0.8).toFloat().dp)
                .background(Color.White)
                .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .padding(top = 18.dp, bottom = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("查看换购商品", fontSize = 16.sp, color = CustomColors.fc1)
                Icon(
                    R.drawable.ic_close,
                    modifier = Modifier.fantasyClick(enableRipple = false){finish()}.align(Alignment.CenterEnd).size(14.dp),
                    tint = CustomColors.fc3
                )
            }
            // Nothing below the header is drawn while loading. The FantasyLoading overlay covers
            // that state instead.
            if (vm.isLoading.not()) {
                // isNullOrEmpty catches a null model, a null list and an empty list, and all three
                // lead to the empty view.
                if (vm.model?.merchandiseInfoVo.isNullOrEmpty().not()) {
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The elvis fallback only satisfies the nullable type, because the branch
                        // above already ensures the list is non-empty.
                        items(vm.model?.merchandiseInfoVo ?: emptyList()) {
                            HuanGouMerchandiseCell(false, it)
                            // A 0.5dp divider follows every cell, including the last one.
                            Box(
                                Modifier.background(CustomColors.line)
                                    .height(0.5.dp)
                                    .fillMaxWidth()
                            )
                        }
                        // This trailing spacer is as tall as the navigation bar, so the last item
                        // can scroll above it.
                        item { Spacer(Modifier.navigationBarsPadding()) }
                    }
                } else {
                    FantasyEmptyView(R.drawable.empty_default)
                }
            }
        }
        // Emitted after the Column, so it becomes a sibling inside ComposeContent's outer Box. It
        // shows whenever vm.isLoading is true.
        FantasyLoading(isLoading = vm.isLoading)
    }
}
