/*
 * Shows a transparent activity whose bottom sheet lists one text button per SharePlatform value,
 * plus a cancel button. onCreate reads the content type into the view model and the ShareObject
 * from the intent. When a platform is tapped, the composable hands both to ShareToPlatformAction.
 * Each exit path calls finish(): tapping a platform, tapping cancel, or the sheet content leaving
 * composition through ShareBottomDisposeEffect.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.ShareObject
import com.welrevan.wyt.aaakotlin.data.SharePlatform
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class ShareBottomActivity: BaseComposableActivity() {
    /**
     * ShareToPlatformAction calls share on this view model, so it is internal rather than private.
     */
    internal val vm: ShareBottomViewModel by viewModels()

    /**
     * This is null when the intent has no shareObject extra, and it is passed on to share
     * unchanged.
     */
    internal var shareObject: ShareObject? = null

    private var platformsType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hold animation is used for both enter and exit, here on opening and again in finish
        // on closing.
        overridePendingTransition(
            R.anim.activity_hold,
            R.anim.activity_hold
        )

        // Defaults to 0 when the extra is missing.
        vm.shareContentType = intent.getIntExtra("shareContentType", 0)
        shareObject = intent.getParcelableExtra("shareObject")
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so it replaces the default closing transition.
        overridePendingTransition(
            R.anim.activity_hold,
            R.anim.activity_hold
        )
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(topBar = {}, backgroundColor = Color.Transparent, content = {
            val activity = getCurrentActivity()
            var bottomSheetShow by remember { mutableStateOf(true) }

            BottomSheetView(bottomSheetShow, { bottomSheetShow = false }) {
                // Leaving the sheet closes the hosting activity as well
                DisposableEffect(activity, ShareBottomDisposeEffectFactory(activity))
                Column {
                    Row {
                        // Adds one clickable label per enum constant, in declaration order, each
                        // showing the constant's name.
                        SharePlatform.values().forEach { type ->
                            BasicText(
                                text = type.name,
                                modifier = Modifier.clickable(
                                    onClick = ShareToPlatformAction(this@ShareBottomActivity, type, activity)
                                )
                            )
                        }
                    }
                    // Cancel only finishes the activity; nothing is shared.
                    BasicText(
                        text = "取消",
                        modifier = Modifier.clickable(onClick = FinishActivityAction(activity))
                    )
                }
            }
        })
    }
}
