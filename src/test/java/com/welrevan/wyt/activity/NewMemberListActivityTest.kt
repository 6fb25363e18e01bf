package com.welrevan.wyt.activity

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.TeamEditMemeberAreaActivity
import com.welrevan.wyt.aaakotlin.pages.newmemeberapply.NewMemberApplyDetailActivity
import com.welrevan.wyt.aaakotlin.pages.rolechoose.RoleChooseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * From the manager's login and his home's 人员待审核: an application to join the team, listed and
 * opened; its 发货方 picker lists the team's stores; agreeing to it meets a team goods another
 * salesman sells alone in the new one's area, the dialog goes on, and the application is then agreed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole detail on one screen
class NewMemberListActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun agreeingGoesOnThroughTheConflictDialog() {
        // the team's manager logs in as 药企; his home's header counts the applications waiting
        StubServer.reset()
        SignedIn.consented()
        LoginActivityTest.accountLogin(LoginActivityTest.open(Intent()), "manager01", "Manager@123")
        val toMain = ActivityScenario.launch<RoleChooseActivity>(Wait.nextStartedActivity()).use {
            rule.onNodeWithText("药企").performClick()
            Wait.nextStartedActivity()
        }
        val shell = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("人员待审核").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("人员待审核").performClick()
        val list = Wait.nextScreen(NewMemberListActivity::class.java)
        // the shell goes to the background
        shell.pause().stop()
        val rows = list.findViewById<RecyclerView>(R.id.list)
        Wait.until { (rows.adapter as BaseQuickAdapter<*, *>?)?.data?.isNotEmpty() == true }
        assertEquals("孙新人", row(rows).findViewById<TextView>(R.id.tv_name_value).text.toString())
        assertEquals("审核中", row(rows).findViewById<TextView>(R.id.tv_name_state).text.toString())

        row(rows).performClick()
        val open = Wait.nextStartedActivity()
        assertEquals(NewMemberApplyDetailActivity::class.java.name, open.component!!.className)
        ActivityScenario.launch<NewMemberApplyDetailActivity>(open)
        rule.waitUntil(5000) { rule.onAllNodesWithText("13800000010").fetchSemanticsNodes().isNotEmpty() }
        // a waiting application has no audit result yet
        assertEquals(0, rule.onAllNodesWithText("已同意").fetchSemanticsNodes().size)
        // the business areas it is agreed with are chosen on the detail's row, in the areas of the applicant's team
        rule.onNodeWithText("业务区域").performClick()
        val areas = Wait.nextStartedActivity()
        assertEquals(TeamEditMemeberAreaActivity::class.java.name, areas.component!!.className)
        assertEquals("420103", areas.getStringExtra("chooseIds"))
        ActivityScenario.launch<TeamEditMemeberAreaActivity>(areas)
        rule.waitUntil(5000) { rule.onAllNodesWithText("湖南省").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("湖南省").performClick()
        rule.onNodeWithText("确定").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("江汉区,湖南省").fetchSemanticsNodes().isNotEmpty() }

        // the 发货方 picker lists the team's stores under the company's own
        rule.onNodeWithText("发货方").performClick()
        val stores = Wait.nextScreen(NewMemberBranchActivity::class.java)
        Wait.until { Shown.rowWith(stores, "华康医药长沙仓") != null }
        assertTrue(Shown.rowWith(stores, "万药通") != null)
        assertTrue(Shown.rowWith(stores, "华康医药武汉仓") != null)
        stores.finish()

        rule.onNodeWithText("同意").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("继续提交").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("业务员：王芳\n区域：江汉区\n产品：连花清瘟胶囊0.35g*24粒").assertExists()
        assertEquals(0, StubServer.hits("mobile/v2/salesman/addUser4RegistApply.json"))
        rule.onNodeWithText("继续提交").performClick()

        rule.waitUntil(5000) { rule.onAllNodesWithText("已同意").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("由刘经理同意加入").assertExists()
        Wait.until { row(rows).findViewById<TextView>(R.id.tv_name_state).text.toString() == "已通过" }
        assertEquals("已通过", row(rows).findViewById<TextView>(R.id.tv_name_state).text.toString())
        assertTrue(StubServer.get("registrations").contains("420103,430000"))
    }

    private fun row(rows: RecyclerView) = Shown.row(rows, (rows.adapter as BaseQuickAdapter<*, *>).headerLayoutCount)!!
}
