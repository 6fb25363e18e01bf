/*
 * Renders a pull-to-refresh lazy list of meeting rows, fed by a view model built from the intent's
 * scienceId. The list holds a sticky header, then a skeleton, an empty placeholder or the rows,
 * chosen by the model's content state, and ends with a load-more footer. Pulling marks the request
 * state as loading and calls refresh. Scrolling to the last row asks for the next page.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.more

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyNormalRefreshFooter
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.items.ShareMeetingRow
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.ContentState
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.base.RequestState

class MeetingAnalysisMoreActivity : BaseComposableActivity() {

    private val vm by viewModels<MeetingAnalysisMoreViewModel>()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ComposeContent() {

        // The factory runs only when no instance is stored yet, so scienceId is read from the
        // intent once and is empty if the extra is missing.
        val model: MeetingAnalysisMoreViewModel = viewModel {
            MeetingAnalysisMoreViewModel(
                intent.getStringExtra("scienceId").orEmpty()
            )
        }

        FantasyScaffold(
            title = "完整数据",
        ) {
            FantasyHeaderRefresh(
                refreshing = model.requestState.isLoading(),
                onRefresh = {
                    model.requestState = RequestState.loading
                    model.refresh()
                },
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                // Stays pinned at the top while rows scroll beneath it.
                stickyHeader {
                    MeetingAnalysisHeader()
                }

                // Any other content state adds nothing here, leaving only the header and the
                // footer.
                when (model.getContentState()) {
                    ContentState.Loading -> {
                        item {
                            LineAnalysisSkeleton()
                        }
                    }

                    ContentState.Empty -> {
                        item {
                            LineAnalysisEmpty()
                        }
                    }

                    ContentState.Content -> {
                        itemsIndexed(model.items) { index, item ->
                            // Reaching the last row requests the next page
                            if (index >= model.items.size - 1) {
                                // This check runs each time the last row is composed, so canLoad
                                // decides whether another page request goes out.
                                if (model.canLoad) {
                                    model.loadNextItems()
                                }
                            }

                            ShareMeetingRow(item = item, scienceId = model.scienceId)
                        }
                    }

                    else -> {}
                }

                // Appended in every content state. forceHidden keeps it hidden while the first
                // load is running.
                item {
                    FantasyNormalRefreshFooter(
                        loadState = model.loadState,
                        forceHidden = model.isFirstLoading()
                    )
                }
            }
        }
    }
}
