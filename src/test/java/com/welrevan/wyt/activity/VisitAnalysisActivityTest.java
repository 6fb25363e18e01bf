package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;
import com.welrevan.wyt.cgi.data.VisitCoverageResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** From the login as the team's manager and his mine tab's 拜访分析: the manager's analysis of this month's visits, per lower department and member, and the customers visited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class VisitAnalysisActivityTest {

    @Test
    public void showsTheVisitRateOfEachDepartmentAndTheCustomersVisited() {
        // the analysis' input, as two visits of this month leave it: 张伟 of 武汉组 (holding C100-C103) visited two of them
        VisitAnalysisActivity activity = afterVisits("sales01", "C100", "sales01", "C101");
        RecyclerView list = activity.findViewById(R.id.list);
        Wait.until(() -> row(list, "长沙组") != null);
        assertEquals("50%", row(list, "武汉组").visitCustRate);
        assertEquals("0%", row(list, "长沙组").visitCustRate);
        assertEquals(2, row(list, "李强").analyzeType); // a member of the department itself

        // the coverage figure of the header (two of the team's five customers visited) leads to the customers visited
        Wait.until(() -> Shown.row(list, 0).findViewById(R.id.cl1) != null && Shown.viewWithText(Shown.row(list, 0).findViewById(R.id.cl1), "40%") != null);
        View coverageFigure = Shown.row(list, 0).findViewById(R.id.cl1);
        // the header shows the department, this month's days and the figures
        assertNotNull(Shown.viewWithText(Shown.row(list, 0), "销售一部"));
        assertTrue(Shown.has(activity, LocalDate.now().withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + "-"));
        assertNotNull(Shown.viewWithText(coverageFigure, "5"));
        assertNotNull(Shown.texts(activity).toString(), Shown.viewWithText(coverageFigure, "40%"));
        assertTrue(coverageFigure.getHeight() > 0);
        coverageFigure.performClick();
        Intent toCoverage = Wait.nextStartedActivity();
        VisitCoverageActivity coverage = Robolectric.buildActivity(VisitCoverageActivity.class, toCoverage).setup().get();
        Wait.until(() -> visited(coverage).size() == 2);
        assertEquals("康宁大药房(解放大道店)", visited(coverage).get(0).custName);
        assertEquals("1", visited(coverage).get(0).visitCount);
        assertEquals("仁和堂药店", visited(coverage).get(1).custName);
    }

    /** On a phone, a finger on a column's title (拜访率) orders the rows by it, high to low, and a second finger low to high. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aFingerOnAColumnsTitleOrdersTheRowsByIt() {
        // 刘经理 visited one of his two customers (50%), 张伟 of 武汉组 one of his four (25%)
        VisitAnalysisActivity activity = afterVisits("manager01", "C104", "sales01", "C102");
        RecyclerView list = activity.findViewById(R.id.list);
        Wait.until(() -> names(list).size() == 4);
        assertEquals(List.of("武汉组", "长沙组", "刘经理", "李强"), names(list));

        assertTrue(Shown.texts(activity).toString(), Shown.tap(activity, "拜访率"));
        Wait.until(() -> names(list).indexOf("刘经理") == 0);
        assertEquals(List.of("刘经理", "武汉组", "长沙组", "李强"), names(list));
        assertTrue(Shown.tap(activity, "拜访率"));
        Wait.until(() -> names(list).indexOf("刘经理") == 3);
        assertEquals(List.of("长沙组", "李强", "武汉组", "刘经理"), names(list));
    }

    /** manager01's typed login, today's visits (login name and customer, pair by pair) as the stub holds them, and his mine tab's 拜访分析. */
    private static VisitAnalysisActivity afterVisits(String... byAndAt) {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("manager01", "Manager@123", "销售团队管理者");
        List<String> visits = new ArrayList<>();
        for (int i = 0; i < byAndAt.length; i += 2) {
            visits.add("{\"visitId\":\"V" + (i / 2 + 1) + "\",\"loginName\":\"" + byAndAt[i] + "\",\"custId\":\"" + byAndAt[i + 1]
                    + "\",\"visitTime\":\"" + LocalDate.now() + " 09:30:00\"}");
        }
        StubServer.put("visits", "[" + String.join(",", visits) + "]");
        return Robolectric.buildActivity(VisitAnalysisActivity.class, LoginActivityTest.mineEntry(main, "拜访分析")).setup().get();
    }

    /** The names of the lower departments and members, in the order the list shows them. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof VisitAnalyzeDetailResult.visitDetail) {
                names.add(((VisitAnalyzeDetailResult.visitDetail) item).childNodeDes);
            }
        }
        return names;
    }

    /** The row of a lower department or member in the list the screen shows. */
    private static VisitAnalyzeDetailResult.visitDetail row(RecyclerView list, String name) {
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof VisitAnalyzeDetailResult.visitDetail && name.equals(((VisitAnalyzeDetailResult.visitDetail) item).childNodeDes)) {
                return (VisitAnalyzeDetailResult.visitDetail) item;
            }
        }
        return null;
    }

    /** The customers the "已拜访" tab lists. */
    @SuppressWarnings("unchecked")
    private static List<VisitCoverageResult.VisitCustDetailListBean> visited(VisitCoverageActivity coverage) {
        for (Fragment tab : coverage.getSupportFragmentManager().getFragments()) {
            RecyclerView rows = tab.getView() == null ? null : tab.getView().findViewById(R.id.list);
            if (rows != null && rows.getAdapter() != null && tab.getArguments() != null && tab.getArguments().getInt("type", 1) == 1) {
                return ((BaseQuickAdapter<VisitCoverageResult.VisitCustDetailListBean, ?>) rows.getAdapter()).getData();
            }
        }
        return List.of();
    }
}
