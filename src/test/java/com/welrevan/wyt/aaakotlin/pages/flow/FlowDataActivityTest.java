package com.welrevan.wyt.aaakotlin.pages.flow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.activity.FlowAccountBindingActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Job 60: with his ERP account bound, the salesman sees this month's flow of goods summed per product; and he binds his
 * flow account, checked by the flow system on the host the code names (https://api.example/zyt/CheckUser).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowDataActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void showsThisMonthsFlowPerProductAndBindsTheFlowAccount() {
        SignedIn.asSalesman();
        // bills carry their date and time, as the flow query reads them (FlowQueryModel)
        String today = LocalDate.now() + " 09:30:00";
        StubServer.put("erpBills", "["
                + bill(today, "10001", "感冒灵颗粒", "B1", "华康医药武汉仓", "420103", "江汉区", 30, 375)
                + "," + bill(today, "10001", "感冒灵颗粒", "B1", "华康医药武汉仓", "420102", "江岸区", 12, 150)
                + "," + bill(today, "10002", "阿莫西林胶囊", "B2", "华康医药长沙仓", "430102", "芙蓉区", 5, 40) + "]");

        ARouter.getInstance().build("/activity/FlowData").navigation();
        try (ActivityScenario<?> screen = ActivityScenario.launch(Wait.nextStartedActivity())) {
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("感冒灵颗粒", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onNode(FiltersKt.hasText("总计数量47", false, false), true).assertExists("the units of all bills");
            SelectorsKt.onFirst(rule.onAllNodes(FiltersKt.hasText("42", false, false), true)).assertExists("the units of 感冒灵颗粒 (30 + 12)");
            // 5 sold for 40.00, below the supply price of 10.00: its warning
            ActionsKt.performClick(rule.onNode(FiltersKt.hasText("异常流向 1 条", false, false), true));
        }
        try (ActivityScenario<?> warnings = ActivityScenario.launch(Wait.nextStartedActivity())) {
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("低于供货价10.00销售", false, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onNode(FiltersKt.hasText("华康医药长沙仓", false, false), true).assertExists("the bill's store");
            rule.onNode(FiltersKt.hasText(LocalDate.now().toString().replace('-', '/'), false, false), true).assertExists("the bill's day");
        }

        // the flow account, bound as the purchase system's "去绑定" opens the binding (FLAG 2)
        ARouter.getInstance().build("/activity/FlowAccountBinding").withString("FLAG", "2").navigation();
        Activity binding = Robolectric.buildActivity(FlowAccountBindingActivity.class, Wait.nextStartedActivity()).setup().get();
        EditText account = binding.findViewById(R.id.et_username);
        EditText password = null;
        TextView confirm = null;
        ViewGroup form = (ViewGroup) account.getParent();
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof EditText && child != account) {
                password = (EditText) child;
            } else if (child instanceof TextView && "确认".equals(((TextView) child).getText().toString())) {
                confirm = (TextView) child;
            }
        }
        account.setText("HKLX002");
        password.setText("Flow@000");
        confirm.performClick();
        Wait.until(() -> "流向账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("流向账号或密码错误", ShadowToast.getTextOfLatestToast());

        password.setText("Flow@456");
        confirm.performClick();
        Wait.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        TextView button = confirm;
        Wait.until(() -> "解绑".equals(button.getText().toString()));
        assertEquals("解绑", button.getText().toString());
        assertEquals("HKLX002", ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data.flowAccount);
    }

    private static String bill(String day, String prodNo, String prodName, String branchId, String branchName, String areaId, String areaName, int num, int amount) {
        return "{\"flowAccount\":\"ERP-HK-001\",\"billDate\":\"" + day + "\",\"prodNo\":\"" + prodNo + "\",\"prodName\":\"" + prodName + "\",\"branchId\":\""
                + branchId + "\",\"branchName\":\"" + branchName + "\",\"areaId\":\"" + areaId + "\",\"areaName\":\"" + areaName + "\",\"salesNum\":" + num
                + ",\"salesAmount\":" + amount + ",\"supplyPrice\":10}";
    }
}
