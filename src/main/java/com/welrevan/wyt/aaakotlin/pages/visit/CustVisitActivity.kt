/*
 * Shows one customer's visit records as a refreshable, paged list, with the customer's details at
 * the top and one card per visit post. onCreate gives the view model its request parameters, marks
 * it as loading and starts the first refresh. ComposeContent then draws from the view model's
 * state: requestState, refreshing, cust, items, canLoad and loadState. Pull-to-refresh and
 * reaching the last row both send work back to the view model. Tapping a picture passes the post's
 * whole picture list and the tapped index to an ImageViewerViewModel, and the ImageViewer placed
 * at the top of the content is meant to display it.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNavigationBar
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage
import com.welrevan.wyt.aaakotlin.components.NDEmptyView
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.CustVisitPost
import com.welrevan.wyt.aaakotlin.data.CustVisitRequestParams
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.pages.components.UserIcon
import com.welrevan.wyt.event.VisitAnalysisCloseEvent

class CustVisitActivity : BaseComposableActivity() {

    private val vm by viewModels<CustVisitViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "params" extra, a default CustVisitRequestParams is used, so refresh always
        // has parameters to work with.
        vm.params = intent.getParcelableExtra("params") ?: CustVisitRequestParams()
        // The state is set to loading before refresh is called so that the scaffold's isLoading
        // flag is already true on the first composition.
        vm.requestState = RequestState.loading
        vm.refresh()
    }

    @Composable
    override fun ComposeContent() {
        // The UI reads the view model through Compose's viewModel() lookup. The setup done in
        // onCreate only reaches this UI if that lookup returns the same instance as the activity's
        // viewModels delegate.
        val vm = viewModel<CustVisitViewModel>()
        val state = vm.requestState.isLoading()

        FantasyScaffold(
            isLoading = state,
            topBar = {
                FantasyNavigationBar(
                    leftView = {
                        Image(R.drawable.back_dark, modifier = Modifier.fantasyClick { finish() })
                        Spacer(modifier = Modifier.width(20.dp))
                        Image(R.drawable.ic_close, modifier = Modifier.fantasyClick {
                            // The back arrow only finishes this screen. The close icon also posts
                            // a VisitAnalysisCloseEvent on the RxBus, so any subscriber to that
                            // event can react as well.
                            finish()
                            RxBusManager.getInstance().post(VisitAnalysisCloseEvent())
                        })
                    },
                    titleView = {
                        Text(text = "客户拜访")
                    }
                )
            }
        ) {

            ImageViewer()

            FantasyHeaderRefresh(
                refreshing = vm.refreshing,
                onRefresh = {
                    vm.refreshing = true
                    vm.refresh()
                },
                contentPadding = PaddingValues(top = 10.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                // The header row appears only once a customer has been loaded. Until then the list
                // starts directly with the visit rows.
                vm.cust?.let {
                    item {
                        header(it)
                    }
                }

                itemsIndexed(vm.items) { index, item ->
                    // Load the next page once the last item is shown
                    if (index >= vm.items.size - 1 && vm.canLoad) {
                        vm.loadNextItems()
                    }
                    cell(item)
                }

                // The empty view is held back until the first load has finished, so an empty list
                // is not shown while data is still on its way.
                if (!vm.isFirstLoading() && vm.items.isEmpty()) {
                    item {
                        NDEmptyView()
                    }
                }

                // The footer is always the last row, so paging status from loadState shows even
                // when the list is empty.
                item {
                    FantasyNormalRefreshFooter(vm.loadState)
                }
            }

        }
    }

    /**
     * Builds one visit card: an avatar with the user name and visit time, then an optional note
     * and a picture grid. The divider appears only when at least one of the note or the pictures
     * is present, so a card with neither shows no line.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun cell(item: CustVisitPost = CustVisitPost.mock(),
             imageVM: ImageViewerViewModel = viewModel()) {

        Column(
            modifier = Modifier
                .background(CustomColors.white)
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                UserIcon(item.userName ?: "", 50)
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.userName ?: "",
                        color = CustomColors.fc1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )

                    Text(
                        text = item.visitTime ?: "",
                        color = CustomColors.fc3,
                        fontSize = 12.sp
                    )
                }
            }

            if (!item.note.isNullOrEmpty() || !item.picLists.isNullOrEmpty()) {
                NDLine()
            }

            if (!item.note.isNullOrEmpty()) {
                Text(
                    text = item.note ?: "",
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                )
            }

            // isNullOrEmpty smart-casts picLists to non-null, so size is 0 for both null and empty
            // lists.
            val size = if (item.picLists.isNullOrEmpty()) 0 else item.picLists.size

            if (size > 0) {
                // With at most 4 images per row, each given weight 1 and aspect ratio 1, every
                // image is a square a quarter of the row wide, less spacing.
                FlowRow(maxItemsInEachRow = 4,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    item.picLists?.forEachIndexed { index, url ->
                        FantasyLoadingImage(
                            modifier = Modifier
                                .fantasyClick {
                                    // The whole list and the tapped index are passed so the viewer
                                    // can open on the tapped picture and still move through the
                                    // others.
                                    imageVM.show(item.picLists.orEmpty(), index)
                                }
                                .background(CustomColors.bg)
                                .aspectRatio(1f)
                                .weight(1f), model = url)
                    }

                    // Fill the last row so the images keep their width
                    (size % 4).takeIf { it > 0 }?.let {
                        // Example: 6 pictures gives 6 % 4 = 2, so 2 spacers are added and the two
                        // images in the last row stay quarter width instead of splitting the row
                        // in half. With 4 or 8 pictures the remainder is 0, takeIf yields null and
                        // no spacers are added.
                        for (i in 0 until (4 - it)) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun header(customer: CustomerModel = CustomerModel.mock()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 10.dp)
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = customer.custName ?: "",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                customer.custType.takeIf { !it.isNullOrEmpty() }?.let {
                    TagView(text = it, textColor = CustomColors.main)
                }
            }

            customer.address.takeIf { !it.isNullOrEmpty() }?.let {
                Text(
                    text = customer.address ?: "",
                    color = CustomColors.fc3,
                    fontSize = 16.sp,
                )
            }
        }
    }

    @Preview
    @Composable
    fun PreviewCustVisitActivity() {
        ComposeContent()
    }
}
