package com.welrevan.wyt.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.SignedIn
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanSearchCustomerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.mvvm.vm.WeekPlanListViewModel
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** A customer is added to a coming day of the plan from the customer search, and the plan then lists it on that day. */
@RunWith(RobolectricTestRunner::class)
class WeekPlanActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aCustomerIsAddedToAComingDay() {
        SignedIn.asSalesman()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/activity/weekPlan").navigation(app)
        val controller = Robolectric.buildActivity(WeekPlanActivity::class.java, Wait.nextStartedActivity()).setup()
        val plan = controller.get()
        // the first coming day of this week (next week's first on a Sunday) offers to add customers
        Wait.until { rows(plan).isNotEmpty() }
        if (addButton(plan) == null) {
            plan.findViewById<ViewPager>(R.id.viewPager)!!.currentItem += 1
        }
        Wait.until { addButton(plan) != null }
        addButton(plan)!!.performClick()
        val toSearch = Wait.nextStartedActivity()
        assertEquals(WeekPlanSearchCustomerActivity::class.java.name, toSearch.component!!.className)
        val day = toSearch.getStringExtra("day")!!

        ActivityScenario.launch<WeekPlanSearchCustomerActivity>(toSearch)
        val add = hasText("+计划") and hasAnyAncestor(hasText("百姓健康药房"))
        rule.waitUntil(5000) { rule.onAllNodes(hasText("康宁大药房(解放大道店)")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("百姓健康药房", substring = true))
        rule.onNode(add).performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("移除") and hasAnyAncestor(hasText("百姓健康药房"))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("移除") and hasAnyAncestor(hasText("百姓健康药房"))).assertExists()

        // back on the plan, which reloads when it shows again: the customer stands under the day
        controller.pause().resume()
        Wait.until { dayOf(plan, "百姓健康药房") != null }
        assertEquals(day, dayOf(plan, "百姓健康药房"))
        // its row offers to delete it, and none of the day's add buttons
        val row = rows(plan).first { item(it) is WeekPlanListViewModel.Level1Item && it.findViewById<TextView>(R.id.tv_weekday_cust)!!.text.toString() == "百姓健康药房" }
        assertNotNull(Shown.viewWithText(row, "删除"))
        assertNull(Shown.viewWithText(row, "添加"))
        val monday = LocalDate.parse(day).with(DayOfWeek.MONDAY).toString()
        val days = ApiServiceInstance.getInstance().dayOfWeekPlanList(null, monday, null).blockingFirst().data.visitDayPlanList
        assertEquals(listOf(day), days.filter { d -> d.customerList.any { it.custName == "百姓健康药房" } }.map { it.dayPlanTime })
    }

    /** A plan closed and opened again: as the new one takes its team, the closed plan's weeks load no more. */
    @Test
    fun aClosedPlanLoadsNoMore() {
        SignedIn.asSalesman()
        val weeks = "mobile/v2/salesman/custVisit/dayOfWeekPlanList.json"
        val start = StubServer.hits(weeks)
        val first = open()
        val once = StubServer.hits(weeks) - start
        first.pause().stop().destroy()
        open()
        assertEquals(once, StubServer.hits(weeks) - start - once)
    }

    /** The plan opened from its route, once its week shows and the loads it started are answered. */
    private fun open(): ActivityController<WeekPlanActivity> {
        ARouter.getInstance().build("/activity/weekPlan").navigation(ApplicationProvider.getApplicationContext<Application>())
        val controller = Robolectric.buildActivity(WeekPlanActivity::class.java, Wait.nextStartedActivity()).setup()
        Wait.until { rows(controller.get()).isNotEmpty() }
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        return controller
    }

    /** The rows (day titles and customers) of the week the pager shows. */
    private fun rows(plan: WeekPlanActivity): List<View> {
        val pager = plan.findViewById<ViewPager>(R.id.viewPager)!!
        val week = plan.supportFragmentManager.fragments.firstOrNull { it.tag?.endsWith(":" + pager.currentItem) == true }
        val list = week?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The adapter item a row shows. */
    private fun item(row: View): Any? {
        val list = row.parent as RecyclerView
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        return adapter.getItem(list.getChildAdapterPosition(row) - adapter.headerLayoutCount)
    }

    /** The "add" of the first day title that offers it. */
    private fun addButton(plan: WeekPlanActivity): View? = rows(plan).filter { item(it) is WeekPlanListViewModel.Level0Item }
        .map { it.findViewById<View>(R.id.tv_add)!! }.firstOrNull { it.visibility == View.VISIBLE }

    /** The day (yyyy-MM-dd) under which the plan shows the customer, or null. */
    private fun dayOf(plan: WeekPlanActivity, name: String): String? = rows(plan)
        .firstOrNull { item(it) is WeekPlanListViewModel.Level1Item && it.findViewById<TextView>(R.id.tv_weekday_cust)!!.text.toString() == name }
        ?.let { (item(it) as WeekPlanListViewModel.Level1Item).dayPlanTime }
}
