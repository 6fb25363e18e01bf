package com.welrevan.wyt.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 周计划's title bar leads to the team's personal visits (its own class, so the home's Compose stays out of WeekPlanActivityTest's rule). */
@RunWith(RobolectricTestRunner::class)
class PersonalVisitActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** From a typed login and the home menu: the title bar's 个人拜访, touched where the window shows it, opens the team's personal visits. */
    @Test
    fun weekPlansPersonalVisitOpensTheTeamsVisits() {
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        LoginActivityTest.tab(main, "home", "周计划")
        assertTrue(Shown.click(main, "周计划"))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        val plan = Wait.nextScreen(WeekPlanActivity::class.java)
        Wait.until { plan.supportFragmentManager.fragments.any { (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(Shown.tap(plan, "个人拜访"))
        val visits = Wait.nextScreen(PersonalVisitActivity::class.java)
        assertEquals("U1001", visits.intent.getStringExtra("supUserId"))
    }
}
