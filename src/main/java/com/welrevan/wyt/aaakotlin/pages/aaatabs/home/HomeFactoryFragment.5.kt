package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.aaakotlin.base.BaseComposeFragment
import com.welrevan.wyt.aaakotlin.data.BannerModel

// This file shows part of the HomeFactoryFragment class: its preview composable, which
// builds sample banners, alarm and overview data into the view model and then shows the
// home content. The other members it uses are declared elsewhere in the class:
//   @Composable fun ComposeContent()
class HomeFactoryFragment : BaseComposeFragment() {

    @Preview
    @Composable
    fun Preview() {
        PreviewScreen()
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so later
        // lookups under that owner get this filled one.
        val homeViewModel: HomeFactoryViewModel = viewModel()
        val nodes: MutableList<BannerModel> = ArrayList()
        // 1..2 is inclusive: two banners.
        for (i in 1..2) {
            nodes.add(BannerModel())
        }
        homeViewModel.banners = nodes
        // The second and fifth constructor parameters keep their defaults
        homeViewModel.alarm = HomeGdWarning(1, count = 0, total = 0)
        val overviews : MutableList<HomeCmOverview> = ArrayList()
        for (i in 1..2) {
            overviews.add(HomeCmOverview.mock)
        }
        homeViewModel.cmOverviewList = overviews

        // Fields are set before this call, so the content's first composition already sees the
        // sample data.
        ComposeContent()
    }
}
