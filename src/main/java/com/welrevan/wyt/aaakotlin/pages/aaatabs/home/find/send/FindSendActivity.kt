/*
 * Shows a publishing screen: title and body fields in a scrolling list that fills the free height,
 * then a notice and a send button held at the bottom. All input lives in FindSendViewModel. The
 * two input handlers write length-capped text back to it, and the fields read it again on each
 * recomposition. The button calls submit() only when the view model allows it and no request is
 * loading. openGallery opens the Matisse picker, and onActivityResult passes the chosen image uris
 * to the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.utils.GYSGlideEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class FindSendActivity : BaseComposableActivity() {

    /**
     * Scoped to the activity through viewModels, so the same instance outlives configuration
     * changes. It is internal so the input handlers in this package can write to it.
     */
    internal val vm by viewModels<FindSendViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "team" extra may be absent, in which case config receives null. A view model kept
        // over a recreation keeps its teams and the user's choice of them.
        if (this.vm.teams.isEmpty()) this.vm.config(this.intent.getParcelableExtra<TeamModel>("team"))
    }

    @Composable
    override fun ComposeContent() {
        // Read once per composition. The same value drives the scaffold's loading state and the
        // guard in the send click, so a tap while a request is running does nothing.
        val loading = this.vm.requestState.isLoading()
        FantasyScaffold(
            title = "发布内容",
            isLoading = loading
        ) { _ ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the list all the height left after the bottom column, so the
                // notice and button stay at the bottom while the fields scroll.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    item {
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // The field shows vm.title, which TitleInputHandler caps at 20
                            // characters, so pasting 25 characters keeps only the first 20.
                            TextField(
                                value = this@FindSendActivity.vm.title,
                                onValueChange = TitleInputHandler(this@FindSendActivity),
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The body works the same way, capped at 100 characters by
                            // ContentInputHandler.
                            TextField(
                                value = this@FindSendActivity.vm.content,
                                onValueChange = ContentInputHandler(this@FindSendActivity),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.padding(bottom = 10.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "将会推送消息给团队所有成员",
                        modifier = Modifier
                            .background(CustomColors.main.copy(.1f))
                            .padding(horizontal = 10.dp, vertical = 2.dp)
                            .fillMaxWidth(),
                        color = CustomColors.main,
                        fontSize = 14.sp
                    )
                    // Order matters: the click is applied before padding and clip, so the tap area
                    // includes the outer padding and navigation-bar inset. The background follows
                    // clip, so only the circle is coloured. A tap calls submit() only when
                    // canSubmit holds and no request is running.
                    Row(
                        modifier = Modifier
                            .fantasyClick(onClick = {
                                if (this@FindSendActivity.vm.canSubmit && !loading) {
                                    this@FindSendActivity.vm.submit(this@FindSendActivity)
                                }
                            })
                            .padding(vertical = 12.dp)
                            .padding(horizontal = 10.dp)
                            .navigationBarsPadding()
                            .clip(CircleShape)
                            .background(if (this@FindSendActivity.vm.canSubmit) CustomColors.main else CustomColors.fc3)
                            .padding(vertical = 10.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(id = R.drawable.send_find)
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text = "发布内容",
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * resultCode is passed to forResult as the request code; onActivityResult ignores it and
     * reacts only to RESULT_OK. The selection limit counts images already held: with 3 in
     * vm.resources, up to 6 more may be picked. capture(true) together with the FileProvider
     * authority lets the picker take a camera photo.
     */
    fun openGallery(resultCode: Int) {
        Matisse.from(this@FindSendActivity)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
            .theme(R.style.Matisse_Dracula) // 自定义选择器样式
            .maxSelectable(9 - this.vm.resources.size)
            .thumbnailScale(0.85f)
            .imageEngine(GYSGlideEngine()).forResult(resultCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a code other than RESULT_OK and leaves the view model
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            // If obtainResult yields null, the elvis passes an empty list, so addUris always
            // receives a list.
            val list: List<Uri> = Matisse.obtainResult(data) ?: emptyList()
            this.vm.addUris(list)
        }
    }

    @Preview
    @Composable
    fun preview() {
        // Renders the same screen content for the preview tooling.
        ComposeContent()
    }
}
