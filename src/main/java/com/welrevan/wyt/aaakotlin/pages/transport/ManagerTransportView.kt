package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

/**
 * Screen for managing transfer addresses: a scrolling list of addresses above a fixed bottom
 * button, with a loading overlay during requests.
 */
@Composable
fun ManagerTransportView(model: ManagerTransportViewModel = viewModel()) {

    // May be null, so finishing the page on back or after choosing an item is then skipped.
    val currentActivity = getCurrentActivity()

    FantasyScaffold(
        title = UniversalPageType.ManagerTransport.title,
        onBack = {
            currentActivity?.finish()
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list only the height left over, so the bottom button box stays
            // pinned below it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The activity is passed down so choosing an address can close this page.
                TransferAddressItems(model, currentActivity)
            }

            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(14.dp)
            ) {
                FantasyButtonNormal(
                    onClick = ManagerTransportButtonAction,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    ManagerTransportButtonLabel()
                }
            }
        }

        // Placed after the Column so it is drawn over the page content while model.isRequesting()
        // is true.
        FantasyLoading(isLoading = model.isRequesting())

    }
}

@Preview(showBackground = true)
@Composable
fun ManagerTransportViewPreview() {
    ManagerTransportView()
}
