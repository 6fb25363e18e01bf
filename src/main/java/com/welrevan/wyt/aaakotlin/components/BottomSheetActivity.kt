/*
 * Shows subclass content inside a bottom sheet hosted by a transparent activity. The sheet's
 * visibility lives in BottomSheetViewModel. Both dismiss() and the sheet's own onVisibleChange
 * only set that flag to false. The activity finishes later, from the DisposableEffect, once the
 * sheet's content leaves composition.
 */
package com.welrevan.wyt.aaakotlin.components

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.pages.components.BottomSheetView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

abstract class BottomSheetActivity(private val isInject: Boolean = true) : BaseComposeActivity() {

    private val vm: BottomSheetViewModel by viewModels()

    /**
     * This does not finish the activity directly; the finish comes from onDispose below.
     */
    fun dismiss() {
        vm.isActivityVisible = false
    }

    override fun finish() {
        super.finish()
        // Closing uses the same hold animation as opening, in place of the default activity
        // transition.
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_hold)
        // Subclasses pass false to skip ARouter field injection.
        if (isInject) {
            ARouter.getInstance().inject(this)
        }

        setContent {
            FantasyScaffold(
                topBar = {},
                backgroundColor = Color.Transparent
            ) {
                // Read here, outside the sheet content, so onDispose can finish it.
                val currentActivity = getCurrentActivity()
                BottomSheetView(
                    visible = vm.isActivityVisible,
                    onVisibleChange = {
                        vm.isActivityVisible = false
                    }
                ) {
                    // Finish the host activity once the sheet content leaves composition
                    DisposableEffect(Unit) {
                        onDispose {
                            currentActivity?.finish()
                        }
                    }
                    ComposeContent()
                }
            }
        }
    }

    @Composable
    abstract fun ComposeContent()
}
