package com.welrevan.wyt.aaakotlin.base

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welrevan.wyt.aaakotlin.activity.test.TestActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A Compose screen of the app ("/activity/KTTest") starts through BaseComposableActivity, which sets
 * its ComposeContent: the FantasyScaffold's navigation bar shows the title and the body shows the
 * screen's button.
 */
@RunWith(RobolectricTestRunner::class)
class BaseComposableActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<TestActivity>()

    @Test
    fun screenContentIsShownUnderTheScaffoldTitle() {
        rule.onNodeWithText("Test").assertIsDisplayed()
        rule.onNodeWithText("卫星登录").assertIsDisplayed()
    }
}
