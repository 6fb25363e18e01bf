package com.welrevan.wyt.aaakotlin.pages.rolechoose

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.tools.LoginTool
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Choosing the role after a login (job 8): an account with two roles picks one and works in it. */
@RunWith(RobolectricTestRunner::class)
class RoleChooseActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun baseInfo() = ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data

    @Test
    fun chosenRoleBecomesTheCurrentOne() {
        val user = SignedIn.`as`("manager01")
        // what a login of the account does with the answer
        LoginTool.routerMain(Robolectric.buildActivity(Activity::class.java).get(), user, null)
        val toRoles = Wait.nextStartedActivity()
        assertEquals(RoleChooseActivity::class.java.name, toRoles.component!!.className)

        val toMain = ActivityScenario.launch<RoleChooseActivity>(toRoles).use {
            rule.onNodeWithText("销售团队管理者").assertExists()
            rule.onNodeWithText("药企").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals("1", baseInfo().currentRole)
        assertEquals("manager01", SPUtils.getInstance().getString("account_username"))
    }
}
