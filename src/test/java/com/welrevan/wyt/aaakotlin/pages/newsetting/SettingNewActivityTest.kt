package com.welrevan.wyt.aaakotlin.pages.newsetting

import android.app.Application
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.UpdatePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Settings (job 73): the password changed on the settings' password page, the old one typed first; the server
 * then holds the new one in its place.
 */
@RunWith(RobolectricTestRunner::class)
class SettingNewActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun passwordChangedOnItsPageReplacesTheOldOne() {
        SignedIn.asSalesman()
        ARouter.getInstance().build("/activity/setting").navigation(ApplicationProvider.getApplicationContext<Application>())
        val settings = Wait.nextScreen(SettingNewActivity::class.java)
        rule.waitForIdle()
        Shown.layout(settings)
        assertTrue(Shown.click(settings, "修改密码"))

        val page = Wait.nextScreen(UpdatePasswordActivity::class.java)
        page.findViewById<EditText>(R.id.login_password).setText("Sales@123")
        page.findViewById<EditText>(R.id.new_password).setText("Sales@2027")
        page.findViewById<EditText>(R.id.verify_password).setText("Sales@2027")
        Shown.viewWithText(page.window.decorView, "提交")!!.performClick()
        Wait.until { page.isFinishing }
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast())

        // the server now holds the new password for the account
        val account = com.google.gson.JsonParser.parseString(StubServer.get("accounts")).asJsonArray
            .map { it.asJsonObject }.first { it["loginName"].asString == "sales01" }
        assertEquals("Sales@2027", account["password"].asString)
    }
}
