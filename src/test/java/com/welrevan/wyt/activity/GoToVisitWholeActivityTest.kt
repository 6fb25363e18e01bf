package com.welrevan.wyt.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.welrevan.wyt.R
import com.welrevan.wyt.Shown
import com.welrevan.wyt.Wait
import com.welrevan.wyt.aaakotlin.pages.weekplan.search.WeekPlanSearchCustomerActivity
import com.welrevan.wyt.cgi.ApiServiceInstance
import com.welrevan.wyt.cgi.data.PlanItem
import java.time.LocalDate
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/**
 * From the login and the home menu's 周计划: a customer of today's plan offers its visit on the plan; on site at a customer not in today's plan, the
 * salesman takes it as a temporary plan and taps its visit button; the visit page locates him at the customer, loads
 * the form, refuses it while the visit's content is empty, takes two photos for its photo step, and submits it: the
 * visit keeps both photos. Notes typed into the box that shows its word go with the visit: the home menu's 客户拜访 shows them
 * on the visit's row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the whole home menu on one screen
class GoToVisitWholeActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun visitsACustomerFromItsVisitButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = LoginActivityTest.startAndLogIn("sales01", "Sales@123")
        // 仁和堂药店 planned for today (a plan made on an earlier day): its row offers its visit
        StubServer.put("weekPlans", "[{\"loginName\":\"sales01\",\"custId\":\"C101\",\"visitPlanId\":\"VP1\",\"dayPlanTime\":\"${LocalDate.now()}\"}]")
        val plan = fromHome(main, "周计划", WeekPlanActivity::class.java)
        Wait.until { shownInWeek(plan, R.id.tv_to_visit_cust) != null }
        assertEquals("去拜访", (shownInWeek(plan, R.id.tv_to_visit_cust) as TextView).text.toString())
        shownInWeek(plan, R.id.tv_to_visit_cust)!!.performClick()
        val planned = Wait.nextStartedActivity()
        assertEquals(GoToVisitWholeActivity::class.java.name, planned.component!!.className)
        assertEquals("仁和堂药店", (planned.getSerializableExtra("plan") as PlanItem).cust.custName)

        // at the door of 百姓健康药房, not in today's plan, taken as a temporary plan
        System.setProperty("stubs.location", "30.576,114.26")
        shownInWeek(plan, R.id.tv_add_tem_plan)!!.performClick()
        val toSearch = Wait.nextStartedActivity()
        assertTrue(toSearch.getBooleanExtra("temPlan", false))
        ActivityScenario.launch<WeekPlanSearchCustomerActivity>(toSearch)
        val visitButton = hasText("拜访") and hasAnyAncestor(hasText("百姓健康药房"))
        rule.waitUntil(5000) { rule.onAllNodes(hasText("康宁大药房(解放大道店)")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("康宁大药房(解放大道店)"))).performScrollToNode(hasText("百姓健康药房", substring = true))
        rule.onNode(visitButton).performClick()

        val toVisit = Wait.nextStartedActivity()
        assertEquals(GoToVisitWholeActivity::class.java.name, toVisit.component!!.className)
        val visit = Robolectric.buildActivity(GoToVisitWholeActivity::class.java, toVisit).setup().get()
        Wait.until { visit.findViewById<View>(R.id.notes) != null }
        // the page's title row on top of the window
        Shown.layoutPage(visit)
        val title = Shown.viewWithText(visit.window.decorView, "拜访")
        assertTrue(title != null && Shown.inWindow(visit, title))
        assertEquals("百姓健康药房", visit.findViewById<TextView>(R.id.ll_visit_level_one_current_pos)!!.text.toString())
        assertEquals("百姓健康药房", visit.findViewById<TextView>(R.id.visit_level_one_visit_customer)!!.text.toString())

        visit.findViewById<View>(R.id.submit_btn)!!.performClick()
        assertEquals("【拜访内容】为空，无法提交", ShadowToast.getTextOfLatestToast())

        visit.findViewById<EditText>(R.id.notes)!!.setText("店内感冒药缺货，登记补货需求")
        takePhoto(visit, 1)
        takePhoto(visit, 2)
        // the notes box at the form's end, touched where it shows its word
        Shown.layoutPage(visit)
        val form = visit.findViewById<RecyclerView>(R.id.list)!!
        val notes = (0 until form.childCount).mapNotNull { form.getChildAt(it).findViewById<EditText>(R.id.notes) }.first { it.hint == "请输入备注" }
        LoginActivityTest.touch(visit, notes)
        assertEquals("0/500", (notes.parent as View).findViewById<TextView>(R.id.input_text_num).text.toString())
        notes.setText("店长下周要货")
        visit.findViewById<View>(R.id.submit_btn)!!.performClick()
        Wait.until { visit.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals(WeekPlanActivity::class.java.name, Wait.nextStartedActivity().component!!.className)

        val saved = ApiServiceInstance.getInstance().getVisitHomeOrPersonalVisitInfo("1", "10", "3", "", "", null, "", "", null)
            .blockingFirst().data.visitList[0]
        assertEquals("百姓健康药房", saved.custName)
        assertEquals(2, saved.picList.size)
        val detail = ApiServiceInstance.getInstance().getVisitDetailInfo(saved.visitId, null).blockingFirst().data
        assertEquals("店内感冒药缺货，登记补货需求", detail.stepList[0].stepDetailList.first { it.stepDetailName == "拜访内容" }.stepDetailValue)

        // the home menu's 客户拜访: the visits, without a customer chosen
        val feed = fromHome(main, "客户拜访", VisitTabActivity::class.java)
        Wait.until { Shown.rowWith(feed, "百姓健康药房") != null }
        assertTrue(Shown.viewWithText(Shown.rowWith(feed, "百姓健康药房")!!, "店长下周要货") != null)
    }

    /** The screen of the home menu's entry (a link through the link filter). */
    private fun <T : Activity> fromHome(main: MainActivity, entry: String, screen: Class<T>): T {
        LoginActivityTest.tab(main, "home", entry)
        assertTrue(Shown.click(main, entry))
        Wait.nextScreen(SchemeFilterActivity::class.java)
        return Wait.nextScreen(screen)
    }

    /** A photo for the form's photo step (the add tile opens the camera, which writes it), uploaded. */
    private fun takePhoto(visit: GoToVisitWholeActivity, count: Int) {
        Shown.row(photoStep(visit), count - 1)!!.findViewById<View>(R.id.image).performClick()
        val camera = shadowOf(visit).nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(visit.filesDir, photo.path!!.substring("/files/".length)).writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte()))
        shadowOf(visit).receiveResult(camera, Activity.RESULT_OK, null)
        Wait.until { photoStep(visit).items.let { it.size == count && it.all { p -> p.state == 0 } } }
    }

    private fun photoStep(visit: GoToVisitWholeActivity): ImagePickerStateView {
        val form = visit.findViewById<RecyclerView>(R.id.list)!!
        return (0 until form.adapter!!.itemCount).firstNotNullOf {
            form.scrollToPosition(it)
            Shown.row(form, it)?.findViewById<ImagePickerStateView>(R.id.imagePickerView)
        }
    }

    /** The view of the id shown in a row of the week the pager shows (today's "temporary plan" entry, a row's visit button). */
    private fun shownInWeek(plan: WeekPlanActivity, id: Int): View? {
        val pager = plan.findViewById<ViewPager>(R.id.viewPager)!!
        val week = plan.supportFragmentManager.fragments.firstOrNull { it.tag?.endsWith(":" + pager.currentItem) == true }
        val list = week?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(id) }
            .firstOrNull { it.visibility == View.VISIBLE }
    }
}
