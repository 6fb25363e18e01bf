package com.welrevan.wyt.activity;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Targets (from the login; the mine tab's 目标中心 and 任务目标): the salesman's target page shows this month's target; a target of 0 is refused, a new one is kept and measured against. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class SaleTargetMaintainByInnerActivityTest {

    @Test
    public void setsThisMonthsSalesTarget() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        ARouter.getInstance().build("/activity/saleTargetMaintainByInner").navigation(ApplicationProvider.getApplicationContext());
        SaleTargetMaintainByInnerActivity activity = Robolectric.buildActivity(SaleTargetMaintainByInnerActivity.class, Wait.nextStartedActivity()).setup().get();
        EditText sale = activity.findViewById(R.id.tv_sale_target);
        Wait.until(sale::isEnabled);
        assertEquals("20000.00", sale.getText().toString());
        assertEquals(java.time.LocalDate.now().getMonthValue() + "月", ((TextView) activity.findViewById(R.id.tv_month)).getText().toString());

        sale.setText("0");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("任务指标不能为 0", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        sale.setText("36000");
        activity.findViewById(R.id.tv_submit).performClick();
        Wait.until(activity::isFinishing);

        assertEquals("36000.00", ApiServiceInstance.getInstance().myPerformance(null).blockingFirst().data.thisMonthMission.value);

        // the mine tab's 目标中心, the target form: its field asks for the target, an empty one is refused
        SaleTargetMaintainActivity form = Robolectric.buildActivity(SaleTargetMaintainActivity.class, LoginActivityTest.mineEntry(main, "目标中心")).setup().get();
        EditText target = form.findViewById(R.id.target_num);
        // the form's buttons are bound on its first frame
        Wait.until(() -> Shown.viewWithText(form.getWindow().getDecorView(), "提交").hasOnClickListeners());
        assertEquals("请输入任务指标", target.getHint().toString());
        Shown.viewWithText(form.getWindow().getDecorView(), "提交").performClick();
        assertEquals("任务指标不能为空", ShadowToast.getTextOfLatestToast());
        // a value typed over (selected and replaced) is taken as typed
        target.setText("1234");
        target.getText().replace(0, 4, "3.5");
        assertEquals("3.5", target.getText().toString());
        target.setText("3.5");
        Shown.viewWithText(form.getWindow().getDecorView(), "提交").performClick();
        Wait.until(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // the mine tab's 任务目标: this month's period, a target of 0 is refused, a new one is kept
        SalesManTaskTargetActivity task = Robolectric.buildActivity(SalesManTaskTargetActivity.class, LoginActivityTest.mineEntry(main, "任务目标")).setup().get();
        Wait.until(() -> Shown.has(task, java.time.LocalDate.now().withDayOfMonth(1).toString()));
        EditText value = (EditText) ((ViewGroup) Shown.viewWithText(task.getWindow().getDecorView(), "任务指标").getParent()).getChildAt(1);
        value.setText("00");
        Shown.viewWithText(task.getWindow().getDecorView(), "提交").performClick();
        assertEquals("任务指标不合法", ShadowToast.getTextOfLatestToast());
        value.setText("120");
        Shown.viewWithText(task.getWindow().getDecorView(), "提交").performClick();
        Wait.until(task::isFinishing);
        assertEquals("120", ApiServiceInstance.getInstance().getTaskTarget().blockingFirst().data.taskTarget);
    }
}
