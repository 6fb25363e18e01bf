package com.welrevan.wyt.aaakotlin.pages.rolechoose

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeFactoryFragment
import com.welrevan.wyt.aaakotlin.activity.teamstore.ChooseTeamStoreActivity
import com.welrevan.wyt.activity.LoginActivity
import com.welrevan.wyt.activity.LoginActivityTest
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.activity.StoreListActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.utils.BranchForCgiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Choosing the role after a login: an account with two roles picks the factory role, works
 * in it (the factory home), and then chooses the store it works from; the mine tab's 切换团队 moves it to a store of
 * its other team.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
class RoleChooseActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun chosenRoleBecomesTheCurrentOneAndAStoreIsChosen() {
        StubServer.reset()
        SignedIn.consented()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        login.findViewById<TextView>(R.id.tv_select_account).performClick()
        login.findViewById<EditText>(R.id.linkMan).setText("manager01")
        login.findViewById<EditText>(R.id.password_view).setText("Manager@123")
        login.findViewById<CheckBox>(R.id.checkPrivacyPolicy).isChecked = true
        login.findViewById<TextView>(R.id.login).performClick()
        val toRoles = Wait.nextStartedActivity()
        assertEquals(RoleChooseActivity::class.java.name, toRoles.component!!.className)

        val toMain = ActivityScenario.launch<RoleChooseActivity>(toRoles).use {
            rule.onNodeWithText("销售团队管理者").assertExists()
            rule.onNodeWithText("药企").performClick()
            Wait.nextStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals("1", ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data.currentRole)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentByTag("home") is HomeFactoryFragment)
        // the factory home's to-dos: the application waiting to join the team
        rule.waitUntil(10_000) { rule.onAllNodesWithText("我的待办(1)").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("我的待办(1)").assertExists()
        // the role's login leaves no store chosen
        assertNull(BranchForCgiUtils.getLocalBranch())

        ARouter.getInstance().build("/activity/storeSel").navigation(main)
        val stores = Robolectric.buildActivity(StoreListActivity::class.java, Wait.nextStartedActivity()).setup().get()
        val list = stores.findViewById<RecyclerView>(R.id.list)
        // the title row ("厂家" for the factory role), then the account's stores
        val row = Shown.row(list, 2)!!
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("厂家", Shown.row(list, 0)!!.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("华康医药长沙仓", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("联系人：李仓管", row.findViewById<TextView>(R.id.tv_fullname).text.toString())
        row.performClick()
        Wait.until { stores.isFinishing }
        assertTrue(stores.isFinishing)
        assertEquals("B2", BranchForCgiUtils.getLocalBranch().branchId)
        assertEquals(1, StubServer.hits("mobile/v2/salesman/checkBranchIsEnabled.json"))

        // the mine tab's 切换团队: a store of his other team, and the shell opens again in that team
        ActivityScenario.launch<ChooseTeamStoreActivity>(LoginActivityTest.mineEntry(main, "切换团队"))
        rule.waitUntil(10_000) { rule.onAllNodesWithText("华康医药招商部").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("华康医药长沙仓")[1].performClick()
        assertEquals(MainActivity::class.java.name, Wait.nextStartedActivity().component!!.className)
        assertEquals("华康医药招商部", ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data.supplierName)
    }
}
