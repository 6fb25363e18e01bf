package com.welrevan.wyt.aaakotlin.pages.flow;

import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import com.welrevan.wyt.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

/** Job flow: with his ERP account bound, the salesman sees this month's flow of goods summed per product. */
@RunWith(RobolectricTestRunner.class)
public class FlowDataActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void showsThisMonthsFlowPerProduct() {
        SignedIn.asSalesman();
        String today = LocalDate.now().toString();
        StubServer.put("erpBills", "["
                + bill(today, "10001", "感冒灵颗粒", "B1", "华康医药武汉仓", "420103", "江汉区", 30, 375)
                + "," + bill(today, "10001", "感冒灵颗粒", "B1", "华康医药武汉仓", "420102", "江岸区", 12, 150)
                + "," + bill(today, "10002", "阿莫西林胶囊", "B2", "华康医药长沙仓", "430102", "芙蓉区", 5, 60) + "]");

        try (ActivityScenario<?> screen = ActivityScenario.launch(FlowDataActivity.class)) {
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("感冒灵颗粒", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onAllNodes(FiltersKt.hasText("总计数量47", true, false), true).fetchSemanticsNodes(true, "the units of all bills");
            rule.onAllNodes(FiltersKt.hasText("525.00", true, false), true).fetchSemanticsNodes(true, "the amount of 感冒灵颗粒");
        }
    }

    private static String bill(String day, String prodNo, String prodName, String branchId, String branchName, String areaId, String areaName, int num, int amount) {
        return "{\"flowAccount\":\"ERP-HK-001\",\"billDate\":\"" + day + "\",\"prodNo\":\"" + prodNo + "\",\"prodName\":\"" + prodName + "\",\"branchId\":\""
                + branchId + "\",\"branchName\":\"" + branchName + "\",\"areaId\":\"" + areaId + "\",\"areaName\":\"" + areaName + "\",\"salesNum\":" + num
                + ",\"salesAmount\":" + amount + ",\"supplyPrice\":10}";
    }
}
