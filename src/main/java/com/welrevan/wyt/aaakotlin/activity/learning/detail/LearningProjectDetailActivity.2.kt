package com.welrevan.wyt.aaakotlin.activity.learning.detail

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.placeholder
import com.zalrelin.components.extension.truncate
import com.zalrelin.components.theme.fantasyColors
import com.zalrelin.components.theme.spacing
import com.zalrelin.components.widget.FantasyCard
import com.welrevan.wyt.aaakotlin.data.LearningProjectAttendorModel

class LearningProjectDetailActivity : AppComponentActivity(
    statusBarMode = StatusBarMode.Dark
) {

    /**
     * Read from the "ScienceId" extra that start() writes, so both key strings must match. A
     * missing extra yields null here.
     */
    private val scienceId by intent<String?>("ScienceId", null)

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    override fun ComposeContent() {

        // Makes the activity the ViewModel store owner, so the view model below lives in the
        // activity's store and outlives recompositions and configuration changes.
        CompositionLocalProvider(LocalViewModelStoreOwner provides this) {

            // The initializer runs only when the store has no instance yet, so scienceId is bound
            // once. A null id is passed on through orEmpty().
            val viewModel =
                viewModel<LearningProjectDetailViewModel>(initializer = { LearningProjectDetailViewModel(scienceId = scienceId.orEmpty()) })

            val loadingState = rememberLoadingIndicatorState()
            // Keyed on isLoading, so the effect restarts on each change and the indicator follows
            // the flag.
            LaunchedEffect(viewModel.isLoading) {
                if (viewModel.isLoading) {
                    loadingState.show()
                } else {
                    loadingState.hide()
                }
            }

            // The click lambda reads modelState when tapped, so it sees the loaded model rather
            // than the null from before the request finished.
            val modelState = rememberUpdatedState(newValue = viewModel.model)
            LearningProjectDetailScaffold(
                model = modelState.value,
                onBackPressed = { finish() },
                bottomActionBar = {
                    AppTopAppBar(
                        title = null,
                        elevation = true,
                        navigation = {
                            if (viewModel.canShare) {
                                // Shown only after the view model sets canShare from the loaded
                                // detail.
                                FantasyIconButton(modifier = Modifier.size(60.dp), onClick = {
                                    viewModel.clickShare(this@LearningProjectDetailActivity)
                                }) {
                                    FantasyIcon(
                                        tint = MaterialTheme.fantasyColors.primary,
                                        imageVector = Icons.Default.Share
                                    )
                                }
                            }
                        },
                    ) {
                        // Until the model has loaded, tapping this does nothing.
                        AppTextButton(
                            contentPadding = PaddingValues(vertical = MaterialTheme.spacing.small2, horizontal = MaterialTheme.spacing.medium),
                            onClick = { modelState.value?.let { appRestartToForeground(uriString = it.pageUrl) } },
                            shape = MaterialTheme.shapes.medium,
                            buttonStyle = AppTextButtonStyle.Primary,
                            text = "前往公众号"
                        )
                    }
                }
            )
        }
    }

    companion object {

        @JvmOverloads
        @JvmStatic
        fun start(activity: Activity, scienceId: String) {
            Intent(activity, LearningProjectDetailActivity::class.java).run {
                putExtra("ScienceId", scienceId)
                activity.startActivity(this)
            }
        }
    }
}

@Composable
fun LearningProjectParticipantCell(model: LearningProjectAttendorModel) {
    FantasyCard(
        modifier = Modifier
            .fantasyClick { }
            .fillMaxWidth(),
        backgroundColor = MaterialTheme.fantasyColors.front2
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small6),
            modifier = Modifier.padding(MaterialTheme.spacing.medium)
        ) {
            Text(
                text = model.custName,
                fontSize = 14.sp,
                color = MaterialTheme.fantasyColors.body1
            )
            // A null area shows "-".
            Text(
                text = "业务区域：${model.areaName?.placeholder() ?: "-"}",
                fontSize = 12.sp,
                color = MaterialTheme.fantasyColors.body3
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "手机：${model.linkPhone}",
                    fontSize = 12.sp,
                    color = MaterialTheme.fantasyColors.body3
                )
                // Contact name is cut to 5 characters
                Text(
                    text = "联系人：${model.linkMan?.truncate(5)?.placeholder() ?: "-"}",
                    fontSize = 12.sp,
                    color = MaterialTheme.fantasyColors.body3
                )
                // Takes the leftover width, so the update time sits at the right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "${model.updateAt}",
                    fontSize = 12.sp,
                    color = MaterialTheme.fantasyColors.body3
                )
            }
        }
    }
}
