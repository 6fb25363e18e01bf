/*
 * Builds a refreshable home screen whose state and actions all live in DeclarationViewModel: a
 * scaffold shows the loading state, a pull-to-refresh list holds the banner carousel, and two
 * dialogs appear conditionally. The branch dialog shows only while the model's flag is set and the
 * user has branches. The image dialog shows whenever scienceImageUrl holds a non-empty value.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items.HomeAlertChooseBranchDialog

@Composable
fun DeclarationView(model: DeclarationViewModel = viewModel()) {
	FantasyScaffold(
		topBar = {},
		isLoading = model.requestState.isLoading(),
		bottomBar = {},
		nestedScroll = true,
		content = {
			val state = rememberLazyListState()
			FantasyHeaderRefresh(
				refreshing = model.isRefreshing,
				onRefresh = {
					model.isRefreshing = true
					model.localRefresh(true, true)
				},
				contentPadding = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
				state = state
			) {
				item {
					// The click callback passes an index, which is looked up in the same banners
					// list that was rendered.
					HomeBannerView(
						banners = model.banners,
						onClick = { model.clickBanner(model.banners[it]) }
					)
				}
			}
			// Branch selection is only offered when the user has branches to choose from
			if (model.showAlertChooseBranch && !model.userInfo?.branchList.isNullOrEmpty()) {
				HomeAlertChooseBranchDialog(user = model.userInfo, useBranch = model::clickAlertUseBranch)
			}
		},
	)
	model.hasUse
	// Dismissing sets the URL to null, which fails this check on the next recomposition and
	// removes the dialog.
	if (!model.scienceImageUrl.isNullOrEmpty()) {
		Dialog(
			onDismissRequest = {
				model.scienceImageUrl = null
			},
			content = {
				Column(
					modifier = Modifier.fillMaxWidth(),
					verticalArrangement = Arrangement.spacedBy(20.dp),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					FantasyImage(
						model = model.scienceImageUrl,
						modifier = Modifier
							.fantasyClick {
								model.clickImg1()
							}
							.clip(RoundedCornerShape(25.dp))
							.fillMaxWidth(),
						contentScale = ContentScale.FillWidth
					)
					Icon(
						id = R.drawable.ic_setting_close,
						modifier = Modifier.fantasyClick {
							model.clickClose1()
						},
					)
				}
			}
		)
	}

}
