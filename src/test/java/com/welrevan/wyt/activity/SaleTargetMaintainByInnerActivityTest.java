package com.welrevan.wyt.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job targets: the salesman's target page shows this month's target; a target of 0 is refused, a new one is kept and measured against. */
@RunWith(RobolectricTestRunner.class)
public class SaleTargetMaintainByInnerActivityTest {

    @Test
    public void setsThisMonthsSalesTarget() {
        SignedIn.asSalesman();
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

        // the supplier-performance page's target form: its field asks for the target, an empty one is refused
        ARouter.getInstance().build("/activity/saleTargetMaintain").withString("target", "--").navigation(ApplicationProvider.getApplicationContext());
        SaleTargetMaintainActivity form = Robolectric.buildActivity(SaleTargetMaintainActivity.class, Wait.nextStartedActivity()).setup().get();
        EditText target = form.findViewById(R.id.target_num);
        assertEquals("请输入任务指标", target.getHint().toString());
        Shown.viewWithText(form.getWindow().getDecorView(), "提交").performClick();
        assertEquals("任务指标不能为空", ShadowToast.getTextOfLatestToast());
        target.setText("3.5");
        Shown.viewWithText(form.getWindow().getDecorView(), "提交").performClick();
        Wait.until(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
