package com.welrevan.wyt.aaakotlin.pages.newsetting

import android.view.View
import android.widget.EditText
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.activity.EditSalesManInfoActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.SchemeFilterActivity
import com.welrevan.wyt.activity.UpdatePasswordActivity
import com.welrevan.wyt.aaakotlin.activity.zhuxiaoAccount.ZhuXiaoAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Settings: the password changed on the settings' password page, the old one typed first; the server
 * then holds the new one in its place. The contact name and phone changed on 修改资料 are then the account's.
 * The signed-in account cancelled with its password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole mine tab on one screen
class SettingNewActivityTest {

    companion object {
        /** Settings as a user reaches them: the login, the mine tab, its "设置" entry; the page once it shows the text. */
        @JvmStatic
        fun opened(name: String, password: String, shown: String): SettingNewActivity {
            ShadowChoreographer.setPaused(true)
            val main = LoginActivityTest.startAndLogIn(name, password)
            LoginActivityTest.tab(main, "mine", "设置")
            assertTrue(Shown.click(main, "设置"))
            Wait.nextScreen(SchemeFilterActivity::class.java)
            val settings = Wait.nextScreen(SettingNewActivity::class.java)
            Wait.until { Shown.layout(settings); Shown.has(settings, shown) }
            return settings
        }
    }

    @Before
    fun reset() = StubServer.reset()

    /** The accounts the stub server holds. */
    private fun accounts() = com.google.gson.JsonParser.parseString(StubServer.get("accounts")).asJsonArray.map { it.asJsonObject }

    @Test
    fun passwordChangedOnItsPageReplacesTheOldOne() {
        val settings = opened("sales01", "Sales@123", "修改密码")
        assertTrue(Shown.click(settings, "修改密码"))

        val page = Wait.nextScreen(UpdatePasswordActivity::class.java)
        LoginActivityTest.type(page, R.id.login_password, "Sales@123")
        LoginActivityTest.type(page, R.id.new_password, "Sales@2027")
        LoginActivityTest.type(page, R.id.verify_password, "Sales@2027")
        Shown.viewWithText(page.window.decorView, "提交")!!.performClick()
        Wait.until { page.isFinishing }
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast())

        // the server now holds the new password for the account
        val account = accounts().first { it["loginName"].asString == "sales01" }
        assertEquals("Sales@2027", account["password"].asString)
    }

    @Test
    fun profileChangedOnItsPageIsTheAccounts() {
        val settings = opened("sales01", "Sales@123", "修改资料")
        assertTrue(Shown.click(settings, "修改资料"))
        val page = Wait.nextScreen(EditSalesManInfoActivity::class.java)
        val name = page.findViewById<EditText>(R.id.link_man_view)
        Wait.until { name.text.toString() == "张伟" }
        assertEquals("张伟", name.text.toString())
        assertEquals("13800000001", page.findViewById<EditText>(R.id.link_phone_view).text.toString())

        // the form's own check: a name cleared
        page.findViewById<View>(R.id.link_man_view_clear).performClick()
        Shown.viewWithText(page.window.decorView, "提交")!!.performClick()
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast())

        LoginActivityTest.type(page, R.id.link_man_view, "王磊")
        LoginActivityTest.type(page, R.id.link_phone_view, "13912345678")
        Shown.viewWithText(page.window.decorView, "提交")!!.performClick()
        Wait.until { page.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val account = accounts().first { it["loginName"].asString == "sales01" }
        assertEquals("王磊", account["linkMan"].asString)
        assertEquals("13912345678", account["linkPhone"].asString)

        // the page opened again shows the account's new contact
        assertTrue(Shown.click(settings, "修改资料"))
        val again = Wait.nextScreen(EditSalesManInfoActivity::class.java).findViewById<EditText>(R.id.link_man_view)
        Wait.until { again.text.toString() == "王磊" }
        assertEquals("王磊", again.text.toString())
    }

    @Test
    fun cancellingTheSignedInAccountTakesItsPasswordAndRemovesIt() {
        val settings = opened("sales01", "Sales@123", "账号注销")
        assertTrue(Shown.click(settings, "账号注销"))
        val page = Wait.nextScreen(ZhuXiaoAccountActivity::class.java)
        Wait.until { Shown.layout(page); Shown.has(page, "立即注销") }
        assertTrue(Shown.click(page, "立即注销"))
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())

        assertTrue(Shown.type(page, "Sales@999"))
        assertTrue(Shown.click(page, "立即注销"))
        Wait.until { ShadowToast.getTextOfLatestToast() != "请输入密码" }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())

        assertTrue(Shown.type(page, "Sales@123"))
        assertTrue(Shown.click(page, "立即注销"))
        Wait.until { ShadowToast.getTextOfLatestToast() != "密码错误" }
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast())
        // the signed-in account is gone; the other one with the same phone stays
        val names = accounts().map { it["loginName"].asString }
        assertTrue(names.contains("sales02"))
        assertTrue(!names.contains("sales01"))
    }
}
