package com.welrevan.wyt.aaakotlin.pages.newsetting

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welrevan.wyt.R
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.LoginActivity
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings (job 73): logging out, confirmed in the dialog, forgets the local user and leads to the login screen. */
@RunWith(RobolectricTestRunner::class)
class SettingNewActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun confirmedLogoutForgetsTheUserAndOpensTheLogin() {
        SignedIn.asSalesman()
        assertTrue(UserInfoForCgiUtils.isLogined())
        Robolectric.buildActivity(SettingNewActivity::class.java).setup()
        rule.onNodeWithText("退出登录").performScrollTo().performClick()

        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive).performClick()
        val toLogin = Wait.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertFalse(UserInfoForCgiUtils.isLogined())
    }
}
