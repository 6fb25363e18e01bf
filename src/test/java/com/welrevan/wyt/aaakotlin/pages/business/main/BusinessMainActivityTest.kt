/*
 * Walks the business sign-in path one screen at a time. Each screen is launched from the Intent
 * the previous screen started, taken by Wait.nextStartedActivity, and the test checks that
 * Intent's target class before launching it. The empty Compose rule queries whichever activity is
 * currently launched, so each screen's checks run inside its own use block. That block closes the
 * scenario before the next screen starts. The run begins from a reset stub server and ends by
 * checking that no local user info is left.
 */
package com.welrevan.wyt.aaakotlin.pages.business.main

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.welrevan.wyt.R
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.pages.business.login.BusinessLoginActivity
import com.welrevan.wyt.aaakotlin.pages.business.setting.BusinessSettingActivity
import com.welrevan.wyt.activity.LoginActivity
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Business-management mode: the login screen's link leads to the store login, which
 * opens its shell, whose "my" tab shows the store's user and leads to the settings, where signing
 * out ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BusinessMainActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun storeUserSeesItsShellAndSignsOutFromTheSettings() {
        StubServer.reset()
        // the login screen's business-login link
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        com.welrevan.wyt.Shown.viewWithText(login.window.decorView, "业务管理登录").performClick()
        val toStoreLogin = Wait.nextStartedActivity()
        assertEquals(BusinessLoginActivity::class.java.name, toStoreLogin.component!!.className)
        val toMain = ActivityScenario.launch<BusinessLoginActivity>(toStoreLogin).use {
            // The first text field takes the account and the second the password, in the order the
            // store login lays them out.
            val fields = rule.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("store01")
            fields[1].performTextInput("Store@123")
            rule.onNodeWithText("登录").performClick()
            // The block's last value, the Intent the login started, is what use returns as toMain.
            Wait.nextStartedActivity()
        }
        assertEquals(BusinessMainActivity::class.java.name, toMain.component!!.className)

        val toSetting = ActivityScenario.launch<BusinessMainActivity>(toMain).use {
            // the tab bar's last tab: "my"
            rule.onAllNodes(hasClickAction()).onLast().performClick()
            // The store user's name and store name are checked as the stub server's data for
            // store01 gives them.
            rule.onNodeWithText("陈店长").assertExists()
            rule.onNodeWithText("康宁大药房").assertExists()
            rule.onNodeWithText("设置").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(BusinessSettingActivity::class.java.name, toSetting.component!!.className)

        val toLogin = ActivityScenario.launch<BusinessSettingActivity>(toSetting).use {
            rule.onNodeWithText("退出登录").performClick()
            // Signing out asks for confirmation in a dialog, and only its positive button goes on
            // to end the session.
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_dialog_positive)!!.performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // Signing out clears the locally saved user, so a later start finds no one signed in.
        assertNull(UserInfoForCgiUtils.getLocalUserInfo())
    }
}
