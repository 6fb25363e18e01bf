/*
 * Test screen that shows a FantasyScaffold titled "Test" with the login button screen lambda as
 * its content. onCreate only calls the base activity's onCreate.
 */
package com.welrevan.wyt.aaakotlin.activity.test

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

class TestActivity : BaseComposableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "Test",
            content = ComposableSingletonsTestActivityKt.loginButtonScreen
        )
    }
}
