package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the login and the home tab's 日报: the day's report is written from the team's template and then
 * shows in place of the template, and on the home tab's 日报统计.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole home menu on one screen
public class WorkSummaryActivityTest {

    @Test
    public void writesTodaysReportFromTheTemplate() {
        // the home tab's 日报, after the login
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        WorkSummaryActivity summary = Robolectric.buildActivity(WorkSummaryActivity.class, homeEntry(main, "日报")).setup().get();
        View single = summary.findViewById(R.id.clSingleModel);
        Wait.until(() -> single.getVisibility() == View.VISIBLE);
        // the title bar's 总结查询 opens the search of work conclusions
        summary.findViewById(R.id.activity_right).performClick();
        assertEquals(SearchWorkConclusionActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        summary.findViewById(R.id.tv_gosubmit).performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals(WorkSummarySubmitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W1", next.getStringExtra("supWorkTemplateId"));

        WorkSummarySubmitActivity form = Robolectric.buildActivity(WorkSummarySubmitActivity.class, next).setup().get();
        Wait.until(() -> form.findViewById(R.id.notes) != null);
        ((EditText) form.findViewById(R.id.notes)).setText("拜访康宁大药房，推荐秋季新品");
        form.findViewById(R.id.submit_btn).performClick();
        Wait.until(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // the summary page hears of the new report and shows it, with what was written, instead of the template
        RecyclerView report = summary.findViewById(R.id.list);
        Wait.until(() -> single.getVisibility() == View.GONE && report.getAdapter() != null && report.getAdapter().getItemCount() > 1);
        for (int i = 0; i < report.getAdapter().getItemCount(); i++) {
            Shown.row(report, i);
        }
        assertEquals(View.GONE, single.getVisibility());
        assertTrue(Shown.has(summary, "拜访康宁大药房，推荐秋季新品"));

        // the home tab's 日报统计: the salesman's own page shows the day's report
        DailyReportStatisticsActivity statistics = Robolectric.buildActivity(DailyReportStatisticsActivity.class, homeEntry(main, "日报统计")).setup().get();
        Wait.until(() -> Shown.rowWith(statistics, "拜访康宁大药房，推荐秋季新品") != null);
        assertNotNull(Shown.texts(statistics).toString(), Shown.rowWith(statistics, "拜访康宁大药房，推荐秋季新品"));
        assertFalse(Shown.has(statistics, "数据获取失败"));
    }

    /** Taps the entry of the home tab's menu; its link goes through the link filter to the screen it opens. */
    private static Intent homeEntry(MainActivity main, String entry) {
        LoginActivityTest.tab(main, "home", entry);
        assertTrue(entry, Shown.click(main, entry));
        Wait.nextScreen(SchemeFilterActivity.class);
        return Wait.nextStartedActivity();
    }
}
