package com.welrevan.wyt.activity;

import android.view.View;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A manager's 日报统计 from the login and the home tab (its link carries no role): it opens on his
 * department, its groups and own staff under the columns' headings, each person with his own role; a tap on the
 * summary's counts opens the day's detail, whose tabs switch between those who reported on time, late and not at all. (A class of its own: run after the salesman's test of WorkSummaryActivityTest
 * in the same JVM, the manager's home menu was gone before it could be tapped.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole home menu on one screen; the job's own screens in a phone's window
public class DailyReportStatisticsActivityTest {

    @Test
    public void managersStatisticsOpenOnHisDepartment() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("manager01", "Manager@123", "销售团队管理者");
        LoginActivityTest.tab(main, "home", "日报统计");
        boolean[] tapped = new boolean[1];
        Wait.until(() -> {
            Shown.layout(main);
            return tapped[0] = Shown.click(main, "日报统计");
        });
        assertTrue(Shown.texts(main).toString(), tapped[0]);
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        Wait.nextScreen(SchemeFilterActivity.class);
        DailyReportStatisticsActivity statistics = Robolectric.buildActivity(DailyReportStatisticsActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.rowWith(statistics, "长沙组") != null);
        assertNotNull(Shown.texts(statistics).toString(), Shown.rowWith(statistics, "长沙组"));
        assertNotNull(Shown.rowWith(statistics, "武汉组"));
        assertNotNull(Shown.rowWith(statistics, "李强"));
        assertTrue(Shown.has(statistics, "销售一部"));
        // the columns' headings: the title row's, and the summary's over their counts
        View title = Shown.rowWith(statistics, "部门/人员");
        for (String word : new String[]{"按时提交", "超时提交", "未提交"}) {
            assertNotNull(word, Shown.viewWithText(title, word));
        }
        View head = Shown.rowWith(statistics, "提交情况");
        assertEquals(Shown.viewWithText(head, "未提交").getParent(), head.findViewById(R.id.value_3).getParent().getParent());
        // each person with his own role: the department's head is its 部门负责人, a salesman has none
        assertEquals("刘经理(部门负责人)", name(Shown.rowWith(statistics, "刘经理")));
        assertEquals("李强", name(Shown.rowWith(statistics, "李强")));
        // the summary's 未提交 opens the day's detail: each tab by its word over its count; 未提交 lists those who did not report
        String unsent = ((TextView) head.findViewById(R.id.value_3)).getText().toString();
        assertTrue(Shown.tap(statistics, "未提交"));
        DailyDetailActivity detail = Wait.nextScreen(DailyDetailActivity.class);
        TextView unsentCount = detail.findViewById(R.id.text_view87);
        Wait.until(() -> unsent.equals(unsentCount.getText().toString()));
        assertEquals(unsent, unsentCount.getText().toString());
        View root = detail.getWindow().getDecorView();
        assertEquals(Shown.texts(detail).toString(), unsentCount.getParent(), Shown.viewWithText(root, "未提交").getParent());
        assertEquals(detail.findViewById(R.id.text_view70).getParent(), Shown.viewWithText(root, "按时提交").getParent());
        assertEquals(detail.findViewById(R.id.text_view79).getParent(), Shown.viewWithText(root, "超时提交").getParent());
        assertTrue(Shown.tap(detail, "未提交"));
        Wait.until(() -> Shown.rowWith(detail, "王芳") != null);
        assertNotNull(Shown.rowWith(detail, "李强"));
        assertNotNull(Shown.rowWith(detail, "王芳"));

        Shown.rowWith(statistics, "武汉组").performClick();
        Wait.until(() -> Shown.rowWith(statistics, "王芳") != null);
        assertEquals("王芳", name(Shown.rowWith(statistics, "王芳")));
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.value_1)).getText().toString();
    }
}
