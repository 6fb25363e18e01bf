/*
 * Lays out the business account's personal page. A full-screen Box stacks a header background
 * image beneath a Column that holds one scrolling list. Four section builders fill the list, and
 * three of them receive the same view model and current activity. With no argument, the model
 * comes from viewModel().
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Image
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.screenWith

@Composable
fun BusinessMyView(model: BusinessMyViewModel = viewModel()) {
    val context = getCurrentActivity()
    FantasyScaffold(
            topBar = {}
    ) {
        // Box draws its children in declaration order, so the header image sits behind the list.
        Box(
                modifier = Modifier
                        .fillMaxSize()) {
            // Header background keeps a 375:236 aspect ratio of the screen width
            val headerImageHeight = screenWith * 0.6293333f
            // requiredSize ignores incoming constraints, so the image keeps its computed size
            // whatever the parent allows.
            Image(
                    modifier = Modifier.requiredSize(screenWith.dp, headerImageHeight.dp),
                    contentScale = ContentScale.FillBounds,
                    resId = R.drawable.mine_header_bg
            )

            Column {
                // The image gets no status bar padding, so it shows behind the status bar while
                // list content starts below it. weight(1f) gives the list the Column's remaining
                // height.
                LazyColumn(
                        modifier = Modifier
                                .statusBarsPadding()
                                .weight(1f),
                        contentPadding = PaddingValues(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    LazyPagesMineHeadComp(model, context)
                    LazyPagesMineActionBoard(model, context)
                    LazyPagesBusinessMineOrderBoard(model, context)
                    LazyPagesMineBottomBanner()
                }
            }
        }
    }
}
