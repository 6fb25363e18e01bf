package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job daily: the day's report is written from the team's template and then shows in place of the template. */
@RunWith(RobolectricTestRunner.class)
public class WorkSummaryActivityTest {

    @Test
    public void writesTodaysReportFromTheTemplate() {
        SignedIn.asSalesman();
        ARouter.getInstance().build("/activity/WorkSummary").navigation(ApplicationProvider.getApplicationContext());
        WorkSummaryActivity summary = Robolectric.buildActivity(WorkSummaryActivity.class, Wait.nextStartedActivity()).setup().get();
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
    }
}
