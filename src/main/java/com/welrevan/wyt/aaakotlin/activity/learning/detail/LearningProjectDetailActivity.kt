/*
 * Shows the detail screen for one learning project in Compose. The view model is built from the
 * launching intent's ID and is read on every recomposition for its loading flag and its model.
 * Depending on the model, the screen body is either a web view of the project link or a scrolling
 * list with the project image. Below the body, an invite button hands sharing to the view model
 * unless the intent hides it. A companion helper starts the screen, and a separate composable
 * draws one participant record as a card.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.FantasyLoadingImage
import com.welrevan.wyt.aaakotlin.pages.components.NDWebView
import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.extension.placeholder
import com.zalrelin.components.extension.truncate
import com.zalrelin.components.theme.fantasyColors
import com.zalrelin.components.theme.spacing
import com.zalrelin.components.widget.FantasyCard
import com.welrevan.wyt.aaakotlin.data.LearningProjectAttendorModel

class LearningProjectDetailActivity : BaseComposableActivity() {

    /**
     * The lazy delegate reads the intent only when the view model is first used, not while the
     * activity object is being built. The ID is taken from "scienceId" first, then from "id", and
     * otherwise is an empty string.
     */
    val vm by lazy {
        LearningProjectDetailViewModel(
            intent.getStringExtra("scienceId") ?: intent.getStringExtra("id") ?: ""
        )
    }

    @Composable
    override fun ComposeContent() {

        FantasyScaffold(
            title = "会议详细介绍",
            onBack = { finish() }
        ) {
            // The branches are checked in order, so loading wins. A null model shows the empty
            // view only once isLoading is false.
            when {
                vm.isLoading -> {
                    FantasyLoading()
                }
                vm.model == null -> FantasyEmptyView()
                else -> {
                    Column {
                        // Only materielType 2 gets the web view. Any other value, null included,
                        // falls through to the image list.
                        if (vm.model?.materielType == 2) {
                            // When proLinkUrl is null, a fixed fallback URL is loaded rather than
                            // the web view being skipped.
                            NDWebView(
                                vm.model?.proLinkUrl ?: "https://portal.example",
                                modifier = Modifier
                                    .background(Color.Red)
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                        } else {
                            // Both body branches use weight(1f). The body therefore takes whatever
                            // height the Column has left after the share button, which keeps the
                            // button pinned at the bottom.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                contentPadding = PaddingValues(horizontal = 10.dp)
                            ) {
                                item {
                                    FantasyLoadingImage(
                                        vm.model?.proImageUrl,
                                        modifier = Modifier.fillMaxWidth(),
                                        contentScale = ContentScale.FillWidth
                                    )
                                }
                                // The 30dp spacer is the last item, so it adds room below the
                                // image at the end of the scroll.
                                item {
                                    Spacer(modifier = Modifier.height(30.dp))
                                }
                            }
                        }

                        // The button shows by default, and only an intent with hiddenShare set to
                        // true removes it. start never puts that extra, so screens opened through
                        // it always show the button.
                        if (!intent.getBooleanExtra("hiddenShare", false)) {
                            FantasyButtonNormal(
                                onClick = {
                                    if (!vm.canShare) {
                                        // The click reads vm.canShare when tapped: it holds only
                                        // for a loaded model with a share link and a status other
                                        // than 2.
                                        ToastUtils.showShort("获取分享数据出错")
                                    } else {
                                        // The qualified this is needed because inside these
                                        // Compose lambdas a plain this would refer to a layout
                                        // scope, not the activity.
                                        vm.clickShare(this@LearningProjectDetailActivity)
                                    }
                                },
                                modifier = Modifier.padding(10.dp),
                                content = {
                                    Text(
                                        "去邀约", modifier = Modifier
                                            .padding(vertical = 10.dp)
                                            .fillMaxWidth(),
                                        fontSize = 18.sp, textAlign = TextAlign.Center
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }

    }

    companion object {

        /**
         * JvmStatic lets Java callers write LearningProjectDetailActivity.start(activity, id)
         * without going through Companion.
         */
        @JvmOverloads
        @JvmStatic
        fun start(activity: Activity, scienceId: String) {
            // run makes the new Intent the receiver, so putExtra and startActivity(this) both act
            // on that same intent.
            Intent(activity, LearningProjectDetailActivity::class.java).run {
                putExtra("scienceId", scienceId)
                activity.startActivity(this)
            }
        }
    }
}


/**
 * Draws one participant as a card. The name is on top, the business area is below it, and a bottom
 * row holds the phone, the contact and the update time.
 */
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
            // When areaName is null, the label shows "-"; otherwise the value goes through
            // placeholder() first.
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
                // The weighted spacer takes up all free width in the row, which pushes the update
                // time to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // updateAt goes into a string template, so it appears in whatever form its
                // toString gives, with no formatting here.
                Text(
                    text = "${model.updateAt}",
                    fontSize = 12.sp,
                    color = MaterialTheme.fantasyColors.body3
                )
            }
        }
    }
}
