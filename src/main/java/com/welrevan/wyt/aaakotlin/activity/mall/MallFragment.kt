/*
 * Renders the mall screen inside a fragment. The fragment switches the status bar to a dark font
 * once its view exists and hosts MallView as its Compose content. MallView reads a MallViewModel
 * and lays out a top bar with a search pill and a scan icon, a narrow left column and a wider
 * right grid whose items come from content lambdas built from the model, and a loading indicator
 * driven by the model's isLoading.
 */
package com.welrevan.wyt.aaakotlin.activity.mall

import androidx.compose.runtime.Composable
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.fantasyColors
import com.zalrelin.components.widget.FantasyIcon
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class MallFragment : BaseComposeFragment() {

    override fun initAfterView() {
        // The settings take effect only when init() runs at the end of the chain, so status-bar
        // icons and text switch to dark.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    @Composable
    override fun ComposeContent() {
        MallView()
    }
}


@Composable
fun MallView(
    model: MallViewModel = viewModel()
) {
    // SideEffect runs after every successful composition, so getSecondListNumber is called on each
    // recomposition, not only when the screen first appears.
    SideEffect {
        model.getSecondListNumber()
    }
    FantasyScaffold(
        nav = { MallNavbar() }
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // Weights 2.5 and 7.5 split the row's width, giving the column 25% and the grid 75%.
            LazyColumn(
                modifier = Modifier.weight(2.5f),
                content = firstListContent(model)
            )
            LazyVerticalGrid(
                modifier = Modifier.background(Color.White).fillMaxHeight().weight(7.5f),
                columns = GridCells.Adaptive(100.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                contentPadding = PaddingValues(16.dp),
                content = secondGridContent(model)
            )
        }
        // 加载进度
        FantasyLoading(progressing = model.isLoading)
    }
}

@Composable
private fun MallNavbar() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the pill all the width left after the scan icon and the 8dp gap. Clipping
        // comes first so the grey fill takes the pill shape, and padding comes last so the
        // clickable area includes it.
        Row(
            modifier = Modifier.weight(1f)
                .clip(CircleShape)
                .fantasyClick { searchClick() }
                .background(CustomColors.line)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FantasyIcon(id = R.drawable.ic_search,tint = CustomColors.front2)
            Text(
                text = "请输入商品名称，厂家",
                fontSize = 13.sp,
                color = MaterialTheme.fantasyColors.front3
            )
        }
        FantasyIcon(
            id = R.drawable.main_scan,
            modifier = Modifier.fantasyClick { scanClick() },
            tint = CustomColors.front2
        )
    }
}

/**
 * Selection changes only how the row looks; what a click does is left to the caller's onClick.
 */
@Composable
private fun FirstCategoryCell(isSelected: Boolean, title: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fantasyClick {
                onClick()
            }
            .fillMaxWidth()
            .height(44.dp)
            .background(if (isSelected) Color.White else Color.Transparent),
        contentAlignment = Alignment.CenterStart
    ) {
        if (isSelected) {
            // The 2x14dp accent bar sits at the start edge, centred vertically by CenterStart and
            // nudged 1dp down. The title's 14dp start padding keeps the text clear of the bar.
            Box(
                modifier = Modifier
                    .offset(y = 1.dp)
                    .size(2.dp, 14.dp)
                    .background(CustomColors.main)
            )
        }
        Text(
            modifier = Modifier.padding(start = 14.dp),
            text = title,
            fontSize = 15.sp,
            color = if (isSelected) CustomColors.main else CustomColors.front2
        )
    }
}
